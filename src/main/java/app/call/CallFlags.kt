/*
 * Holds two global mutable switches, for voice and video calling, both true by default.
 */
package app.call

object CallFlags {
    var enableVoice: Boolean = true
    var enableVideo: Boolean = true
}
