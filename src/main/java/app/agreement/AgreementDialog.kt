/*
 * Builds a user-agreement dialog that cannot be cancelled. Its body text holds two tappable
 * ranges: one opens the user protocol page through UserProtocolSpan, and one opens the privacy
 * policy page through PrivacyPolicySpan. Each span receives this dialog so it can reach the
 * context. The text, the spans and the button listeners are all set up once in init, before the
 * inflated view goes to the dialog delegate, so nothing needs calling after construction.
 */
package app.agreement

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import io.rong.imlib.R
import androidx.appcompat.app.AppCompatDialog
import unnamed.CloseClickListener

class AgreementDialog(val mContext: Context) : AppCompatDialog(mContext, 0) {
    var listener: OnAgreeListener? = null

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_agreement, null)
        // The non-null assertion makes construction throw if the layout has no tvContent, whereas
        // tvCancel below is optional.
        val tvContent = view.findViewById<TextView>(R.id.tvContent)!!
        val str1 = "${mContext.resources.getString(R.string.app_name)}\n为了更好的保障您的个人权益和信息，建议您在使用${mContext.resources.getString(
            R.string.app_name)}前，请务必阅读"
        val str2 = "《用户协议》"
        val str3 = ""
        val str4 = "内所有内容。如您同意以上政策，请点击\"同意并继续\"继续使用我们的产品和服务，谢谢！"
        val content = StringBuffer().append(str1).append(str2).append(str3).append("").append(str4).toString()
        val str = SpannableString(content)
        str.setSpan(StyleSpan(Typeface.BOLD), str1.length,str1.length + str2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Span indexes count into the concatenated text. "《用户协议》" is 6 characters, so with str1 of
        // length n, all three spans cover [n, n + 6).
        str.setSpan(ForegroundColorSpan(mContext.getColor(R.color.agreement_link)), str1.length,str1.length + str2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        str.setSpan(UserProtocolSpan(this), str1.length,str1.length + str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 第二段链接从《用户协议》之后第 1 个字符开始，共 6 个字符
        str.setSpan(StyleSpan(Typeface.BOLD), str1.length + str2.length + 1,str1.length + str2.length + 1 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        str.setSpan(ForegroundColorSpan(mContext.getColor(R.color.agreement_link)), str1.length + str2.length + 1,str1.length + str2.length + 1 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        str.setSpan(PrivacyPolicySpan(this), str1.length + str2.length + 1,str1.length + str2.length + 1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = str
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan
        // onClick handlers.
        tvContent.movementMethod = LinkMovementMethod.getInstance()

        val tvCancel = view.findViewById<View>(R.id.tvCancel)
        tvCancel?.let {
            it.setOnClickListener(CloseClickListener(0, this))
        }
        val tvConfirm = view.findViewById<View>(R.id.tvConfirm)!!
        tvConfirm.setOnClickListener(CloseClickListener(1, this))

        delegate.setContentView(view)
        setCanceledOnTouchOutside(false)
        // Together with the line above, this means back presses and outside taps do not close the
        // dialog.
        setCancelable(false)
    }

    interface OnAgreeListener {
        fun onConfirm()
    }
}
