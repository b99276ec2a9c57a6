/*
 * Sends a click on one settings row to its destination, chosen by the index constant the row was
 * built with. Most rows open a fragment through BaseFragmentActivity, or call a service fetched
 * from ARouter and act only when that lookup returns the expected service type. The two legal rows
 * read a URL from string resources and hand it to WebFragment. Logout clears stored session state
 * and then restarts the login flow.
 */
package app.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.base.router.service.FaceRouterService
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.mine.R
import com.torletor.android.mine.view.SettingOnlineActivity
import app.StringUtils
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.web.WebFragment

/**
 * Row identifiers; SettingFragment pairs each one with a single settings row, and onClick matches
 * on these values.
 */
internal const val USER_PROTOCAL = 0
internal const val USER_PRIVACY = 1
internal const val LOGOUT = 2
internal const val ABOUTUS = 3
internal const val FEED_BACK = 4
internal const val ONLINE = 5
internal const val REAL_PERSON = 6
internal const val IDENTIFY = 7
internal const val NOTIFY = 8
internal const val BLACKLIST = 9
internal const val ACCOUNT_INFO = 10

/**
 * index selects the action, and fragment supplies the context for every launch.
 */
class SettingClickListener(
    val index: Int,
    val fragment: SettingFragment,
) :
  View.OnClickListener {

  override fun onClick(view: View) {
    when (index) {
      ABOUTUS -> {
        BaseFragmentActivity.start(fragment.mContext, AboutFragment::class.java.name)
      }
      ACCOUNT_INFO -> {
        // 账户信息
        BaseFragmentActivity.start(
            fragment.mContext, AccountSettingFragment::class.java.name
        )
      }
      BLACKLIST -> {
        // 黑名单
        val reference =
            ARouter.getInstance()
                .build("/chat/home").navigation()
        // The service is resolved by route path on each click, and a null or differently typed
        // result skips the call silently.
        if (reference is ChatRouterService) reference.openBlacklist(fragment.mContext)
      }
      FEED_BACK -> {
        // 问题反馈
        val reference =
            ARouter.getInstance().build("/mine/home").navigation()
        if (reference is MineRouterService) reference.openFeedback(fragment.mContext, null)
      }
      IDENTIFY -> {
        // 实名认证
        val reference =
            ARouter.getInstance().build("/face/home").navigation()
        if (reference is FaceRouterService) reference.startFaceName(fragment.mContext)
      }
      LOGOUT -> {
        // 注销登录
        val context = fragment.mContext
        // Unlike the other branches, the chat and login services are looked up by interface class
        // rather than by route path.
        val reference =
            ARouter.getInstance()
                .navigation(ChatRouterService::class.java)
        if (reference is ChatRouterService) reference.logout()
        // 移除登录信息
        MmkvStore.getInstance().clearInfo(StringUtils.decode(""))
        MmkvStore.getInstance().clearInfo(StringUtils.decode(""))
        // In-memory session state is reset as well; SettingFragment.onResume reads userInfo, so
        // once it is null that method makes no badge visible.
        BaseApplication.userInfo = null
        BaseApplication.setToken("")
        val loginService =
            ARouter.getInstance()
                .navigation(LoginRouterService::class.java)
        if (loginService is LoginRouterService) {
          // The SDK is initialised first, then preLogin is started with a LoginStatusHandler built
          // on the same context.
          loginService.initSdk(context)
          loginService.preLogin(
              context, LoginStatusHandler(
              context
          )
          )
        }
      }
      NOTIFY -> {
        BaseFragmentActivity.start(
            fragment.mContext, SettingMessageFragment::class.java.name
        )
      }
      ONLINE -> {
        // This row starts a plain Activity through the fragment instead of hosting a fragment in
        // BaseFragmentActivity.
        fragment.startActivity(
            Intent(fragment.mContext, SettingOnlineActivity::class.java)
        )
      }
      REAL_PERSON -> {
        // 真人认证
        val reference =
            ARouter.getInstance().build("/face/home").navigation()
        if (reference is FaceRouterService) reference.startFacePerson(
            fragment.mContext
        )
      }
      USER_PRIVACY -> {
        val privacy =
            fragment.mContext.resources.getString(R.string.url_user_privacy)
        val userPrivacyBundle = Bundle()
        // The address is passed under the "url" key of the argument bundle given to WebFragment.
        userPrivacyBundle.putString("url", privacy)
        BaseFragmentActivity.startWithArgs(
            fragment.mContext, WebFragment::class.java.name, userPrivacyBundle
        )
      }
      // Works like USER_PRIVACY, except that it uses the user agreement URL resource.
      USER_PROTOCAL -> {
        val protocal =
            fragment.mContext.resources.getString(R.string.url_user_protocal)
        val userAgendBundle = Bundle()
        userAgendBundle.putString("url", protocal)
        BaseFragmentActivity.startWithArgs(
            fragment.mContext, WebFragment::class.java.name, userAgendBundle
        )
      }
      else -> throw NullPointerException()
    }
  }
}
