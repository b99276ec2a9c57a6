/*
 * Shows a charm level page as an MVP fragment. createBinding wraps the inflated views in a
 * ProfileHeaderBinding, and createPresenter supplies the presenter. initData requests the level
 * only when the userid argument matches the signed-in user, and then writes the returned
 * charmLevel into bioText. For any other user it hides the level layout and the name text, and no
 * request is made. initView switches the status bar to dark text.
 */
package app.home.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.home.contract.UserLevelPresenter as UserLevelPresenter2
import app.home.contract.UserLevelView
import app.ui.base.BaseMvpFragment
import app.ui.profile2.ProfileHeaderBinding
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.widget.RoundImageView
import com.torletor.android.home.R
import com.torletor.android.home.presenter.UserLevelPresenter

class CharmLevelFragment : BaseMvpFragment<UserLevelView, UserLevelPresenter, ProfileHeaderBinding>(), UserLevelView {

    override fun isRouterEnabled(): Boolean {
        return true
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    /**
     * Looks up each required child in a fixed order and assigns id before each lookup. If a view
     * is missing, id still names it, so the exception can report its resource name. All seven
     * views must exist. The casts assume that each view has the matching widget type and that the
     * root is a LinearLayout.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ProfileHeaderBinding {
        val view = layoutInflater.inflate(R.layout.fragment_main_charm_level, null, false)
        var id: Int = R.id.main_charm_level_iv_avatar
        val d: View? = view.findViewById(id)
        if (d != null) {
            id = R.id.main_charm_level_layout
            val d2: View? = view.findViewById(id)
            if (d2 != null) {
                id = R.id.main_charm_level_seekbar
                val d3: View? = view.findViewById(id)
                if (d3 != null) {
                    id = R.id.main_charm_level_tv_line
                    val d4: View? = view.findViewById(id)
                    if (d4 != null) {
                        id = R.id.main_charm_level_tv_name
                        val d5: View? = view.findViewById(id)
                        if (d5 != null) {
                            id = R.id.main_charm_level_tv_next
                            val d6: View? = view.findViewById(id)
                            if (d6 != null) {
                                id = R.id.main_charm_level_tv_next_value
                                val d7: View? = view.findViewById(id)
                                if (d7 != null) {
                                    return ProfileHeaderBinding(
                                        view as LinearLayout,
                                        d as RoundImageView,
                                        d2 as RelativeLayout,
                                        d3 as ProgressBar,
                                        d4 as TextView,
                                        d5 as TextView,
                                        d6 as TextView,
                                        d7 as TextView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id is then the first missing view.
        throw NullPointerException("Missing required view with ID: ".plus(
            view.resources.getResourceName(
                id
            )
        )
        )
    }

    override fun createPresenter(): UserLevelPresenter {
        return UserLevelPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * Clears the loading state first, so it is cleared no matter which branch runs.
     */
    override fun initData() {
        dismissLoading()
        // A missing bundle or key falls back to an empty string. If no user is signed in, the
        // right side of the comparison is null, the test fails and the else branch runs.
        val userId = arguments?.getString("userid") ?: ""
        // The level is only requested for the signed-in user's own page
        if (userId == BaseApplication.userInfo?.id?.toString()) {
            val avatar: String? = BaseApplication.userInfo?.avatarUrl
            val name: String? = BaseApplication.userInfo?.username
            // If the presenter is null, the safe call skips the request and bioText is never
            // written.
            val presenter = this.presenter as UserLevelPresenter2?
            presenter?.loadUserLevel { charmLevel ->
                val defaultValue: Int = CharmLevelFragment.defaultValue
                (getBinding() as ProfileHeaderBinding).bioText.setText(charmLevel.charmLevel.toString())
            }
        } else {
            (getBinding() as ProfileHeaderBinding).contentLayout.setVisibility(View.GONE)
            (getBinding() as ProfileHeaderBinding).nameText.setVisibility(View.GONE)
        }
    }

    companion object {
        /**
         * Always 0, because the getter returns a constant on every read.
         */
        val defaultValue: Int
            get() = 0
    }
}
