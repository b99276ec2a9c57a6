/*
 * On click, resolves the "/mine/home" route and, if that yields a MineRouterService, calls
 * openUsers with the fragment's context. Otherwise the click does nothing.
 */
package app.chat.home

import android.view.View
import app.text.log.TextLogUtils
import com.torletor.android.base.router.service.MineRouterService

class MineClickListener(
    val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        (TextLogUtils.navigateRoute("Aw4XAQ==", "/mine/home", "/mine/home") as? MineRouterService)?.openUsers(fragment.requireAppContext())

    }

}
