/*
 * Closes the top panel's host activity through MainQuickActivity.finishActivity when invoked.
 */
package app.home.view

import com.torletor.android.home.view.MainQuickActivity

class TopDismissLambda(private val owner: MainQuickActivity.TopPanel) :
    Function0<Unit> {
    override fun invoke() {
        MainQuickActivity.finishActivity(owner.activity)
    }
}
