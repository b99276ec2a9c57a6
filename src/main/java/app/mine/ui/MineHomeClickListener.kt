package app.mine.ui

import android.os.Bundle
import android.view.View
import com.torletor.android.base.base.BaseFragmentActivity

/** The "love" tile of the mine home: opens the user lists on the intimate tab. */
class MineHomeClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View) {
        val args = Bundle()
        args.putString("MineUserListType", "relate")
        BaseFragmentActivity.startWithArgs(v.context, UsersFragment::class.java.name, args)
    }

    companion object {
        @JvmField
        val instance = MineHomeClickListener()
    }
}
