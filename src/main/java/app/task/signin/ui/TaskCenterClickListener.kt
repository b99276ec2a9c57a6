/*
 * Handles clicks on the task center screen by a fixed kind code: 0 opens TaskMaleFragment in a
 * BaseFragmentActivity, 1 finishes the host activity when the fragment's context is one, and any
 * other code throws.
 */
package app.task.signin.ui

import android.app.Activity
import android.view.View
import com.torletor.android.base.base.BaseFragmentActivity

internal class TaskCenterClickListener(
	private val kind: Int,
	private val fragment: TaskCenterFragment
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (kind) {
			0 -> {
				val cls = TaskMaleFragment::class.java
				BaseFragmentActivity.start(fragment.requireAppContext(), cls.name)
			}
			1 -> {
				val context = fragment.requireAppContext()
				val activity: Activity? = if (context is Activity) context else null
				activity?.finish()
			}
			else -> throw NullPointerException()
		}
	}
}
