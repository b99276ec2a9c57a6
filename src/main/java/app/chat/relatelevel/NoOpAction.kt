/*
 * A function object that does nothing when invoked, usable wherever an action is required.
 */
package app.chat.relatelevel

object NoOpAction : () -> Unit {

    override fun invoke() {
        // No Operation
    }

}
