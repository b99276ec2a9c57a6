/*
 * Routes clicks on the login screen's controls to actions, using the index given at construction
 * to choose the branch; LoginMainActivity creates one listener per control with indices 0 to 5.
 * Each numbered branch casts host to LoginMainActivity, so the listener works only when that
 * activity is the host.
 */
package com.torletor.android.login

import app.login.quick.QuickLoginService
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.MineRouterService
import app.storage.secure.Toaster

/**
 * Click handler for the buttons of the login screen, chosen by [index].
 */
class ButtonClickListener(private val index: Int, private val host: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            0 -> {
                // Phone login (index 0) is refused while the agreement checkbox is unchecked: a
                // toast is shown and nothing opens.
                if (!(host as LoginMainActivity).mBinding.loginMainCbox.isChecked) {
                    Toaster.showToast("请同意服务条款")
                    return
                }
                com.torletor.android.base.base.BaseFragmentActivity.start(
                    host,
                    app.login.phone.LoginPhoneFragment2::class.java.name
                )
            }
            // Quick login (index 1): if the router lookup does not yield a QuickLoginService, the
            // safe cast gives null and the click does nothing. Otherwise the activity is set as
            // loginCallback before the token is requested.
            1 -> {
                (ARouter.getInstance().build("/login/home").navigation() as? QuickLoginService)?.let { quickService ->
                    quickService.loginCallback = (host as LoginMainActivity)
                    quickService.verifyHelper?.getLoginToken(host as LoginMainActivity, 3000)
                }
            }
            // Index 2 hands off to onRefresh, which repeats the agreement-checkbox check before
            // doing anything.
            2 -> {
                (host as LoginMainActivity).onRefresh()
            }
            // Indices 3 and 4 differ only in the string resource they read. Each opens WebFragment
            // with that URL passed under the "url" key.
            3 -> {
                val url = (host as LoginMainActivity).resources.getString(R.string.url_user_protocal)
                val bundle = Bundle().apply { putString("url", url) }
                com.torletor.android.base.base.BaseFragmentActivity.startWithArgs(
                    host,
                    app.web.WebFragment::class.java.name,
                    bundle
                )
            }
            4 -> {
                val url = (host as LoginMainActivity).resources.getString(R.string.url_user_privacy)
                val bundle = Bundle().apply { putString("url", url) }
                com.torletor.android.base.base.BaseFragmentActivity.startWithArgs(
                    host,
                    app.web.WebFragment::class.java.name,
                    bundle
                )
            }
            5 -> {
                // Index 5 calls openUse on the mine module's router service. A failed lookup or
                // cast leaves mineService null, and the click then does nothing.
                val mineService = ARouter.getInstance().build("/mine/home").navigation() as? MineRouterService
                mineService?.openUse(host as com.torletor.android.login.LoginMainActivity)
            }
            else -> throw NullPointerException()
        }
    }
}
