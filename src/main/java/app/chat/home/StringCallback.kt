/*
 * Passes a non-null string to the presenter's requestRelate; null input is ignored.
 */
package app.chat.home

class StringCallback(private val wrapper: ChatSingleFragment.StringReceiver) : (String?) -> Unit {
    override fun invoke(it: String?) {
        it?.let { text ->
            wrapper.fragment.presenter
                ?.requestRelate(text)
        }
    }
}
