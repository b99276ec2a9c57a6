/*
 * Hosts the login screen as an MVP activity. initView wires each control to a ButtonClickListener
 * with a fixed index, and results come back through presenter callbacks. Results arrive on two
 * paths: the quick-login token through onResult, and a StringValue EventBus event through
 * onWxLoginResult. Both paths end either in a further login fragment or in fetchCurrentUser with a
 * NavigateHomeAction. The agreement checkbox gates the phone button and onRefresh, and
 * onVisibilityChanged sets its state.
 */
package com.torletor.android.login

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.base.BaseMvpActivity
import app.media.ImageLoader
import app.model.StringValue
import app.ui.callback.PageListener
import app.storage.secure.Toaster
import user.login.contract.LoginPresenterContract
import user.login.contract.LoginView
import com.torletor.android.login.databinding.ActivityLoginMainBinding
import com.torletor.android.login.presenter.LoginPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.login.quick.NavigateHomeAction
import app.login.quick.QuickLoginService

class LoginMainActivity : BaseMvpActivity<LoginView, LoginPresenterContract, ActivityLoginMainBinding>(),PageListener ,
    LoginView {
    override fun initData() {
    }

    /**
     * Set from the "quick" intent extra in onCreate. When it is true, initView makes the
     * quick-login button visible; when false, the button keeps its layout visibility.
     */
    private var quickLogin = false
    override fun createBinding(): ActivityLoginMainBinding =
        ActivityLoginMainBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).transparentStatusBar().init()
        if(quickLogin) {
            mBinding.loginMainBtnQuick.visibility = View.VISIBLE
        }
        mBinding.loginMainBtnPhone.setOnClickListener(ButtonClickListener(0,this))
        mBinding.loginMainBtnQuick.setOnClickListener(ButtonClickListener(1,this))
        mBinding.loginMainIvWechat.setOnClickListener(ButtonClickListener(2,this))
        mBinding.loginMainTvUserProtocal.setOnClickListener(ButtonClickListener(3,this))
        mBinding.loginMainTvPrivacy.setOnClickListener(ButtonClickListener(4,this))
        // The privacy tip gets a click listener only when BaseApplication.initialized is true;
        // otherwise tapping it does nothing.
        if(BaseApplication.initialized){
            mBinding.loginMainTvPrivacyTip.setOnClickListener(ButtonClickListener(5,this))
        }
        ImageLoader.loadResource(R.drawable.m002,mBinding.layoutLoginMainTop.loginMainTopCenter)
        ImageLoader.loadResource(R.drawable.m001,mBinding.layoutLoginMainTop.loginMainTopLeft1)
        ImageLoader.loadResource(R.drawable.m003,mBinding.layoutLoginMainTop.loginMainTopLeft2)
        ImageLoader.loadResource(R.drawable.m004,mBinding.layoutLoginMainTop.loginMainTopRight1)
        ImageLoader.loadResource(R.drawable.m005,mBinding.layoutLoginMainTop.loginMainTopRight2)

    }

    override fun createPresenter(): LoginPresenterContract  = LoginPresenter()

    override fun onClose() {
        finish()
    }

    /**
     * Opens the same phone-login fragment as the phone button, but without the agreement-checkbox
     * check.
     */
    override fun onFinish() {
        com.torletor.android.base.base.BaseFragmentActivity.start(this,
            app.login.phone.LoginPhoneFragment2::class.java.name)
    }

    /**
     * Takes the quick-login token and asks the presenter whether the account exists. If it does,
     * LoginInfoFragment opens; otherwise the current user is fetched, passing a NavigateHomeAction
     * bound to this activity.
     */
    override fun onResult(token: String) {
        presenter?.checkAccountExists(token) { exists ->
            if (exists) {
                com.torletor.android.base.base.BaseFragmentActivity.start(this, app.login.phone.LoginInfoFragment::class.java.name)
            } else {
                presenter?.fetchCurrentUser(NavigateHomeAction(this))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag and the token request both run before super.onCreate, so they happen ahead of
        // the base class's setup.
        quickLogin = intent.getBooleanExtra("quick", false)
        // When opened for quick login, request the one-tap login token right away
        if (quickLogin) {
            val quickService = ARouter.getInstance().build("/login/home").navigation() as? QuickLoginService
            quickService?.let {
                it.loginCallback = this
                it.verifyHelper?.getLoginToken(this, 3000)
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Receives StringValue events on the main thread; isEventBusEnabled returning true enables
     * this. The when checks bundLogin first. For example, true/true opens LoginPhoneFragment with
     * oauthToken under "token", false/true opens LoginInfoFragment, and false/false fetches the
     * current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxLoginResult(event: StringValue) {
        presenter?.bindPhone(event.value) { bundLogin, bundPhone, oauthToken ->
            when {
                bundLogin -> {
                    val bundle = Bundle().apply { putString("token", oauthToken) }
                    BaseFragmentActivity.startWithArgs(this, app.login.phone.LoginPhoneFragment::class.java.name, bundle)
                }
                bundPhone -> {
                    BaseFragmentActivity.start(this, app.login.phone.LoginInfoFragment::class.java.name)
                }
                else -> {
                    presenter?.fetchCurrentUser(NavigateHomeAction(this))
                }
            }
        }
    }
    override fun isEventBusEnabled(): Boolean = true
    /**
     * Copies the reported state into the agreement checkbox, so isActive false unchecks it and
     * blocks both the phone button and onRefresh.
     */
    override fun onVisibilityChanged(isActive: Boolean) {
        mBinding.loginMainCbox.isChecked = isActive
    }

    /**
     * Reached from the loginMainIvWechat listener (index 2). It clears the presenter's cache only
     * when the agreement checkbox is checked; otherwise it shows the same toast as the phone
     * button.
     */
    override fun onRefresh() {
        if (!mBinding.loginMainCbox.isChecked) {
            Toaster.showToast("请同意服务条款")
            return
        }
        presenter?.clearCache()
    }

    override fun onRetry() {
    }
    companion object {
        const val ZERO_CODE = 0
    }
}
