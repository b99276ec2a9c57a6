/*
 * Reports soft keyboard height changes to the input layout, storing the last height in its state
 * so a repeated height is ignored.
 */
package app.chat.relatelevel

import com.torletor.android.chat.widget.InputLayout

class KeyboardHeightListener(
    private val inputLayout: InputLayout
) : com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {

    override fun onSoftInputChanged(height: Int) {
        if (height != inputLayout.state) {
            inputLayout.state = height
            com.blankj.utilcode.util.LogUtils.d("onLayoutChange")
            // Passes true for any positive height and false for zero or less.
            inputLayout.callback?.onInputModeChanged(height > 0)
        }
    }

}
