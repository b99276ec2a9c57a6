/*
 * Closes the TaskCompleteDialog it holds; that dialog attaches it to its close button.
 */
package app.task.dialog

import android.view.View

class DismissClickListener(private val dialog: TaskCompleteDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
