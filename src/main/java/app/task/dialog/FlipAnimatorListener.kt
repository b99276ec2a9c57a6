/*
 * Finishes the first half of the reward card flip. When the front rotation ends, it hides the
 * task-complete layout, starts the back animator it was given and shows the reward layout.
 * TaskCompleteDialog builds it from its binding and the second animator. The repeat, cancel and
 * start callbacks do nothing.
 */
package app.task.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.torletor.android.task.lib.databinding.LayoutTaskCompleteDialogBinding

class FlipAnimatorListener(private val binding: LayoutTaskCompleteDialogBinding, private val backAnimator: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        with(binding) {
            layoutTaskCompleteLayout.visibility = View.GONE
            backAnimator.start()
            layoutTaskRewardLayout.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
