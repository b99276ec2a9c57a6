/*
 * Implements the chat module's router service under the "/chat/home" route, so other modules reach
 * it through ARouter. It drives the RongIM client: initIM sets push options and registers the
 * custom message types. login either connects with the stored IM token or drops the session and
 * hands off to the login module, and disconnect and logout end the connection. The rest opens call
 * and chat screens, toggles quiet hours, reports unread counts and blacklists users, wrapping SDK
 * callbacks around the caller's lambdas.
 */
package app.chat.listener

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import app.chat.event.InviteUserAuthEvent
import app.chat.home.BlacklistFragment as ChatBlacklistFragment
import app.chat.home.HomeFragment
import app.StringUtils as EncodedStrings
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import app.util.AppInfo
import chat.presenter.callback.BooleanOperationCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.router.bean.SingleCallInfo
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.chat.message.ConsumerMessage
import com.torletor.android.chat.message.GiftMessage
import com.torletor.android.chat.message.InviteCallMessage
import com.torletor.android.chat.message.MomentMessage
import com.torletor.android.chat.mvp.model.ChatBlacklistModel
import com.torletor.android.chat.mvp.view.ChatSingActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import java.util.Objects

@Route(path = "/chat/home")
class ChatRouterImpl : ChatRouterService {
    //    慢加载黑名单列表数据
    private val blacklistModel by lazy {
        // Built on first access; the only access in this class is the requireNonNull in
        // addToBlacklist2, which forces construction at that point.
        ChatBlacklistModel()
    }

    /**
     * Has no body; client setup happens in initIM instead.
     */
    override fun init(context: Context) {

    }

    override fun login() {
        com.blankj.utilcode.util.LogUtils.d("login")
        // A missing user and a missing token both become "", and blank tokens also fail the check
        // below, so all three cases take the session-clearing branch.
        val token = BaseApplication.userInfo?.rongyunToken ?: ""
        if (token.isNullOrBlank()) {
            // no IM token: clear the stored login and hand over to the login module
            val application = BaseApplication.instance
            // Two entries are dropped from the store and the in-memory user and token are reset
            // before the login module takes over, so later reads of that state find nothing.
            MmkvStore.remove(EncodedStrings.decode(""))
            MmkvStore.remove(EncodedStrings.decode(""))
            BaseApplication.userInfo = null
            BaseApplication.token = ""
            // If the route resolves to nothing or to another type, the as? cast yields null and
            // both the SDK init and pre-login are skipped.
            val loginService = ARouter.getInstance().build(EncodedStrings.decode("")).navigation() as? LoginRouterService
            loginService?.let {
                it.initSdk(application)
                it.preLogin(application, LoginStatusHandler(application))
            }
        } else {
            // The 5 is passed as connect's time-limit argument.
            RongIMClient.connect(token, 5, RongConnectCallback())
            // Both listeners are objects, so each login registers the same instances again rather
            // than new ones.
            RongIMClient.setConnectionStatusListener(ConnectionStatusHandler)
            RongIMClient.setOnReceiveMessageListener(MessageReceiver)
        }
    }

    override fun disconnect() {
        com.blankj.utilcode.util.LogUtils.d("disConnect")
        RongIMClient.getInstance().disconnect()
    }

    override fun logout() {
        com.blankj.utilcode.util.LogUtils.d("logout")
        RongIMClient.getInstance().logout()
    }

    override fun setQuietMode(enable: Boolean) {
        if (enable) {
            // Starting at midnight and lasting 23 * 60 + 59 = 1439 minutes, the quiet window runs
            // through 23:59, muting notifications for the whole day.
            RongIMClient.getInstance().setNotificationQuietHours("00:00:00", 23 * 60 + 59, SetQuietHoursCallback())
        } else {
            RongIMClient.getInstance().removeNotificationQuietHours(RemoveQuietHoursCallback())
        }
    }

    override fun startSingleCall(context: Context, userid: String, isCaller: Boolean, isVideo: Boolean, keepBackup: Boolean) {
        com.blankj.utilcode.util.LogUtils.d("startSingleCall, $userid, $isCaller, $isVideo")
        // The peer's info is loaded first; if loading reports false or no user is logged in, no
        // call starts and the caller gets no signal.
        UserInfoCache.loadUserInfoList(listOf(userid)) {
            if (it) {
                BaseApplication.userInfo?.let { sender ->
                    val receiver = UserInfoCache.getUserBaseInfo(userid)
                    val callInfo = SingleCallInfo(sender, receiver, isCaller)
                    startCall(context, callInfo, isVideo, keepBackup)
                }
            }
        }
    }

    override fun startCall(context: Context, callInfo: SingleCallInfo, isVideo: Boolean, keepBackup: Boolean) {
        // keepBackup is persisted in the user store before the call screen starts.
        MmkvStore.userStore.encode(EncodedStrings.decode(""), keepBackup)
        // The intent is implicit, so startActivity throws ActivityNotFoundException unless some
        // activity declares the chosen action.
        val action = if (isVideo) "com.torletor.intent.action.voip.SINGLEVIDEO" else "com.torletor.intent.action.voip.SINGLEAUDIO"
        val intent = Intent(action)
        intent.putExtra("targetId", callInfo.receiver.id.toString())
        // The call info travels as its toString form, not as a parcel.
        intent.putExtra("callInfo", callInfo.toString())
        intent.putExtra("callAction", "ACTION_OUTGOING_CALL")
        // Needed because the context may be a non-activity context, which cannot start an activity
        // without a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun startChat(context: Context, userid: String) {
        // Opening a chat with the logged-in user's own id is ignored.
        if (userid == BaseApplication.userInfo?.id?.toString()) {
            return
        }
        // Matches the id NotificationSender uses, so opening a chat clears that peer's pending
        // notification; a non-numeric id maps to 0.
        val notifyId = userid.toIntOrNull() ?: 0
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp())
        notificationManager.cancel(notifyId)

        val bundle = Bundle()
        bundle.putString("userid", userid)
        val intent = Intent(context, ChatSingActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun initIM(application: Application) {
        // Only pushPlatform supplies Mi and OPPO credentials; defaultPlatform and any other
        // platform pass "" for all four.
        val pushConfig = PushConfig.Builder()
            .enableHWPush(true)
            .enableMiPush(
                when (BaseApplication.platformType) {
                    AppInfo.defaultPlatform -> ""
                    AppInfo.pushPlatform -> AppInfo.miAppId
                    else -> ""
                },
                when (BaseApplication.platformType) {
                    AppInfo.defaultPlatform -> ""
                    AppInfo.pushPlatform -> AppInfo.miAppKey
                    else -> ""
                }
            )
            .enableOppoPush(
                when (BaseApplication.platformType) {
                    AppInfo.defaultPlatform -> ""
                    AppInfo.pushPlatform -> AppInfo.oppoAppKey
                    else -> ""
                },
                when (BaseApplication.platformType) {
                    AppInfo.defaultPlatform -> ""
                    AppInfo.pushPlatform -> AppInfo.oppoAppSecret
                    else -> ""
                }
            )
            .build()
        RongPushClient.setPushConfig(pushConfig)

        RongIMClient.init(application, BaseApplication.serviceUrl)
        // Registering these classes lets incoming messages of these types be decoded, which
        // MessageSummary and NotificationSender then match on.
        RongIMClient.registerMessageType(
            listOf(
                GiftMessage::class.java,
                ConsumerMessage::class.java,
                MomentMessage::class.java,
                InviteCallMessage::class.java
            )
        )
    }

    override fun getHomeFragment(): Fragment {
        return HomeFragment()
    }

    override fun openBlacklist(context: Context) {
        BaseFragmentActivity.start(context, ChatBlacklistFragment::class.java.name)
    }

    /**
     * Counts unread messages across private and system conversations only; the total reaches block
     * through IntResultCallback.
     */
    override fun getUnreadCount(block: (Int) -> Unit) {
        RongIMClient.getInstance()
            .getUnreadCount(
                IntResultCallback(block),
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.SYSTEM
            )
    }

    override fun addToBlacklist2(user: UserBaseInfo, block: (Boolean) -> Unit) {
        // The user is stored in UserInfoCache by id before the SDK call, so the entry remains
        // whether or not the blacklist call succeeds.
        UserInfoCache.saveUserInfo(user.id.toString(), user)
        Objects.requireNonNull(blacklistModel)
        RongIMClient.getInstance().addToBlacklist(user.id.toString(), BooleanOperationCallback(block))
    }

    override fun postInviteUserAuthEvent(context: Context) {
        org.greenrobot.eventbus.EventBus.getDefault().post(InviteUserAuthEvent())
    }

    /**
     * Success is ignored; on error a toast shows "code: message", and a null code shows nothing.
     */
    private class SetQuietHoursCallback : RongIMClient.OperationCallback() {
        override fun onSuccess() {

        }

        override fun onError(code: RongIMClient.ErrorCode?) {
            code?.let {
                Toaster.instance.showToast("${it.code}: ${it.message}")
            }
        }
    }


    /**
     * Same handling as SetQuietHoursCallback, for removing quiet hours.
     */
    private class RemoveQuietHoursCallback : RongIMClient.OperationCallback() {

        override fun onSuccess() {

        }

        override fun onError(code: RongIMClient.ErrorCode?) {
            code?.let {
                Toaster.instance.showToast("${it.code}: ${it.message}")
            }
        }
    }
}
