/*
 * Singleton Rong missed-call callback whose handler ignores both the session and the disconnect
 * reason.
 */
package app.call

import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallMissedListener
import io.rong.calllib.RongCallSession

object MissedCallListener : RongCallMissedListener {
    override fun onRongCallMissed(session: RongCallSession?, reason: RongCallCommon.CallDisconnectedReason?) {
    }
}
