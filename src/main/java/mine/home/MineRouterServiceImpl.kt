/*
 * Exposes the mine module to other modules as an ARouter-registered MineRouterService: it returns
 * the home fragment, opens module screens in BaseFragmentActivity by fragment class name, and
 * drives the feedback and XUpdate SDKs. Feedback uses the keys set in initFeedback, and
 * openFeedback configures nickname, back icon and an extra JSON payload before launching the SDK
 * screen. initUpdate configures the global XUpdate instance, and checkUpdate then builds and runs
 * one update check per call. init does nothing.
 */
package mine.home

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.mine.ui.MineChargeFragment
import app.mine.ui.MineEditFragment
import app.mine.ui.MineHomeFragment
import app.mine.ui.MineUseFragment
import app.mine.ui.UsersFragment
import app.mine.ui.MineVoiceFragment
import app.mine.ui.SettingMessageFragment
import app.update.UpdateHttpService
import app.update.UpdateParser
import app.util.AppInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.bean.FeedbackInfo
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.mine.R
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.UpdateManager
import com.xuexiang.xupdate.entity.UpdateError
import org.json.JSONObject
import java.io.File
import java.util.Objects
import java.util.TreeMap

/**
 * 我的模块 对外提供的路由服务
 */
@Route(path = "/mine/home")
class MineRouterServiceImpl : MineRouterService {
    override fun init(context: Context?) {

    }

    override fun getHomeFragment(): Fragment {
        return MineHomeFragment()
    }

    override fun openUsers(context: Context) {
        // The list type travels to UsersFragment as a bundle argument passed through startWithArgs
        // together with the fragment class name.
        val bundle = Bundle()
        bundle.putString("MineUserListType", "friends")
        BaseFragmentActivity.startWithArgs(context, UsersFragment::class.java.name, bundle)
    }

    /**
     * @param info 传入就是投诉，否则是反馈
     */
    override fun openFeedback(context: Context, info: FeedbackInfo?) {
        FeedbackAPI.setUserNick(BaseApplication.userInfo?.username)
        FeedbackAPI.setBackIcon(R.drawable.iv_back_black)
        // A non-null info sends four complaint fields (action, reported ID, reporter ID, page);
        // the ext info must be set before openFeedbackActivity so the screen opens with it.
        if (info != null) {
            val extInfo = JSONObject()
            extInfo.put("举报类型", info.action)
            extInfo.put("被举报ID", info.reportedID)
            extInfo.put("举报人ID", info.reporterID)
            extInfo.put("页面", info.page)
            FeedbackAPI.setAppExtInfo(extInfo)
        }else{
            val extInfo = JSONObject()
            // With no logged-in user or no id, the reporter ID is sent as an empty string.
            extInfo.put("举报人ID", BaseApplication.userInfo?.id?.toString() ?: "")
            FeedbackAPI.setAppExtInfo(extInfo)
        }
        //打开反馈页面。
        FeedbackAPI.openFeedbackActivity()
    }

    override fun initUpdate() {
        val updater = XUpdate.get()
        // These settings apply to every later check: GET requests, only on Wi-Fi, and no automatic
        // mode.
        updater.isGet(true)
        updater.isWifiOnly(true)
        updater.isAutoMode(false)
        val appKey = BaseApplication.appKey
        appKey.toString()
        // The appKey and token values read here are sent as the pcode and accesstoken request
        // parameters.
        updater.param("pcode", appKey)
        val token = BaseApplication.token
        token.toString()
        updater.param("accesstoken", token)
        XUpdate.debug(false)
        updater.setIUpdateHttpService(UpdateHttpService())
        // Initialised with the application instance rather than a caller's context, so the setup
        // is not tied to one screen.
        updater.init(BaseApplication.getInstance())
        UpdateError.init(BaseApplication.getInstance())
    }

    /**
     * 检查更新
     */
    override fun checkUpdate(context: Context) {
        // A new builder per call; the downloaded APK is cached under the app cache directory,
        // background updating is allowed, and UpdateParser reads the server response.
        val builder = XUpdate.newBuild(context)
        builder.updateUrl("http://aaa")
        val cacheDir: File = BaseApplication.getInstance().cacheDir
        builder.apkCacheDir(cacheDir.absolutePath)
        builder.supportBackgroundUpdate(true)
        builder.updateParser(UpdateParser())
        // A missing context or http service stops the update before it starts (NullPointerException).
        builder.update()
    }


    /**
     * Each open method starts BaseFragmentActivity with only the fragment class name and passes no
     * arguments.
     */
    override fun openCharge(context: Context) {
        BaseFragmentActivity.start(context, MineChargeFragment::class.java.name)

    }

    override fun openVoice(context: Context) {
        BaseFragmentActivity.start(context, MineVoiceFragment::class.java.name)
    }

    override fun openSettingMessage(context: Context) {
        BaseFragmentActivity.start(context, SettingMessageFragment::class.java.name)
    }

    override fun openUse(context: Context) {
        BaseFragmentActivity.start(context, MineUseFragment::class.java.name)
    }

    override fun openEdit(context: Context) {
        BaseFragmentActivity.start(context, MineEditFragment::class.java.name)
    }

    override fun initFeedback(context: Context) {
        val appKey: String?
        val appSecret: String?
        if (BaseApplication.platformType == AppInfo.PLATFORM_ANDROID) {
            appKey = AppInfo.PRIMARY_FEEDBACK_KEY
            appSecret = AppInfo.PRIMARY_FEEDBACK_SECRET
        } else if (BaseApplication.platformType == AppInfo.PLATFORM_IOS) {
            appKey = AppInfo.SECONDARY_FEEDBACK_KEY
            appSecret = AppInfo.SECONDARY_FEEDBACK_SECRET
        } else {
            appKey = ""
            appSecret = ""
        }
        FeedbackAPI.init(BaseApplication.getInstance(), appKey, appSecret)
    }


}
