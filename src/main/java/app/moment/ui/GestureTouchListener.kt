/*
 * Feeds each touch on its view to the fragment's lazily built gesture detector. The detector's
 * result decides whether the event is consumed.
 */
package app.moment.ui

import android.view.MotionEvent
import android.view.View

class GestureTouchListener(private val fragment: MomentDetailFragment) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        return fragment.gestureDetectorLazy.value.onTouchEvent(event)
    }
}
