/*
 * Lets the user pick up to 10 personal tags from one list: their custom tags first, followed by
 * the fixed special tags from the flag_special string array. initData builds this list from the
 * "tag" argument and marks the user's current tags as selected. A TagsCustomChangeEvent, delivered
 * on the main thread through EventBus, rebuilds the list with the new custom tags and selects them
 * again. Saving, adding and selection changes are handled by listener objects that receive this
 * fragment and work on its public lists.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.bean.UserTotalInfoTags
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineFlagPresenter
import app.mine.binding.FragmentMineFlagsSpecialBinding
import app.mine.adapter.SelectTagAdapter
import app.mvp.BaseView
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.TagsCustomChangeEvent

/**
 * 特殊标签
 */
class MineSpecialFlagsFragment : BaseMvpFragment<BaseView, Presenter<BaseView>, ViewBinding>(), BaseView {

    val binding: FragmentMineFlagsSpecialBinding get() = mBinding as FragmentMineFlagsSpecialBinding

    private val specialData by lazy { resources.getStringArray(R.array.flag_special) }
    /**
     * Custom tags, shown ahead of the special ones. They are filled from the user's tags that are
     * not in the special array, or from a TagsCustomChangeEvent.
     */
    val personalTags = mutableListOf<String>()
    /**
     * Tag labels in display order. Selected positions index into this list, so it must be rebuilt
     * before the positions are computed.
     */
    val allTags = mutableListOf<String>()
    val selectedSpecialTags = mutableListOf<String>()
    var userTags = UserTotalInfoTags()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentMineFlagsSpecialBinding.inflate(inflater)
    }

    override fun initData() {
        dismissLoading()
        userTags = arguments?.getParcelable<UserTotalInfoTags>("tag") ?: UserTotalInfoTags()
        com.blankj.utilcode.util.LogUtils.d(userTags)
        (mBinding as FragmentMineFlagsSpecialBinding).run {
            mineSpecialFlagsTitlebar.setRightClickListener(PersonalSaveClickListener(this@MineSpecialFlagsFragment))
            mineSpecialFlagsTvAdd.setOnClickListener(FlagsAddClickListener(this@MineSpecialFlagsFragment))
            // For example, with special tags [S1, S2] and user tags [C, S1], personalTags becomes
            // [C] and allTags becomes [C, S1, S2]. The selected positions are [0, 1], and the
            // counter shows （2/10）.
            for (tag in userTags.personal) {
                if (specialData.indexOf(tag) == -1) {
                    personalTags.add(tag)
                }
            }

            allTags.clear()
            allTags.addAll(personalTags)
            allTags.addAll(specialData.toList())
            val selectItems = mutableListOf<Int>()
            for (tag in userTags.personal) {
                val c = allTags.indexOf(tag)
                if (c != -1) selectItems.add(c)
            }
            com.blankj.utilcode.util.LogUtils.d(selectItems)
            mineSpecialFlagsTv.text = "（" + selectItems.size + "/10）"
            mineSpecialFlagsLayout.setAdapter(SelectTagAdapter(requireAppContext()))
            mineSpecialFlagsLayout.tagCheckMode = 2
            mineSpecialFlagsLayout.maxSelectCount = 10
            mineSpecialFlagsLayout.setTags(allTags.toList())
            mineSpecialFlagsLayout.setSelectedPositions(selectItems)
            mineSpecialFlagsLayout.onTagSelectListener = FlagSelectionListener(this@MineSpecialFlagsFragment)
        }
    }

    override fun createPresenter(): Presenter<BaseView> {
        return MineFlagPresenter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTagsChangeEvent(event: TagsCustomChangeEvent) {
        personalTags.clear()
        personalTags.addAll(event.tags)
        allTags.clear()
        allTags.addAll(personalTags)
        allTags.addAll(specialData.toList())
        // Selection count before the rebuild. If the rebuild changes it, the save button is
        // enabled at the end.
        val size = selectedSpecialTags.size
        selectedSpecialTags.clear()

        val selectItems = mutableListOf<Int>()
        // The selection is rebuilt from userTags.personal, the tags passed in at start. Any of
        // those tags that is no longer in allTags loses its selection and is not counted.
        for (tag in userTags.personal) {
            val c = allTags.indexOf(tag)
            if (c != -1) {
                selectItems.add(c)
                selectedSpecialTags.add(tag)
            }
        }

        (mBinding as FragmentMineFlagsSpecialBinding).run {
            mineSpecialFlagsTv.text = "（" + selectedSpecialTags.size + "/10）"
            mineSpecialFlagsLayout.setTags(allTags.toList())
            mineSpecialFlagsLayout.setSelectedPositions(selectItems)

            if (size != selectedSpecialTags.size) {
                mineSpecialFlagsTitlebar.setRightEnable(true)
            }
        }
    }
}
