/*
 * Sends one requestRelate call per selected string, in list order; an empty list or a null
 * presenter sends none.
 */
package app.chat.home

class SelectedStringsCallback(private val wrapper: ChatSingleFragment.StringsReceiver) : (List<String>) -> Unit {
    override fun invoke(strings: List<String>) {
        strings.forEach {
            wrapper.fragment.presenter
                ?.requestRelate(it)
        }
    }
}
