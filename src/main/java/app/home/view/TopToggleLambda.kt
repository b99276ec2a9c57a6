/*
 * Passes the top panel's Boolean and Int results unchanged, together with the host activity, to
 * MainQuickActivity.handleQuickResult.
 */
package app.home.view

import com.torletor.android.home.view.MainQuickActivity

class TopToggleLambda(private val owner: MainQuickActivity.TopPanel) :
    Function2<Boolean, Int, Unit> {
    override fun invoke(p1: Boolean, p2: Int) {
        MainQuickActivity.handleQuickResult(owner.activity, p1, p2)
    }
}
