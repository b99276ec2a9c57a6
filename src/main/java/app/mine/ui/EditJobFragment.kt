/*
 * Shows a two-level job picker. One list holds the categories and the other holds the job names of
 * the selected category. Both string arrays load lazily from resources on first use, and ranges
 * maps each category index to an inclusive span of indexes into the second-level array. initData
 * reads the preselected job from the "job" argument, finds its category and fills selectedSecond,
 * which detailAdapter displays. EditJobItemClickListener later rewrites that same list when a
 * category is tapped.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.adapter.JobCategoryAdapter
import app.mine.adapter.JobDetailAdapter
import app.mine.binding.FragmentMineEditJobBinding
import app.ui.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.R

class EditJobFragment : BaseFragment<FragmentMineEditJobBinding>() {
    companion object {
        private const val defaultPosition = 0
    }

    val firstLevel by lazy(JobArrayLoader.FIRST)
    val secondLevel by lazy(JobArrayLoader.SECOND)

    /**
     * 一级和二级之间索引关系
     */
    val ranges = listOf(
        0..4,
        5..11,
        12..23,
        24..36,
        37..56,
        57..60,
        61..66,
        67..73,
        74..85,
        86..95,
        96..103,
        104..114,
        115..117,
        118..125,
        126..137,
        138..146,
        145..150,
        151..151,
        152..158
    )

    val categoryAdapter by lazy { JobCategoryAdapter(firstLevel.toMutableList()) }
    /**
     * Backing list shown by detailAdapter; it is cleared and refilled in place rather than
     * replaced.
     */
    val selectedSecond: MutableList<String> = mutableListOf()
    val detailAdapter by lazy { JobDetailAdapter(selectedSecond) }

    override fun createBinding(inflater: LayoutInflater) =
        FragmentMineEditJobBinding.bind(inflater.inflate(R.layout.fragment_mine_edit_job, null, false))

    override fun initView(view: View) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        mBinding.mineEditJobReviewCategory.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.mineEditJobReviewCategory.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener(EditJobItemClickListener(0, this))
        mBinding.mineEditJobReviewDetail.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.mineEditJobReviewDetail.adapter = detailAdapter
        detailAdapter.setOnItemClickListener(EditJobItemClickListener(1, this))
    }

    override fun initData() {
        val job = arguments?.getString("job")
        com.blankj.utilcode.util.LogUtils.d(job)
        var selectedFirstIndex = defaultPosition
        // When the job is absent from the second-level array, indexOf gives -1 and no range
        // contains it, so the first category is used. Example: a job at index 40 lies in 37..56,
        // so category 4 is selected.
        val range = if (job != null) {
            val secondIndex = secondLevel.asList().indexOf(job)
            // the last matching range wins where ranges overlap
            ranges.findLast { range ->
                secondIndex in range
            }?.also { range ->
                selectedFirstIndex = ranges.indexOf(range)
            } ?: ranges[defaultPosition]
        } else {
            ranges[defaultPosition]
        }
        com.blankj.utilcode.util.LogUtils.d(selectedFirstIndex, range.first, range.last)
        categoryAdapter.selectedPosition = selectedFirstIndex
        // Keeps up to five categories visible above the selection: index 9 scrolls to row 4, while
        // indexes 0 to 5 scroll to the top.
        mBinding.mineEditJobReviewCategory.scrollToPosition(if (selectedFirstIndex > 5) selectedFirstIndex - 5 else 0)
        selectedSecond.clear()
        // The range is inclusive but subList's end is exclusive, hence last + 1: 37..56 gives
        // subList(37, 57), which is 20 names.
        selectedSecond.addAll(secondLevel.toMutableList().subList(range.first, range.last + 1))
        detailAdapter.notifyDataSetChanged()
    }


}
