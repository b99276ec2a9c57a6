/*
 * Handles incoming Rong one-to-one calls by opening a call screen through an implicit intent. The
 * intent action depends on the session's media type: one action for audio, another for video. The
 * permission-check callback and the received-call callback build the same intent, carrying the
 * session and an incoming-call marker. Each starts it from the BaseApplication instance.
 */
package app.call

import android.content.Intent
import app.log.Logger
import com.torletor.android.base.BaseApplication
import io.rong.calllib.IRongReceivedCallListener
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession

/**
 * 收到单聊呼叫，显示接听界面
 */
class IncomingCallListener : IRongReceivedCallListener {
    override fun onCheckPermission(session: RongCallSession) {
        Logger.log("onCheckPermission")
        BaseApplication.getInstance().let {
            val action = when (session.mediaType) {
                RongCallCommon.CallMediaType.AUDIO -> "com.torletor.intent.action.voip.SINGLEAUDIO"
                RongCallCommon.CallMediaType.VIDEO -> "com.torletor.intent.action.voip.SINGLEVIDEO"
            }
            val intent = Intent(action).apply {
                putExtra("callSession", session)
                putExtra("callAction", "ACTION_INCOMING_CALL")
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK; assigning flags here also replaces any flags set
                // earlier.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            it.startActivity(intent)
        }
    }

    /**
     * Builds exactly the same intent as onCheckPermission, so any change to the launch must be
     * made in both callbacks.
     */
    override fun onReceivedCall(session: RongCallSession) {
        Logger.log("onReceivedCall")
        BaseApplication.getInstance().let {
            val action = when (session.mediaType) {
                RongCallCommon.CallMediaType.AUDIO -> "com.torletor.intent.action.voip.SINGLEAUDIO"
                RongCallCommon.CallMediaType.VIDEO -> "com.torletor.intent.action.voip.SINGLEVIDEO"
            }
            val intent = Intent(action).apply {
                putExtra("callSession", session)
                putExtra("callAction", "ACTION_INCOMING_CALL")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            it.startActivity(intent)
        }
    }
}
