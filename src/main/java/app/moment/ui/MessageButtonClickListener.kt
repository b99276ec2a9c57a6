/*
 * Opens MomentMessageFragment in a BaseFragmentActivity, using the home fragment's app context, on
 * each click.
 */
package app.moment.ui

import android.view.View
import com.torletor.android.base.base.BaseFragmentActivity

class MessageButtonClickListener(val fragment: MomentHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        BaseFragmentActivity.start(fragment.requireAppContext(), MomentMessageFragment::class.java.name)
    }
}
