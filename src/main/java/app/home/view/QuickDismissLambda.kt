/*
 * Closes the quick panel's host activity through MainQuickActivity.finishActivity when invoked.
 */
package app.home.view

import com.torletor.android.home.view.MainQuickActivity

class QuickDismissLambda(private val owner: MainQuickActivity.QuickPanel) :
    Function0<Unit> {
    override fun invoke() {
        MainQuickActivity.finishActivity(owner.activity)
    }
}
