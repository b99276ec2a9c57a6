/*
 * On success, removes owner.moment from both the user fragment's moments list and its adapter; a
 * false result changes nothing.
 */
package app.moment.ui

/**
 * 删除动态回调
 */
class DeleteMomentCallback(private val owner: FragmentHolder) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            owner.listener.userFragment.moments.remove(owner.moment)
            owner.listener.userFragment.adapter.remove(
                owner.moment
            )
        }
    }

}
