/*
 * Builds a full-screen dialog with a title, a message and two text buttons, inflating and binding
 * its layout once in the init block. Each setter writes through the binding and returns the dialog
 * itself, so calls can be chained before show(). A click on either button first dismisses the
 * dialog and then runs whichever callback the matching setter stored last. Because callbacks are
 * read at click time, a setter called after show() still affects the next click.
 */
package app.ui.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import app.StringUtils
import j.a.a.e.layout.TextQuadBinding
import com.torletor.android.base.R
import androidx.appcompat.app.AppCompatDialog

class MaterialDialog(context: Context) : AppCompatDialog(context, 0) {

    /**
     * Assigned in init once every view has been found, so it is non-null for the rest of the
     * dialog's life.
     */
    var binding: TextQuadBinding? = null

    var confirmCallback: () -> Unit = {}
    var cancelCallback: () -> Unit = {}

    /**
     * Non-blank text is applied first and a resource id other than -1 after it, so passing both
     * shows the resource text. This also forces firstText visible.
     */
    fun setCancelButton(text: String = "", textRes: Int = -1, callback: () -> Unit = {}): MaterialDialog {
        binding?.firstText?.visibility = View.VISIBLE
        if (text.isNotEmpty() && text.isNotBlank()) {
            binding?.firstText?.text = text
        }
        if (textRes != -1) {
            binding?.firstText?.setText(textRes)
        }
        cancelCallback = callback
        return this
    }

    /**
     * Uses the same text rules as setCancelButton but leaves secondText's visibility unchanged.
     */
    fun setConfirmButton(text: String = "", textRes: Int = -1, callback: () -> Unit = {}): MaterialDialog {
        if (text.isNotEmpty() && text.isNotBlank()) {
            binding?.secondText?.text = text
        }
        if (textRes != -1) {
            binding?.secondText?.setText(textRes)
        }
        confirmCallback = callback
        return this
    }

    fun setMessage(text: String, canScroll: Boolean): MaterialDialog {
        binding?.thirdText?.text = text
        // Scrolling can only be switched on here; passing false keeps any movement method set
        // earlier.
        if (canScroll) {
            binding?.thirdText?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        return this
    }

    fun setTitle(title: String): MaterialDialog {
        binding?.fourthText?.text = title
        return this
    }

    fun hideTitle(): MaterialDialog {
        // GONE also removes the title's space from the layout.
        binding?.fourthText?.visibility = View.GONE
        return this
    }

    init {
        val vLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_material, null, false)
        // Binds the layout's views; the first missing view fails with its resource name
        val b = run {
            var missingId = R.id.dialog_material_btn_cancel
            val cancelView = vLayout.findViewById<TextView>(missingId)
            if (cancelView != null) {
                missingId = R.id.dialog_material_btn_ok
                val okView = vLayout.findViewById<TextView>(missingId)
                if (okView != null) {
                    missingId = R.id.dialog_material_content
                    val contentView = vLayout.findViewById<TextView>(missingId)
                    if (contentView != null) {
                        // The cast throws if the layout root is not a LinearLayout; the same
                        // object is passed as both root arguments.
                        val rootLayout = vLayout as LinearLayout
                        missingId = R.id.dialog_material_title
                        val titleView = vLayout.findViewById<TextView>(missingId)
                        if (titleView != null) {
                            return@run TextQuadBinding(rootLayout, cancelView, okView, contentView, rootLayout, titleView)
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null, and missingId still holds that
            // view's id.
            val resourceName = vLayout.resources.getResourceName(missingId)
            throw NullPointerException(StringUtils.decode("") + resourceName)
        }
        setContentView(b.root)
        window?.setBackgroundDrawableResource(R.color.color_40000000)
        // Together with the background resource, MATCH_PARENT makes the window fill the screen.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        binding = b
        // Dismiss is requested before the callback, so the callback runs after this dialog starts
        // closing.
        binding?.firstText?.setOnClickListener {
            dismiss()
            cancelCallback()
        }
        binding?.secondText?.setOnClickListener {
            dismiss()
            confirmCallback()
        }
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
    }
}
