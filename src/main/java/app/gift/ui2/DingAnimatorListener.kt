/*
 * Removes the ding fragment from its parent fragment manager once the scale animation ends; the
 * start and repeat callbacks do nothing.
 */
package app.gift.ui2

import android.animation.Animator

class DingAnimatorListener(private val fragment: GiftDingFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * A cancelled animation leaves the fragment attached.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
