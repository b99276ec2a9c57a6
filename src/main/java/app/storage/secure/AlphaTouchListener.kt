/*
 * Dims a touched view to AlphaConfig.alpha while a press is down and restores it to full opacity
 * once the gesture ends or changes. It logs each change through Logger. Because it never consumes
 * events, click and long-click handling on the view keeps working.
 */
package app.storage.secure

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.log.Logger
import app.StringUtils

/**
 * Touch listener that changes the alpha of a view when pressed and released.
 */
object AlphaTouchListener : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // ACTION_MOVE leaves the alpha alone, so a dragging finger keeps the view dimmed. Every
        // other action resets it to 1.0f.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Logger.log(Log.DEBUG, StringUtils.decode(""),StringUtils.decode("")+ v + StringUtils.decode("") + AlphaConfig.alpha)
                // The value is read on each press, so changes to AlphaConfig.alpha apply to the
                // next touch without re-registering the listener.
                v.alpha = AlphaConfig.alpha
            }
            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_UP -> {
                Logger.log(Log.DEBUG, StringUtils.decode(""),StringUtils.decode("")+ v + StringUtils.decode("") + 1.0f)
                v.alpha = 1.0f
            }
            MotionEvent.ACTION_CANCEL -> {
                Logger.log(Log.DEBUG, StringUtils.decode(""),StringUtils.decode("")+ v + StringUtils.decode("") + 1.0f)
                v.alpha = 1.0f
            }
            else -> {
                Logger.log(Log.DEBUG, StringUtils.decode(""),StringUtils.decode("")+ v + StringUtils.decode("") + 1.0f)
                v.alpha = 1.0f
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the alpha change.
        return false
    }
}
