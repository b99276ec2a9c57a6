/*
 * Checks a text field in FlagsFragment after each edit and enables its add button only when the
 * text fits the rules. The text must be 1 to 5 characters long, and every character must match the
 * pattern built from StringUtils.decode. Text of a valid length that fails the pattern sets an
 * error on the input layout instead.
 */
package app.mine.ui

import android.text.Editable
import android.text.TextWatcher
import app.StringUtils

class FlagsInputWatcher(private val flagsFragment: FlagsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //不用
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //不用
    }

    override fun afterTextChanged(s: Editable?) {
        val newText = s?.toString()
        // Both the button and the error are reset first, so each edit starts from a disabled,
        // error-free state.
        flagsFragment.mBinding.mineFlagsAddBtn.isEnabled = false
        flagsFragment.mBinding.mineFlagsAddLayout.error = ""
        when (newText?.length ?: 0) {
            // A null text counts as length 0, so null, empty and over-long text all return here
            // with no error shown.
            !in 1..5 -> {
                return
            }
        }
        var ChineseInput = false
        if (!newText.isNullOrBlank()) {
            // 每个字符都要匹配，遇到第一个不匹配的就停止
            for (c in newText) {
                // The loop stops at the first character that does not match, so ChineseInput ends
                // true only if every character matched.
                ChineseInput = c.toString().matches(Regex(StringUtils.decode("")))
                if (!ChineseInput) {
                    break
                }
            }
        }
        // Text that is all spaces skips the loop, leaves the flag false and shows the error.
        if (ChineseInput) {
            flagsFragment.mBinding.mineFlagsAddBtn.isEnabled = true
        } else {
            flagsFragment.mBinding.mineFlagsAddLayout.error = "请输入中文"
        }
    }

}
