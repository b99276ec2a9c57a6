package com.torletor.android.moment.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.media.PictureImageLoader
import app.storage.secure.DisplayUtils
import app.moment.adapter.MomentPhotosAdapter
import app.social.android.moment.databinding.LayoutMomentPhotosBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.torletor.android.base.BaseApplication
import com.torletor.android.moment.R
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import java.util.Objects

class PhotosContentView : FrameLayout {

    private val photos = mutableListOf<String>()
    private val mAdapter: MomentPhotosAdapter by lazy {
        MomentPhotosAdapter(photos)
    }
    private var binding: LayoutMomentPhotosBinding? = null
    private val gridWidth =
        DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(102F)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_moment_photos, this)
        binding = LayoutMomentPhotosBinding.bind(this)
        binding?.layoutMomentPhotosReview?.adapter = mAdapter
        mAdapter.h_3 = j.j.a.a.a.d.b { _, _, position ->
            (context as? Activity)?.let {
                // open the external picture preview at the clicked photo
                val medias = ArrayList<j.o.a.a.b1.a>()
                photos.forEachIndexed { index, path ->
                    medias.add(j.o.a.a.b1.a(path, 0L, false, index, 0, 1))
                }
                val activityRef = WeakReference(it)
                WeakReference<Fragment>(null)
                val config = j.o.a.a.x0.b.b()
                config.a_4 = 1
                config.r = com.torletor.android.base.R.style.picture_default_style
                config.A0 = true
                val engine = PictureImageLoader.getInstance()
                if (j.o.a.a.x0.b.p1 != engine) {
                    j.o.a.a.x0.b.p1 = engine
                }
                val enterAnimation = j.o.a.a.x0.b.o1.c
                if (!j.o.a.a.x0.a.t0()) {
                    Objects.requireNonNull(
                        activityRef.get(),
                        "Starting the PictureSelector Activity cannot be empty "
                    )
                    val intent = Intent(activityRef.get(), PictureExternalPreviewActivity::class.java)
                    intent.putParcelableArrayListExtra("previewSelectList", medias)
                    intent.putExtra("position", position)
                    activityRef.get().startActivity(intent)
                    activityRef.get().overridePendingTransition(
                        if (enterAnimation == 0) com.luck.picture.lib.R.anim.picture_anim_enter else enterAnimation,
                        com.luck.picture.lib.R.anim.picture_anim_fade_in
                    )
                }
            }
        }
    }

    fun setData(photos: List<String>) {
        LogUtils.d(photos)
        if (photos.isEmpty()) {
            visibility = View.GONE
        } else if (photos.size == 1) {
            visibility = View.VISIBLE
            binding?.apply {
                layoutMomentPhotosIv.visibility = View.VISIBLE
                layoutMomentPhotosReview.visibility = View.GONE
                val url = photos[0]
                val uri = Uri.parse(url)
                Glide.with(BaseApplication.instance).load(uri).into(layoutMomentPhotosIv)
            }
        } else if (photos.size != 4 && photos.size != 2) {
            visibility = View.VISIBLE
            binding?.apply {
                layoutMomentPhotosIv.visibility = View.GONE
                layoutMomentPhotosReview.visibility = View.VISIBLE
            }
            this.photos.clear()
            this.photos.addAll(photos)
            binding?.apply {
                layoutMomentPhotosReview.layoutManager =
                    GridLayoutManager(context, 3)
                val rows = if (photos.size > 6) {
                    3
                } else if (photos.size > 3) {
                    2
                } else {
                    1
                }
                val density = Resources.getSystem().displayMetrics.density
                layoutMomentPhotosReview.layoutParams.apply {
                    height = gridWidth / 3 * rows + (rows * 10F * density + 0.5F).toInt()
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            mAdapter.notifyDataSetChanged()
        } else {
            visibility = View.VISIBLE
            binding?.apply {
                layoutMomentPhotosIv.visibility = View.GONE
                layoutMomentPhotosReview.visibility = View.VISIBLE
            }
            this.photos.clear()
            this.photos.addAll(photos)
            binding?.apply {
                layoutMomentPhotosReview.layoutManager =
                    GridLayoutManager(context, 2)
                val rows = photos.size / 2
                val density = Resources.getSystem().displayMetrics.density
                layoutMomentPhotosReview.layoutParams.apply {
                    height = gridWidth / 3 * rows + (rows * 10F * density + 0.5F).toInt()
                    width =
                        gridWidth / 3 * 2 + (Resources.getSystem().displayMetrics.density * 20F + 0.5f).toInt()
                }
            }
            mAdapter.notifyDataSetChanged()
        }

    }
}
