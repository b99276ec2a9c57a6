/*
 * Implements every gesture callback as doing nothing and returning false, so subclasses override
 * only the callbacks they need.
 */
package app.common.sheet

import android.view.GestureDetector
import android.view.MotionEvent

open class NoOpGestureListener : GestureDetector.OnGestureListener {

    /**
     * Returning false here leaves the down event unconsumed, so a subclass wanting the rest of a
     * gesture must override it.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        // No Operation
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // No Operation
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean {
        return false
    }

}
