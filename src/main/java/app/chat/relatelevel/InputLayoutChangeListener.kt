/*
 * Reports a height change of the observed view to the input layout's callback as an input mode
 * change, always passing true.
 */
package app.chat.relatelevel

import android.view.View
import com.torletor.android.chat.widget.InputLayout

class InputLayoutChangeListener(
    private val inputLayout: InputLayout
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Example: bounds going from top 0, bottom 400 to top 0, bottom 300 compare 400 with 300
        // and fire, while a first layout from all-zero old bounds does not.
        val oldHeight = oldBottom - oldTop
        val height = bottom - top
        // Only react to a real height change of an already laid out view
        if (height != oldHeight && oldHeight != 0) {
            com.blankj.utilcode.util.LogUtils.d("onLayoutChange")
            inputLayout.callback?.onInputModeChanged(true)
        }
    }

}
