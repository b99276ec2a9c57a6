/*
 * Runs once the upload returns a URL. It stores that URL on the edit fragment and previews the
 * local file in the avatar view. It then updates the save button, after avatarUrl has already been
 * set.
 */
package app.mine.ui

import android.net.Uri
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.widget.RoundImageView
import app.text.log.TextLogUtils

internal class AvatarUploadHandler(
    private val filePath: String,
    private val handler: AvatarSelectHandler
) : Function1<String, Unit> {

    override fun invoke(uploadedUrl: String) {
        handler.parent.avatarUrl = uploadedUrl
        val imageUri = TextLogUtils.newBuilderOf("file://").append(filePath).toString()
        val targetView: RoundImageView = MineEditFragment.getBinding(handler.parent).ivAvatar
        val parsedUri = Uri.parse(imageUri)
        TextLogUtils.getImageLoader(BaseApplication.Companion).also {
            it.load(parsedUri).into(targetView)
        }
        handler.parent.updateSaveButton()
    }
}
