/*
 * Implements the main router service under its ARouter path. It gives other modules a home
 * fragment, a way to restart into MainActivity and a launcher for the user info screen. init does
 * nothing.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.home.view.HomeFragment
import app.home.view.UserInfoFragment
import app.text.log.TextLogUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.home.view.MainActivity

@Route(path = "/home/home")
class HomeRouterServiceImpl : MainRouterService {
    override fun init(context: Context) {}

    override fun getHomeFragment(): Fragment {
        return HomeFragment()
    }

    override fun openMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK allows starting from a non-activity context. CLEAR_TASK removes the task's
        // existing activities so MainActivity is left alone in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    override fun openUserInfo(context: Context, userid: String) {
        val bundle = Bundle()
        // The user id travels under the key userid in the bundle handed to the launcher along with
        // the user info fragment class.
        bundle.putString("userid", userid)
        TextLogUtils.launchActivityWithBundle(
            UserInfoFragment::class.java,
            "UserInfoFragment::class.java.name",
            BaseFragmentActivity,
            context,
            bundle
        )
    }

}
