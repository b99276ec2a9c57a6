/*
 * Recomputes the exchange result whenever the amount field changes. The typed whole number is
 * multiplied by fragment.ratio, truncated to an integer and written to the result text view; a
 * null Editable leaves the result unchanged.
 */
package app.mine.ui

import android.text.Editable
import android.text.TextWatcher

class ResultTextWatcher(private val fragment: TransBankFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            try {
                // Only whole numbers parse. Empty, decimal or non-numeric input throws, and the
                // result text is cleared.
                val value = s.toString().toInt().toDouble()
                // For example, 7 with a ratio of 0.5 gives 3.5, which is shown as 3.
                fragment.binding.fragmentTransTvResult.text = (value * fragment.ratio).toInt().toString()
            } catch (e: Exception) {
                fragment.binding.fragmentTransTvResult.text = ""
            }
        }
    }
}
