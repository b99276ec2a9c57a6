/*
 * Full-screen dialog built from layout_dialog that shows a content text with a confirm button and
 * a cancel button. The constructor inflates the layout, binds its views into a TextRowBinding, and
 * wires both buttons to run their stored action and then dismiss. setConfirm, setCancel,
 * setContent and hideTitle each return the dialog for chaining and act through binding, which is
 * set by the end of construction.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.StringUtils
import j.a.a.e.layout.TextRowBinding
import com.torletor.android.base.R
import androidx.appcompat.app.AppCompatDialog

class MessageDialog @SuppressLint("InflateParams") constructor(context: Context) : AppCompatDialog(context, 0) {

    @JvmField
    var onConfirmAction: () -> Unit = {}

    @JvmField
    var onCancelAction: () -> Unit = {}

    @JvmField
    var cancelable: Boolean = true

    var binding: TextRowBinding? = null

    init {
        val layout = LayoutInflater
            .from(this.context)
            .inflate(R.layout.layout_dialog, null, false)

        // Binds the dialog views; a missing one is reported by its resource name
        var viewId = R.id.dialog_btn_cancel
        // viewId always holds the id being looked up, so when a lookup returns null the block
        // yields null and the exception names that id; a missing dialog_btn_ok, for example, is
        // reported by its resource name. A root that is not a LinearLayout fails the cast with
        // ClassCastException instead.
        val dialogBinding = run bind@{
            val cancelText = layout.findViewById<TextView>(viewId) ?: return@bind null
            viewId = R.id.dialog_btn_ok
            val okText = layout.findViewById<TextView>(viewId) ?: return@bind null
            viewId = R.id.dialog_content
            val contentText = layout.findViewById<TextView>(viewId) ?: return@bind null
            val rootLayout = layout as LinearLayout
            viewId = R.id.dialog_title
            val titleText = layout.findViewById<TextView>(viewId) ?: return@bind null
            viewId = R.id.dialog_title_layout
            val titleLayout = layout.findViewById<LinearLayout>(viewId) ?: return@bind null
            TextRowBinding(rootLayout, okText, cancelText, contentText, rootLayout, titleText, titleLayout)
        } ?: throw NullPointerException(StringUtils.decode("") + layout.resources.getResourceName(viewId))

        setContentView(dialogBinding.root)
        // The window gets a colour background and full width and height, so the dialog covers the
        // screen.
        window?.setBackgroundDrawableResource(R.color.color_40000000)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = dialogBinding

        // Each button reads its action at click time, so actions set after construction are the
        // ones run, and then the dialog is dismissed.
        binding?.firstText?.setOnClickListener {
            onConfirmAction.invoke()
            dismiss()
        }

        binding?.secondText?.setOnClickListener {
            onCancelAction.invoke()
            dismiss()
        }

        // Setting even an empty listener makes firstRow clickable, so taps on it are consumed
        // there.
        binding?.firstRow?.setOnClickListener {

        }
    }

    fun setConfirm(text: String = "", @StringRes textRes: Int = -1, action: () -> Unit = EmptyConfirmAction)
        : MessageDialog {
        // isNotBlank alone decides this, because a non-blank string is never empty; blank text
        // leaves the current label in place.
        if (text.isNotEmpty() && text.isNotBlank()) {
            binding?.firstText?.text = text
        }
        // The resource is applied after the text, so if both are given, for example text "OK" and
        // a valid textRes, the resource wins.
        if (textRes != -1) {
            binding?.firstText?.setText(textRes)
        }

        // The action is replaced on every call, so calling setConfirm without an action resets it
        // to the no-op default.
        onConfirmAction = action

        return this
    }

    fun setCancel(text: String = "", @StringRes textRes: Int = -1, action: () -> Unit = EmptyCancelAction)
        : MessageDialog {
        if (text.isNotEmpty() && text.isNotBlank()) {
            binding?.secondText?.text = text
        }
        if (textRes != -1) {
            binding?.secondText?.setText(textRes)
        }

        // As in setConfirm, the cancel action is always replaced and defaults to a no-op.
        onCancelAction = action

        return this
    }

    fun setContent(text: String): MessageDialog {
        // Unlike the button labels, the content is set even when text is empty.
        binding?.thirdText?.text = text
        return this
    }

    fun hideTitle(): MessageDialog {
        binding?.secondRow?.visibility = View.GONE
        return this
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
    }
}
