package app.moment.ui

import com.torletor.android.moment.R

/**
 * 我的动态: the signed-in user's own moments; each can be deleted.
 */
class MomentForSelfFragment : MomentForUserFragment() {
    override fun title(): String = getString(R.string.moment_self_title)
}
