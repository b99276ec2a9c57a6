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
        handler.parent.outer.fragment.avatarUrl = uploadedUrl
        val imageUri = TextLogUtils.newBuilderOf("file://").append(filePath).toString()
        val targetView: RoundImageView = MineEditFragment.getBinding(handler.parent.outer.fragment).ivAvatar
        val parsedUri = Uri.parse(imageUri)
        TextLogUtils.getImageLoader(BaseApplication.instance).also {
            it.F = parsedUri
            it.I = true
            it.z(targetView)
        }
        handler.parent.outer.fragment.updateSaveButton()
    }
}
