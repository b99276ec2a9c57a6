/*
 * Single-method contract for anything whose content can be reloaded on demand.
 */
package app.mvp

interface Refreshable {
    fun refresh()
}
