/*
 * Callback that takes a nullable username and does nothing for null. For any other value, it sets
 * the holder's fragment to loading and asks its presenter, as a UserInfoPresenter2, to update user
 * tags with the selected photos. It passes a TaskCompleteCallback with the photo count read before
 * the call.
 */
package app.mine.ui

import mine.mvp.UserInfoPresenter2

class UsernameSearchFunction(photosFragmentHolder: PhotoPermissionConsumer) :
    Function1<String?, Unit> {

    private val searchHolder = photosFragmentHolder

    override fun invoke(username: String?) {
        username?.let {
            val fragment = searchHolder.fragment
            val tag = MinePhotosFragment.DEFAULT_VALUE
            fragment.setLoading(true)
            val photoCount = fragment.selectedPhotos.size
            (fragment.presenter as UserInfoPresenter2?)?.updateUserTags(
                username,
                fragment.selectedPhotos,
                TaskCompleteCallback(fragment, photoCount)
            )
        }
    }
}
