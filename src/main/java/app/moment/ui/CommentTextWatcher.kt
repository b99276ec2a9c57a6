/*
 * Keeps the send button's enabled state and background in step with whether the comment box holds
 * non-blank text. fragment.isRefreshing records the state last applied. Because of that, the
 * button view is touched only when the text flips between blank and non-blank, not on every
 * keystroke.
 */
package app.moment.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui.feed.MomentDetailBinding
import com.torletor.android.moment.R

class CommentTextWatcher(private val fragment: MomentDetailFragment): TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Text made only of whitespace counts as blank, so typing only spaces keeps send disabled.
        if (s?.toString().isNullOrBlank()) {
            if (fragment.isRefreshing) {
                fragment.getBinding().momentDetailTvSend.isEnabled = false
                MomentDetailFragment.detailBinding(fragment).momentDetailTvSend.setBackgroundResource(R.drawable.iv_moment_detail_send_disable)
            }
            fragment.isRefreshing = false
        } else {
            if (!fragment.isRefreshing) {
                fragment.getBinding().momentDetailTvSend.isEnabled = true
                MomentDetailFragment.detailBinding(fragment).momentDetailTvSend.setBackgroundResource(R.drawable.iv_moment_detail_send_enable)
            }
            fragment.isRefreshing = true
        }
    }

}
