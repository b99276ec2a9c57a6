/*
 * Writes the received text into BindBankFragment's inputText field.
 */
package app.mine.ui

class TextSetterAction(
    val fragment: BindBankFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        BindBankFragment.requireBinding(fragment).inputText.setText(text)
    }
}
