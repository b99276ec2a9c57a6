/*
 * Holds the shared pressed-state alpha that AlphaTouchListener applies.
 */
package app.storage.secure

object AlphaConfig {
    @JvmField
    var alpha = 0.6f
}
