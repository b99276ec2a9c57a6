/*
 * On success, removes owner.moment from the user fragment's adapter only; a false result changes
 * nothing.
 */
package app.moment.ui

/**
 * 移除动态回调
 */
class RemoveMomentCallback(private val owner: FragmentHolder) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            owner.listener.userFragment.adapter.remove(
                owner.moment
            )
        }
    }

}
