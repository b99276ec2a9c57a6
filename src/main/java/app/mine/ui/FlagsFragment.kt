/*
 * Screen for adding tags. initData copies any "tag" string array from the arguments into flagList,
 * shows that list in the tag layout, and attaches delete, add-button and text-input listeners that
 * each receive this fragment. binding and bindingOf expose the inflated views to code outside the
 * class.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import app.mine.adapter.AddTagAdapter
import app.mine.binding.FragmentMineFlagsAddBinding
import app.mvp.BaseView
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.presenter.MineFlagPresenter

class FlagsFragment : BaseMvpFragment<BaseView, Presenter<BaseView>, FragmentMineFlagsAddBinding>(), BaseView {

    val binding: FragmentMineFlagsAddBinding get() = mBinding

    override fun createBinding(layoutInflater: LayoutInflater): FragmentMineFlagsAddBinding {
        return FragmentMineFlagsAddBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun initData() {
        // A missing or empty array leaves flagList untouched; a repeated initData call would
        // append the same tags again.
        val tags = arguments?.getStringArray("tag")
        if (!tags.isNullOrEmpty()) {
            flagList.addAll(tags)
        }
        mBinding.mineFlagsAddLayoutFlags.also {
            it.setAdapter(AddTagAdapter(requireAppContext()))
            it.selectedMaxTagSize = 0
            it.setData(flagList)
            it.onTagDeleteListener = TagDeleteListener(this)
        }

        mBinding.mineFlagsAddBtn.setOnClickListener(
            FlagAddClickListener(this)
        )
        mBinding.mineFlagsAddEt.addTextChangedListener(FlagsInputWatcher(this))
    }

    override fun createPresenter(): Presenter<BaseView> {
        return MineFlagPresenter()
    }

    /**
     * Although declared after initData, this property initializer runs during construction, before
     * any lifecycle callback reads the list.
     */
    val flagList = mutableListOf<String>()

    companion object {
        @JvmStatic
        fun bindingOf(fragment: FlagsFragment): FragmentMineFlagsAddBinding = fragment.mBinding
    }
}
