/*
 * Handles taps on child views of the photo list in MinePhotosFragment. The delete icon asks for
 * confirmation, then saves a copy of selectedPhotos without the tapped entry through
 * UserInfoPresenter2.saveUserTags, with RemoveFlagAction as the callback. Tapping a photo opens a
 * preview outside edit mode. Tapping a slot with no photo leaves edit mode and requests camera and
 * storage permissions, passing the result to PhotoPermissionConsumer.
 */
package app.mine.ui

import android.Manifest
import android.view.View
import app.media.PictureHelper
import app.storage.secure.WrappedCallback
import app.ui.dialog.MessageDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.torletor.android.base.R as BaseR
import com.torletor.android.mine.R
import io.reactivex.rxjava3.internal.functions.Functions
import mine.mvp.UserInfoPresenter2

class PhotoItemClickListener(private val fragment: MinePhotosFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This is null when position lies beyond selectedPhotos, and the image branch treats that
        // as an empty slot.
        val url = fragment.selectedPhotos.getOrNull(position)
        when (view.id) {
            R.id.item_mine_photos_iv_delete -> {
                MessageDialog(fragment.requireAppContext()).apply {
                    setContent("确定要从相册删除当前照片吗")
                    hideTitle()
                    setConfirm(textRes = BaseR.string.dialog_show_premission_cancel)
                    setCancel(textRes = BaseR.string.dialog_show_delete, action = WrappedCallback {
                        val list = arrayListOf<String>()
                        list.addAll(fragment.selectedPhotos)
                        // The copy keeps selectedPhotos itself unchanged here, and removeAt throws
                        // if position is outside the list.
                        list.removeAt(position)
                        fragment.setLoading(true)
                        (fragment.presenter as UserInfoPresenter2?)?.saveUserTags(list, RemoveFlagAction(fragment, position))
                    })
                }.show()
            }
            R.id.item_mine_photos_iv -> {
                if (url != null) {
                    if (!fragment.editMode) {
                        PictureHelper.openPreview(fragment, position, fragment.selectedPhotos)
                    }
                } else {
                    if (fragment.editMode) {
                        // editMode is true in this branch, so the toggle always sets it false and
                        // the title shows 编辑 before the adapter is refilled.
                        fragment.editMode = !fragment.editMode
                        fragment.binding.titleBar.setRightText(if (fragment.editMode) "完成" else "编辑")
                        fragment.adapter.editMode = fragment.editMode
                        fragment.adapter.setList(fragment.displayPhotos)
                    }

                    fragment.rxPermissions.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(PhotoPermissionConsumer(fragment), ErrorIgnoringConsumer, Functions.EMPTY_ACTION)
                }
            }
        }
    }
}
