/*
 * Receives the picked image path, ignores null, and asks the edit fragment's presenter to upload
 * it, continuing in AvatarUploadHandler.
 */
package app.mine.ui

import mine.mvp.UserInfoPresenter2

internal class AvatarSelectHandler(val parent: MineEditFragment) : Function1<String?, Unit> {

    override fun invoke(filePath: String?) {
        if (filePath != null) {
            val fragment = parent
            (fragment.presenter as UserInfoPresenter2?)?.loadImageUrl(filePath, AvatarUploadHandler(filePath, this))
        }
    }
}
