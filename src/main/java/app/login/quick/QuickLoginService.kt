/*
 * Implements the login router service on top of the UMVerify one-tap login SDK. initSdk builds the
 * helper, registers the token listener, configures the authorization page and its custom layout,
 * and only then stores the helper in verifyHelper. preLogin and every listener depend on that
 * stored helper. Token results, clicks in the custom layout and the UI event with code 700003 are
 * all forwarded to loginCallback, which is set from outside and may be null. openLogin
 * independently starts the login activity in a fresh task.
 */
package app.login.quick

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.login.LoginMainActivity
import com.torletor.android.login.R
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig

import app.ui.callback.PageListener
import app.media.ImageLoader
import com.blankj.utilcode.util.BarUtils
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

@Route(path = "/login/home")
class QuickLoginService : LoginRouterService {
    /**
     * Stays null until initSdk finishes, and every use goes through ?., so calls made before then
     * do nothing.
     */
    var verifyHelper: UMVerifyHelper? = null
    /**
     * Receives the page's outcomes: a token, retry, close, refresh, finish or the checkbox state;
     * nothing is reported while it is null.
     */
    var loginCallback: PageListener? = null

    override fun init(context: Context) {
    }

    override fun preLogin(context: Context, block: (Boolean) -> Unit) {
        // If initSdk has not run, verifyHelper is null and block is never invoked, so a caller
        // waiting on it gets no answer; otherwise it gets true on success and false on failure.
        verifyHelper?.accelerateLoginPage(2000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String?) {
                LogUtils.d("UMPreLoginResultListener onTokenSuccess: $vendor")
                block.invoke(true)
            }

            override fun onTokenFailed(vendor: String?, msg: String?) {
                LogUtils.d("UMPreLoginResultListener onTokenFailed: $vendor,   $msg")
                block.invoke(false)
            }
        })
    }

    override fun initSdk(context: Context) {
        val helper = UMVerifyHelper.getInstance(context, object : UMTokenResultListener {

            override fun onTokenSuccess(s: String) {
                LogUtils.d("onTokenSuccess")
                // A payload that Gson cannot parse leaves tokenRet null and takes the retry branch
                // below.
                var tokenRet: UMTokenRet? = null
                try {
                    tokenRet = GsonUtils.getGson().fromJson(s, UMTokenRet::class.java)
                } catch (e: Exception) {
                }
                if (tokenRet != null) {
                    // 取号成功，交出 token
                    if ("600000" == tokenRet.code) {
                        // Only code 600000 closes the page and hands over the token; any other
                        // code that parses does nothing here and leaves the page open.
                        verifyHelper?.hideLoginLoading()
                        verifyHelper?.quitLoginPage()
                        loginCallback?.onResult(tokenRet.token)
                    }
                } else {
                    verifyHelper?.hideLoginLoading()
                    verifyHelper?.quitLoginPage()
                    loginCallback?.onRetry()
                }
            }

            override fun onTokenFailed(s: String) {
                LogUtils.d("onTokenFailed: $s")
                // A parse failure yields null, which the run block below handles.
                val tokenRet = try {
                    GsonUtils.getGson().fromJson(s, UMTokenRet::class.java)
                } catch (e: Exception) {
                    null
                }
                // 没有回调可通知时，同样关闭授权页
                tokenRet?.let {
                    // Code 700000 only notifies onClose and leaves the page and loading state
                    // untouched. Every other parsed code, and an unparseable payload, hides
                    // loading, quits the page and asks for a retry.
                    if (it.code == "700000") {
                        loginCallback?.onClose()
                    } else {
                        verifyHelper?.hideLoginLoading()
                        verifyHelper?.quitLoginPage()
                        loginCallback?.onRetry()
                    }
                } ?: run {
                    verifyHelper?.hideLoginLoading()
                    verifyHelper?.quitLoginPage()
                    loginCallback?.onRetry()
                }
            }
        })
        val barHeight = BarUtils.getStatusBarHeight()
        // 状态栏高度换算为 dp
        val density = Resources.getSystem().displayMetrics.density
        // Converts the status-bar pixel height to dp, rounding half up. For example, 72 px at
        // density 3.0 gives 24 + 0.5 = 24.5, which truncates to 24 dp.
        val startY = (barHeight / density + 0.5f).toInt()
        // The page is drawn under a transparent full-screen status bar, so the status-bar height
        // is subtracted from both offsets. With 24 dp, the number field sits at 306 and the login
        // button at 372 - 24 = 348.
        val startY1 = 330 - startY
        val startY2 = 332 + 40 - startY
        LogUtils.d("barHeight: $barHeight")
        val app = BaseApplication.instance
        // The SDK key comes from a string resource; only a masked line is logged, never the key.
        val qk = app.resources.getString(R.string.umeng_quick_key)
        LogUtils.d("quicklogin : ***")
        helper.setAuthSDKInfo(qk)
        // SDK logging is switched on or off by BaseApplication.initialized.
        helper.setLoggerEnable(BaseApplication.initialized)
        // Hides the slogan, logo, nav bar and account switch, and places the number field and
        // button at the offsets above. The privacy line links the user agreement and privacy
        // policy URLs from string resources.
        val uiConfig = UMAuthUIConfig.Builder()
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //全屏显示时，状态栏可按需指定是否隐藏
                .setStatusBarColor(Color.TRANSPARENT) //状态栏颜色
                .setLightColor(false)
                .setWebViewStatusBarColor(context.resources.getColor(R.color.color_000000))
                .setNavHidden(true)
                .setWebNavTextSizeDp(18)
                .setWebSupportedJavascript(true)
                .setWebNavColor(context.resources.getColor(R.color.color_ffffff))
                .setWebNavTextColor(context.resources.getColor(R.color.color_333333))
                .setWebNavReturnImgPath("iv_back_black")
                .setSloganHidden(true)
                .setLogoHidden(true)
                //手机号设置
                .setNumberColor(context.resources.getColor(R.color.color_333333))
                .setNumberSizeDp(16)
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setNumFieldOffsetY(startY1)
                //登录按钮设置
                .setLogBtnBackgroundDrawable(context.resources.getDrawable(R.drawable.iv_login_phone_login))
                .setLogBtnHeight(48)
                .setLogBtnWidth(280)
                .setLogBtnOffsetY(startY2)
                .setLogBtnTextSizeDp(16)
                .setLogBtnText("本手机号一键登录")
                .setLogBtnTextColor(context.resources.getColor(R.color.color_ffffff))
                //切换按钮设置
                .setSwitchAccHidden(true)
                //隐私栏设置
                .setAppPrivacyColor(
                        context.resources.getColor(R.color.color_666666),
                        context.resources.getColor(R.color.color_ec0000)
                )
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyBefore("已阅读并同意")
                .setAppPrivacyOne("《用户协议》", app.resources.getString(R.string.url_user_protocal))
                .setAppPrivacyTwo("《隐私政策》", app.resources.getString(R.string.url_user_privacy))
                .setPrivacyTextSizeDp(13)
                .setPrivacyOffsetY_B(24)
                //初始化配置
                .create()
        helper.setAuthUIConfig(uiConfig)

        // 添加自定义view
        helper.addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_login_quick, object : UMAbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // Each findViewById result is asserted non-null, so layout_login_quick
                        // must contain every id used here or view creation throws. Both buttons
                        // quit the page and hide loading, then hand control to the caller, one
                        // through onRefresh and the other through onFinish.
                        view.findViewById<View>(R.id.login_main_iv_wechat)!!.setOnClickListener {
                            verifyHelper?.quitLoginPage()
                            verifyHelper?.hideLoginLoading()
                            loginCallback?.onRefresh()
                        }
                        view.findViewById<View>(R.id.login_main_btn_phone)!!.setOnClickListener {
                            verifyHelper?.quitLoginPage()
                            verifyHelper?.hideLoginLoading()
                            loginCallback?.onFinish()
                        }
                        // Fills the five header images of the custom layout from drawable
                        // resources.
                        ImageLoader.loadResource(R.drawable.m002, view.findViewById<ImageView>(R.id.login_main_top_center)!!)
                        ImageLoader.loadResource(R.drawable.m001, view.findViewById<ImageView>(R.id.login_main_top_left_1)!!)
                        ImageLoader.loadResource(R.drawable.m003, view.findViewById<ImageView>(R.id.login_main_top_left_2)!!)
                        ImageLoader.loadResource(R.drawable.m004, view.findViewById<ImageView>(R.id.login_main_top_right_1)!!)
                        ImageLoader.loadResource(R.drawable.m005, view.findViewById<ImageView>(R.id.login_main_top_right_2)!!)
                    }
                })
                .build())

        // 接收点击的控件id
        helper.setUIClickListener(UMAuthUIControlClickListener { s, context, s2 ->
            LogUtils.d("$s, $s2")
            // Only events with code 700003 are forwarded, and the checked state is read by
            // searching the second string for "true".
            if (s == "700003") {
                loginCallback?.onVisibilityChanged(s2.contains("true"))
            }
        })
        // Stored only after all configuration above, so preLogin and the listeners act on a fully
        // configured helper.
        verifyHelper = helper
    }

    override fun openLogin(context: Context, quick: Boolean) {
        val intent = Intent(context, LoginMainActivity::class.java)
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops whatever
        // the task already held, so login becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Passed as the "quick" extra for LoginMainActivity to read.
        intent.putExtra("quick", quick)
        context.startActivity(intent)
    }
}
