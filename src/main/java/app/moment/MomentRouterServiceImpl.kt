/*
 * Implements the moment module's router service, registered with ARouter under "/moment/home", so
 * other modules reach moment screens by path instead of by class. The fragment getters return
 * fresh instances with their arguments already attached. The open methods start activities that
 * host a fragment named by its fully qualified class name. Arguments travel in Bundles, keyed
 * either by MomentUserFragment's constants or by plain string keys.
 */
package app.moment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.service.MomentRouterService
import com.torletor.android.moment.mvp.view.MomentDetailActivity
import app.moment.ui.MomentDetailFragment
import app.moment.ui.MomentForSelfFragment
import app.moment.ui.MomentForUserFragment
import app.moment.ui.MomentHomeFragment
import app.moment.ui.MomentReleaseFragment
import app.moment.ui.MomentUserFragment
import app.log.Logger

@Route(path = "/moment/home")
class MomentRouterServiceImpl : MomentRouterService {

    override fun getHomeFragment(): Fragment {
        return MomentHomeFragment()
    }

    /**
     * The context is not used; the uid is stored under BUNDLE_USER_ID so that
     * MomentUserFragment.initData can read it back.
     */
    override fun getUserMomentFragment(context: Context, uid: String): Fragment {
        val bundle = Bundle()
        bundle.putString(MomentUserFragment.BUNDLE_USER_ID, uid)
        val fragment = MomentUserFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Left empty, so the service keeps no state and needs no setup before its other methods are
     * called.
     */
    override fun init(context: Context?) {

    }

    override fun openMomentDetail(context: Context, momentId: Int) {
        val args = Bundle()
        args.putInt("moment_id", momentId)
        val clazz = MomentDetailFragment::class.java
        val classname = clazz.name
        Logger.log("start $classname")
        val intent = Intent(context, MomentDetailActivity::class.java)
        // The detail activity gets the fragment's class name under "fragment_name" and the moment
        // id under "moment_id" in the same extras.
        intent.putExtra("fragment_name", classname)
        intent.putExtras(args)
        context.startActivity(intent)
    }

    override fun openSelfMoments(context: Context) {
        val bundle = Bundle()
        // Sends DEFAULT_TYPE as the string "0", which MomentUserFragment.initData turns into an
        // empty id meaning the current user.
        bundle.putString(MomentUserFragment.BUNDLE_USER_ID, MomentUserFragment.DEFAULT_TYPE.toString())
        BaseFragmentActivity.startWithArgs(context, MomentForSelfFragment::class.java.name, bundle)
    }

    override fun openUserMoments(context: Context, uid: String, username: String) {
        val bundle = Bundle()
        bundle.putString(MomentUserFragment.BUNDLE_USER_ID, uid)
        bundle.putString(MomentUserFragment.BUNDLE_USER_NAME, username)
        BaseFragmentActivity.startWithArgs(context, MomentForUserFragment::class.java.name, bundle)
    }

    override fun openReleaseMoment(context: Context) {
        MomentDetailActivity.start(context, MomentReleaseFragment::class.java.name)
    }
}
