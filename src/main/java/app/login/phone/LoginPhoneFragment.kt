/*
 * Reuses LoginPhoneFragment2's phone form to bind a phone number using a "token" argument,
 * overriding submission to call loginOauth with the mobile, code, token and "WECHAT".
 */
package app.login.phone

import app.text.log.TextLogUtils
import app.ui.chat.PhoneLoginBinding
import com.torletor.android.base.base.BaseFragmentActivity

class LoginPhoneFragment : LoginPhoneFragment2() {

    private var token: String? = null

    override fun initData() {
        super.initData()
        token = arguments?.getString("token")
        (mBinding as PhoneLoginBinding).titleBar.setTitle("绑定手机号")
    }

    override fun submitLogin() {
        val mobile = (mBinding as PhoneLoginBinding).loginPhoneEtPhone.text.toString()
        val code = (mBinding as PhoneLoginBinding).loginPhoneEtCode.text.toString()
        // With no token argument, submitting does nothing.
        token?.let { token ->
            presenter?.loginOauth(mobile, code, token, "WECHAT") { success ->
                if (success) {
                    TextLogUtils.launchActivity(
                        LoginInfoFragment::class.java,
                        "LoginInfoFragment::class.java.name",
                        BaseFragmentActivity.Companion,
                        requireAppContext()
                    )
                } else {
                    // On failure the current user is still fetched, and HomeRouteCallback opens
                    // the main activity if that fetch succeeds.
                    presenter?.fetchCurrentUser(HomeRouteCallback(this))
                }
            }
        }
    }

}
