/*
 * Shows up to nine chosen photos in a three-column grid and lets the title bar toggle an edit
 * mode. Photo paths arrive in the "photos" string-array argument and go into selectedPhotos.
 * fillDisplayPhotos copies them into displayPhotos and pads it with empty strings; the lazily
 * built adapter holds that list. Child clicks go to PhotoItemClickListener, and the title bar's
 * right button goes to PhotoEditToggleListener.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.mvp.Presenter
import app.mine.adapter.MinePhotosAdapter
import app.mine.binding.TitleListBinding
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineEditPresenter
import mine.mvp.UserInfoView

class MinePhotosFragment : BaseMvpFragment<UserInfoView, Presenter<UserInfoView>, ViewBinding>(), UserInfoView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Kept on the fragment and copied into the adapter on each toggle.
     */
    var editMode = false
    /**
     * Holds only the real photo paths. displayPhotos is the padded copy that the grid shows.
     */
    val selectedPhotos: MutableList<String> = arrayListOf()
    val displayPhotos: MutableList<String> = arrayListOf()
    val adapterLazy: Lazy<MinePhotosAdapter> = lazy {
        MinePhotosAdapter(displayPhotos)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_mine_photos, null, false)
        var missingId = R.id.mine_photos_review
        val recyclerView = view.findViewById<RecyclerView>(missingId)
        if (recyclerView != null) {
            missingId = R.id.mine_photos_titlebar
            val titleBar = view.findViewById<TitleBarLayout>(missingId)
            if (titleBar != null) {
                return TitleListBinding(view as LinearLayout, recyclerView, titleBar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_ffffff)
            .init()

        // If the arguments or the key are missing, selectedPhotos stays empty and the grid shows
        // nine empty slots.
        arguments?.getStringArray("photos")?.let {
            selectedPhotos.addAll(it)
        }
        fillDisplayPhotos()
        binding.recyclerView.layoutManager = GridLayoutManager(requireAppContext(), 3)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(PhotoItemClickListener(this@MinePhotosFragment))
        binding.titleBar.apply {
            setRightEnable(true)
            setRightClickListener(PhotoEditToggleListener(this, this@MinePhotosFragment))
        }
    }

    override fun createPresenter(): Presenter<UserInfoView> =
        MineEditPresenter()

    // Pads the grid with empty slots up to nine entries
    fun fillDisplayPhotos() {
        displayPhotos.clear()
        displayPhotos.addAll(selectedPhotos)
        // With four photos, diff is 5, so five blanks are added to reach nine entries. With nine
        // or more photos, diff is zero or negative, the range is empty and nothing is added.
        val diff = 9 - displayPhotos.size
        (DEFAULT_VALUE until diff).forEach { _ ->
            displayPhotos.add("")
        }
    }

    val binding: TitleListBinding
        get() = getBinding() as TitleListBinding

    val adapter: MinePhotosAdapter
        get() = adapterLazy.value

    /**
     * Flips editMode, sets the right label to "完成" while editing and "编辑" otherwise, and pushes
     * the mode and the list into the adapter.
     */
    class PhotoEditToggleListener(
        val titleBar: TitleBarLayout,
        val fragment: MinePhotosFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.editMode = !fragment.editMode
            titleBar.setRightText(if (fragment.editMode) "完成" else "编辑")
            fragment.adapter.editMode = fragment.editMode
            // Passes displayPhotos to the adapter again so the grid redraws with the new mode.
            fragment.adapter.setList(fragment.displayPhotos)
        }
    }
}
