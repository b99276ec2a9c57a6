/*
 * A screen for writing a moment and attaching photos. photos holds the chosen paths followed by
 * one placeholder entry for the add cell, and every index calculation allows for that last entry.
 * Grid clicks delete, add or preview by position. pickPhotos limits the gallery to the slots left.
 * publish sends the text and paths through the presenter and finishes the activity on success.
 */
package app.moment.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.media.PictureHelper
import app.media.PictureImageLoader
import app.moment.adapter.MomentReleaseAdapter
import app.moment.contract.MomentFeedPresenter
import app.moment.contract.MomentFragmentView
import app.social.android.moment.databinding.FragmentMomentReleaseBinding
import app.storage.secure.Toaster
import app.ui.base.BaseMvpFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.torletor.android.moment.R
import com.torletor.android.moment.mvp.presenter.MomentPresenter

/**
 * 发布动态: text and up to nine photos. The grid's last cell adds photos; the title bar's button posts.
 */
class MomentReleaseFragment : BaseMvpFragment<MomentFragmentView, MomentFeedPresenter, FragmentMomentReleaseBinding>(), MomentFragmentView {
    /** The chosen photos' paths, then one entry for the add cell. */
    private val photos = mutableListOf("")
    /**
     * The position checks below compare against photos.size after the adapter's removeAt and
     * addData.
     */
    private val adapter by lazy { MomentReleaseAdapter(photos) }

    override fun createBinding(inflater: LayoutInflater): FragmentMomentReleaseBinding = FragmentMomentReleaseBinding.inflate(inflater)

    override fun createPresenter(): MomentFeedPresenter = MomentPresenter()

    override fun initView(view: View) {
        super.initView(view)
        mBinding.momentReleaseRecy.layoutManager = GridLayoutManager(requireAppContext(), 3)
        mBinding.momentReleaseRecy.adapter = adapter
        adapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.item_moment_release_iv_del) {
                adapter.removeAt(position)
            } else if (position == photos.size - 1) {
                pickPhotos()
            } else {
                // The preview gets only the real photos, with the add cell cut off.
                PictureHelper.openPreview(this, position, photos.subList(0, photos.size - 1))
            }
        }
        mBinding.momentReleaseTitlebar.setRightClickListener(View.OnClickListener { publish() })
    }

    override fun initData() {
    }

    private fun pickPhotos() {
        // For example, with 4 photos (5 entries) left is 9 − 4 = 5; at 9 photos left is 0 and the
        // gallery does not open.
        val left = MAX_PHOTOS - (photos.size - 1)
        if (left <= 0) return
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageLoader.getInstance())
            .maxSelectNum(left)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // realPath is preferred, with path as the fallback; take(left) keeps the total
                    // at or under nine.
                    val paths = result.map { it.realPath ?: it.path }.take(left)
                    // Inserting at the add cell's index keeps that cell last.
                    adapter.addData(photos.size - 1, paths)
                }

                override fun onCancel() {
                }
            })
    }

    private fun publish() {
        val content = mBinding.momentReleaseEtContent.text.toString().trim()
        // toList copies the sublist, so the post does not follow later edits to photos.
        val pics = photos.subList(0, photos.size - 1).toList()
        // A post needs text or at least one photo; whitespace-only text counts as empty.
        if (content.isEmpty() && pics.isEmpty()) {
            Toaster.instance.showToast(getString(R.string.moment_release_empty))
            return
        }
        // On failure nothing happens here and the screen stays open.
        presenter?.publishMoment(content, pics) { success ->
            if (success) {
                Toaster.instance.showToast(getString(R.string.moment_release_done))
                (requireAppContext() as? Activity)?.finish()
            }
        }
    }

    companion object {
        const val MAX_PHOTOS = 9
    }
}
