/*
 * Shows six fixed tag categories loaded from string-array resources: sports, music, food, movie,
 * book and travel. Each category has its own FlowTagLayout, capped at five selections.
 * createBinding inflates the layout and builds the binding by hand, failing early if any view is
 * absent. initData then reads the saved tags from the "tag" argument, turns each saved label into
 * its index in the matching array, and preselects those indices. The getters and companion helpers
 * let other classes read the arrays and the binding, and turn index lists back into labels.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.mine.adapter.SelectTagAdapter
import app.mine.binding.FragmentMineFlagsBinding
import app.mvp.BaseView
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.bean.UserTotalInfoTags
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.base.widget.flowlayout.FlowTagLayout
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineFlagPresenter
import unnamed.FlagSelectListener

class MineFlagsFragment : BaseMvpFragment<BaseView, Presenter<BaseView>, ViewBinding>(), BaseView {

    /**
     * Each array is loaded from resources on first access. Reading any of them before the fragment
     * is attached throws IllegalStateException, because Fragment resources need a context.
     */
    private val mMovieData: Array<String> by lazy { resources.getStringArray(R.array.flag_moive) }
    private val mMusicData: Array<String> by lazy { resources.getStringArray(R.array.flag_music) }
    private val mFoodData: Array<String> by lazy { resources.getStringArray(R.array.flag_food) }
    private val mSportData: Array<String> by lazy { resources.getStringArray(R.array.flag_sports) }
    private val mBookData: Array<String> by lazy { resources.getStringArray(R.array.flag_book) }
    private val mTravalData: Array<String> by lazy { resources.getStringArray(R.array.flag_traval) }

    /**
     * Replaced in initData by the parcelled argument, or by an empty instance when none was
     * passed. All six preselections are derived from its lists.
     */
    @JvmField
    var userTags: UserTotalInfoTags = UserTotalInfoTags()

    @JvmField
    val selectedSports: List<String> = ArrayList()
    @JvmField
    val selectedMusic: List<String> = ArrayList()
    @JvmField
    val selectedFood: List<String> = ArrayList()
    @JvmField
    val selectedMovies: List<String> = ArrayList()
    @JvmField
    val selectedBooks: List<String> = ArrayList()
    @JvmField
    val selectedTravel: List<String> = ArrayList()

    /**
     * The cast succeeds only because createBinding below returns a FragmentMineFlagsBinding.
     */
    val binding: FragmentMineFlagsBinding
        get() = mBinding as FragmentMineFlagsBinding

    /**
     * Maps selected tag indices to their labels, skipping indices outside [data].
     */
    fun indicesToValues(indices: List<Int>, data: List<String>): List<String> {
        // Order and duplicates of the indices carry over. getOrNull yields null for negative or
        // too-large positions, so with five labels the indices [4, 5, -1] give only the fifth
        // label.
        val result = ArrayList<String>()
        for (index in indices) {
            val value = data.getOrNull(index)
            if (value != null) {
                result.add(value)
            }
        }
        return result
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated without a parent, so the layout's root view is returned itself and later cast
        // to LinearLayout for the binding.
        val view = layoutInflater.inflate(R.layout.fragment_mine_flags, null, false)

        // Puts the readable resource name of the missing view into the exception, so a layout
        // mismatch shows up at inflation time and not as a later null access.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val layoutBook = view.findViewById<FlowTagLayout>(R.id.mine_flags_layout_book)
            ?: throw missingView(R.id.mine_flags_layout_book)
        val layoutFood = view.findViewById<FlowTagLayout>(R.id.mine_flags_layout_food)
            ?: throw missingView(R.id.mine_flags_layout_food)
        val layoutMovie = view.findViewById<FlowTagLayout>(R.id.mine_flags_layout_movie)
            ?: throw missingView(R.id.mine_flags_layout_movie)
        val layoutMusic = view.findViewById<FlowTagLayout>(R.id.mine_flags_layout_music)
            ?: throw missingView(R.id.mine_flags_layout_music)
        val layoutSports = view.findViewById<FlowTagLayout>(R.id.mine_flags_layout_sports)
            ?: throw missingView(R.id.mine_flags_layout_sports)
        val layoutTraval = view.findViewById<FlowTagLayout>(R.id.mine_flags_layout_traval)
            ?: throw missingView(R.id.mine_flags_layout_traval)
        val titleBar = view.findViewById<TitleBarLayout>(R.id.mine_flags_titlebar)
            ?: throw missingView(R.id.mine_flags_titlebar)
        val tvBook = view.findViewById<TextView>(R.id.mine_flags_tv_book)
            ?: throw missingView(R.id.mine_flags_tv_book)
        val tvFood = view.findViewById<TextView>(R.id.mine_flags_tv_food)
            ?: throw missingView(R.id.mine_flags_tv_food)
        val tvMovie = view.findViewById<TextView>(R.id.mine_flags_tv_movie)
            ?: throw missingView(R.id.mine_flags_tv_movie)
        val tvMusic = view.findViewById<TextView>(R.id.mine_flags_tv_music)
            ?: throw missingView(R.id.mine_flags_tv_music)
        val tvSports = view.findViewById<TextView>(R.id.mine_flags_tv_sports)
            ?: throw missingView(R.id.mine_flags_tv_sports)
        val tvTraval = view.findViewById<TextView>(R.id.mine_flags_tv_traval)
            ?: throw missingView(R.id.mine_flags_tv_traval)

        // The argument order must match the binding constructor: the six flow layouts, then the
        // title bar, then the six count labels, each group in the order book, food, movie, music,
        // sports, traval.
        return FragmentMineFlagsBinding(
            view as LinearLayout,
            layoutBook, layoutFood, layoutMovie, layoutMusic, layoutSports, layoutTraval,
            titleBar, tvBook, tvFood, tvMovie, tvMusic, tvSports, tvTraval
        )
    }

    override fun initView(view: View) {
        super.initView(view)
        // Makes the status bar transparent, with dark status icons and text.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        // Dismisses the loading indicator first; the rest of the setup reads only the arguments
        // and the resource arrays.
        dismissLoading()

        // 获取传递过来的userTags
        userTags = arguments?.getParcelable<UserTotalInfoTags>("tag") ?: UserTotalInfoTags()

        // Logs the resolved tags, including the empty fallback.
        com.blankj.utilcode.util.LogUtils.d("tags: $userTags")

        // 设置标题栏右侧按钮点击事件
        binding.mineFlagsTitlebar.setRightClickListener(SaveClickListener2(this))

        // 设置运动标签
        val activeSports: MutableList<Int> = mutableListOf()
        // Maps each saved label to its position in the sports array. Labels not in the array are
        // dropped, and a label saved twice adds its index twice. Example: saved labels ["x", the
        // array's second entry] give [1], and the count reads （1/5）.
        for (item in userTags.sports) {
            val index = mSportData.toList().indexOf(item)
            if (index != -1) {
                activeSports.add(index)
            }
        }
        // The count covers only labels found in the array, not every saved label.
        binding.mineFlagsTvSports.text = "（${activeSports.size}/5）"

        // The indices in activeSports are positions in mSportData, the same list that is handed
        // over as items just below.
        binding.mineFlagsLayoutSports.adapter = SelectTagAdapter(requireAppContext())
        binding.mineFlagsLayoutSports.mode = 2
        // Caps selections at five, the same limit shown in the count label.
        binding.mineFlagsLayoutSports.mSelectedLimit = 5
        binding.mineFlagsLayoutSports.items = mSportData.toList()
        binding.mineFlagsLayoutSports.setSelectedItems(activeSports)
        // Passes category number 0 for sports; the blocks below pass 1 to 5 for music, food,
        // movie, book and travel, in that order.
        binding.mineFlagsLayoutSports.mSelectListener = FlagSelectListener(0, this)

        // 设置音乐标签
        val activeMusics: MutableList<Int> = mutableListOf()
        // Music labels are matched the same way, against the flag_music array.
        for (item in userTags.music) {
            val index = mMusicData.toList().indexOf(item)
            if (index != -1) {
                activeMusics.add(index)
            }
        }
        binding.mineFlagsTvMusic.text = "（${activeMusics.size}/5）"

        binding.mineFlagsLayoutMusic.adapter = SelectTagAdapter(requireAppContext())
        binding.mineFlagsLayoutMusic.mode = 2
        binding.mineFlagsLayoutMusic.mSelectedLimit = 5
        binding.mineFlagsLayoutMusic.items = mMusicData.toList()
        binding.mineFlagsLayoutMusic.setSelectedItems(activeMusics)
        binding.mineFlagsLayoutMusic.mSelectListener = FlagSelectListener(1, this)

        // 设置饮食标签
        val activeFoods: MutableList<Int> = mutableListOf()
        // Food labels are matched against the flag_food array, and unmatched ones are skipped.
        for (item in userTags.food) {
            val index = mFoodData.toList().indexOf(item)
            if (index != -1) {
                activeFoods.add(index)
            }
        }
        binding.mineFlagsTvFood.text = "（${activeFoods.size}/5）"

        binding.mineFlagsLayoutFood.adapter = SelectTagAdapter(requireAppContext())
        binding.mineFlagsLayoutFood.mode = 2
        binding.mineFlagsLayoutFood.mSelectedLimit = 5
        binding.mineFlagsLayoutFood.items = mFoodData.toList()
        binding.mineFlagsLayoutFood.setSelectedItems(activeFoods)
        binding.mineFlagsLayoutFood.mSelectListener = FlagSelectListener(2, this)

        // 设置电影标签
        val activeMovies: MutableList<Int> = mutableListOf()
        // Movie labels are matched against mMovieData, which is loaded from flag_moive.
        for (item in userTags.movie) {
            val index = mMovieData.toList().indexOf(item)
            if (index != -1) {
                activeMovies.add(index)
            }
        }
        binding.mineFlagsTvMovie.text = "（${activeMovies.size}/5）"

        binding.mineFlagsLayoutMovie.adapter = SelectTagAdapter(requireAppContext())
        binding.mineFlagsLayoutMovie.mode = 2
        binding.mineFlagsLayoutMovie.mSelectedLimit = 5
        binding.mineFlagsLayoutMovie.items = mMovieData.toList()
        binding.mineFlagsLayoutMovie.setSelectedItems(activeMovies)
        binding.mineFlagsLayoutMovie.mSelectListener = FlagSelectListener(3, this)

        // 设置书籍标签
        val activeBooks: MutableList<Int> = mutableListOf()
        // Book labels are matched against the flag_book array.
        for (item in userTags.book) {
            val index = mBookData.toList().indexOf(item)
            if (index != -1) {
                activeBooks.add(index)
            }
        }
        binding.mineFlagsTvBook.text = "（${activeBooks.size}/5）"

        binding.mineFlagsLayoutBook.adapter = SelectTagAdapter(requireAppContext())
        binding.mineFlagsLayoutBook.mode = 2
        binding.mineFlagsLayoutBook.mSelectedLimit = 5
        binding.mineFlagsLayoutBook.items = mBookData.toList()
        binding.mineFlagsLayoutBook.setSelectedItems(activeBooks)
        binding.mineFlagsLayoutBook.mSelectListener = FlagSelectListener(4, this)

        // 设置旅行标签
        val activeTravels: MutableList<Int> = mutableListOf()
        // Travel tags come from userTags.travel but are matched against mTravalData, the
        // flag_traval array.
        for (item in userTags.travel) {
            val index = mTravalData.toList().indexOf(item)
            if (index != -1) {
                activeTravels.add(index)
            }
        }
        binding.mineFlagsTvTraval.text = "（${activeTravels.size}/5）"

        binding.mineFlagsLayoutTraval.adapter = SelectTagAdapter(requireAppContext())
        binding.mineFlagsLayoutTraval.mode = 2
        binding.mineFlagsLayoutTraval.mSelectedLimit = 5
        binding.mineFlagsLayoutTraval.items = mTravalData.toList()
        binding.mineFlagsLayoutTraval.setSelectedItems(activeTravels)
        binding.mineFlagsLayoutTraval.mSelectListener = FlagSelectListener(5, this)
    }

    /**
     * Supplies a MineFlagPresenter, typed as the generic Presenter<BaseView> that the base class
     * expects.
     */
    override fun createPresenter(): Presenter<BaseView> {
        return MineFlagPresenter()
    }

    override fun isStateLayoutEnabled(): Boolean = true

    /**
     * Returns the lazily loaded array itself, not a copy, so writing to it changes the labels this
     * fragment uses for sports.
     */
    fun getSportData(): Array<String> {
        return this.mSportData
    }

    fun getFoodData(): Array<String> {
        return this.mFoodData
    }

    fun getMusicData(): Array<String> {
        return this.mMusicData
    }

    fun getBookData(): Array<String> {
        return this.mBookData
    }

    fun getMovieData(): Array<String> {
        return this.mMovieData
    }

    companion object {
        /**
         * Static entry points for Java callers. getBinding goes through the same cast as the
         * binding property.
         */
        @JvmStatic
        fun getBinding(fragment: MineFlagsFragment): FragmentMineFlagsBinding = fragment.binding

        /**
         * Delegates to indicesToValues, so out-of-range indices are dropped in the same way.
         */
        @JvmStatic
        fun getSelectedTags(fragment: MineFlagsFragment, indices: List<Int>, data: List<String>): List<String> =
            fragment.indicesToValues(indices, data)
    }

    /**
     * Travel labels come from the flag_traval array, loaded on first use like the others.
     */
    fun getTravelData(): Array<String> {
        return this.mTravalData
    }

}
