/*
 * Forwards every touch on the view to the fragment's gesture detector and reports the event as
 * consumed exactly when the detector handles it.
 */
package app.chat.home

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(private val presenter: ChatSingleFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return presenter.gestureDetector.onTouchEvent(event)
    }
}
