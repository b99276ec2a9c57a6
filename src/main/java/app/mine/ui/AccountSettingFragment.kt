/*
 * Builds the account settings screen, whose one required row starts an account-cancellation flow.
 * createBinding inflates the layout by hand and checks that the row exists. initView then gives
 * the row a click listener that shows a MessageDialog. One button leaves the user here. The other
 * builds a FeedbackInfo and, if routing returns a MineRouterService, opens its feedback page with
 * that info.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.mine.binding.FragmentSettingAccountBinding
import app.text.log.TextLogUtils
import app.ui.base.BaseFragment
import app.ui.dialog.MessageDialog
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.bean.FeedbackInfo
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.mine.R

class AccountSettingFragment : BaseFragment<ViewBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated with no parent, so the layout's root becomes the binding root. The cast below
        // throws ClassCastException if that root is not a LinearLayout.
        val view = layoutInflater.inflate(R.layout.fragment_setting_account, null, false)
        val id = R.id.setting_account_layout_clear
        val settingAccountLayoutClear = view.findViewById<RelativeLayout>(id)
        // Fails at once with the resource name, rather than letting a null row crash later in
        // initView.
        if (settingAccountLayoutClear == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FragmentSettingAccountBinding(view as LinearLayout, settingAccountLayoutClear)
    }

    override fun initView(view: View) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_ffffff).init()
        binding<FragmentSettingAccountBinding>().settingAccountLayoutClear.setOnClickListener {
            val messageDialog = MessageDialog(requireAppContext()).apply {
                // The title is set only when the dialog's binding is non-null.
                binding?.titleText?.text = "确认注销?"
                setContent("为了保证您的用户权益，请联系客服进行注销")
                // The confirm slot carries the cancel label and does nothing, so the flow
                // continues only through the cancel slot below.
                setConfirm("取消", action = EmptyUnitLambda)
                setCancel("去注销") {
                    // With no user info or no id, the user id field is sent as an empty string. If
                    // the routed object is missing or is not a MineRouterService, the as? cast
                    // yields null and the tap does nothing.
                    val feedbackInfo = FeedbackInfo(
                        "注销账号",
                        "",
                        BaseApplication.userInfo?.id?.toString() ?: "",
                        "注销页面"
                    )
                    (TextLogUtils.navigateRoute(
                        "Aw4XAQ==",
                        "/mine/home",
                        "/mine/home"
                    )
                            as? MineRouterService)
                        ?.openFeedback(requireAppContext(), feedbackInfo)
                }
            }
            messageDialog.show()
        }
    }

    override fun initData() {

    }
}
