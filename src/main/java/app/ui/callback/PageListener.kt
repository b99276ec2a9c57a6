/*
 * Callback set through which a page reports lifecycle, error and refresh events to its host.
 */
package app.ui.callback

interface PageListener {
    fun onClose()
    fun onFinish()
    fun onResult(error: String)
    fun onRetry()
    fun onVisibilityChanged(isVisible: Boolean)
    fun onRefresh()
}
