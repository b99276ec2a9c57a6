/*
 * Abstract base fragment for one-to-one call screens. It holds the call's state: call info, Rong
 * session, call mode and the quick-match flag, all assigned through the open setters. It maps the
 * CallUiHost show and hide callbacks onto the overridable onCallIncoming and onCalling hooks.
 * Subclasses read callMode and session to decide how to start, and use receiverId and hangUp to
 * identify the peer and end the call.
 */
package app.call.single.view

import androidx.viewbinding.ViewBinding
import app.chat.call.ui.CallUiHost
import app.mvp.BaseView
import app.ui.base.BaseMvpFragment
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.bean.SingleCallInfo
import com.torletor.android.chat.call.mvp.presenter.SingleCallPresenter
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession

abstract class BaseSingleCallPresenter<VB : ViewBinding> : BaseMvpFragment<BaseView, SingleCallPresenter, VB>(), BaseView, CallUiHost {
    @JvmField
    var quickCall = false
    @JvmField
    var callInfo: SingleCallInfo? = null
    @JvmField
    var session: RongCallSession? = null
    @JvmField
    var callMode = 0

    override fun isRouterEnabled(): Boolean = false

    /**
     * A null info leaves quickCall at its previous value; otherwise quickCall is copied from the
     * info's quick field.
     */
    open fun setCallInfo(callInfo: SingleCallInfo?) {
        this.callInfo = callInfo
        callInfo?.let {
            quickCall = it.quick
        }
    }

    open fun setSession(session: RongCallSession?) {
        this.session = session
    }

    open fun setCallMode(mode: Int) {
        this.callMode = mode
    }

    /** The dialling screen (the caller's, while the other side rings). */
    open fun onCallIncoming() {}

    /** The screen of a connected call. */
    open fun onCalling() {}

    /**
     * showCallView maps to the dialling hook and hideCallView to the connected-call hook.
     */
    override fun showCallView() = onCallIncoming()

    override fun hideCallView() = onCalling()

    /**
     * Returns the other party's id: the receiver if the current user sent the call, else the
     * sender. With no user, selfId is -1 and the sender is chosen; with no call info the result is
     * an empty string.
     */
    fun receiverId(): String {
        val currentInfo = callInfo ?: return ""
        val selfId = BaseApplication.userInfo?.id ?: -1
        val member = if (currentInfo.sender.id == selfId) currentInfo.receiver else currentInfo.sender
        return member.id.toString()
    }

    /**
     * Hangs up the specific call when the session has an id, otherwise falls back to the client's
     * no-argument hang-up.
     */
    fun hangUp() {
        session?.callId?.let {
            RongCallClient.getInstance().hangUpCall(it)
        } ?: run {
            RongCallClient.getInstance().hangUpCall()
        }
    }
}
