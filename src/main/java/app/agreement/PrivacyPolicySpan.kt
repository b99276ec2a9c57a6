/*
 * Clickable span that reads the privacy policy URL from string resources and opens it in
 * WebFragment, hosted by BaseFragmentActivity. The URL is passed under the "url" argument key.
 */
package app.agreement

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.web.WebFragment
import com.torletor.android.base.base.BaseFragmentActivity
import io.rong.imlib.R

class PrivacyPolicySpan(val dialog: AgreementDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = dialog.context.resources.getString(R.string.url_user_privacy)
        val bundle = Bundle()
        bundle.putString("url", url)
        BaseFragmentActivity.startWithArgs(dialog.context, WebFragment::class.java.name, bundle)
    }

    /**
     * Skipping super leaves the link colour unset here, so the ForegroundColorSpan applied
     * alongside it in AgreementDialog decides the colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        //不设置Hyperlink文体样式
        ds.isUnderlineText = false
    }
}
