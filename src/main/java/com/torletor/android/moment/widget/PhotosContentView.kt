/*
 * Shows a moment's photo URLs either as one large image or as a grid, and opens a full-screen
 * preview when a grid cell is tapped. initView inflates the layout, binds it, and attaches an
 * adapter that holds the same photos list setData fills. The click listener turns that list into
 * LocalMedia entries for PictureSelector. setData chooses a layout by count: none hides the view,
 * one photo goes into a single ImageView through Glide, two or four use a two-column grid, and any
 * other count uses three columns. Grid sizes come from gridWidth and the row count.
 */
package com.torletor.android.moment.widget

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.media.PictureImageLoader
import app.storage.secure.DisplayUtils
import app.moment.adapter.MomentPhotosAdapter
import app.social.android.moment.databinding.LayoutMomentPhotosBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.torletor.android.base.BaseApplication
import com.torletor.android.moment.R
import com.blankj.utilcode.util.LogUtils

class PhotosContentView : FrameLayout {

    /**
     * The adapter holds this list by reference, so setData changes it in place and then notifies
     * the adapter instead of creating a new adapter.
     */
    private val photos = mutableListOf<String>()
    private val mAdapter: MomentPhotosAdapter by lazy {
        MomentPhotosAdapter(photos)
    }
    private var binding: LayoutMomentPhotosBinding? = null
    /**
     * Computed once, at construction, as screen width minus DisplayUtils.dpToPx(102F). It is ready
     * before initView runs because property initializers run before the constructor bodies.
     */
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
        // The tapped position indexes a list built from the full photos list, so the preview opens
        // on the photo that was tapped. A context that is not an Activity makes the tap do
        // nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            (context as? Activity)?.let {
                // open the external picture preview at the clicked photo
                val medias = ArrayList<LocalMedia>()
                photos.forEach { path ->
                    medias.add(LocalMedia.parseHttpLocalMedia(path, "image/jpeg"))
                }
                PictureSelector.create(it)
                    .themeStyle(com.torletor.android.base.R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(PictureImageLoader.getInstance())
                    .openExternalPreview(position, medias)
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
                // Loaded with the application as Glide's context, so the request follows the app's
                // lifecycle rather than this view's.
                Glide.with(BaseApplication.instance).load(uri).into(layoutMomentPhotosIv)
            }
        } else if (photos.size != 4 && photos.size != 2) {
            // Counts of 3, 5, 6, 7 or more reach this branch and get three columns.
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
                // 1–3 photos give 1 row, 4–6 give 2, and 7 or more give 3. More than nine photos
                // still get only three rows of height.
                val rows = if (photos.size > 6) {
                    3
                } else if (photos.size > 3) {
                    2
                } else {
                    1
                }
                // Uses the system display density, not this view's context.
                val density = Resources.getSystem().displayMetrics.density
                layoutMomentPhotosReview.layoutParams.apply {
                    // Each row is one third of gridWidth plus 10 dp. With gridWidth 774 px,
                    // density 3 and 5 photos: rows = 2, so height = 258*2 + (60 + 0.5).toInt() =
                    // 516 + 60 = 576 px.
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
                // Two photos give 1 row and four give 2.
                val rows = photos.size / 2
                val density = Resources.getSystem().displayMetrics.density
                // Width is two cells plus 20 dp. With gridWidth 774 and density 3, width = 516 +
                // 60 = 576 px, and four photos give height 576, a square 2×2 block.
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
