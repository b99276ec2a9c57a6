/*
 * Copies the FlowTagLayout selection into MineSpecialFlagsFragment's selectedSpecialTags and shows
 * the selected count out of ten in the title.
 */
package app.mine.ui

import com.torletor.android.base.widget.flowlayout.FlowTagLayout
import com.blankj.utilcode.util.LogUtils

class FlagSelectionListener(
    val fragment: MineSpecialFlagsFragment
) : FlowTagLayout.OnTagSelectListener {

    override fun onItemSelect(
        layout: FlowTagLayout?,
        position: Int,
        selectedList: MutableList<Int>
    ) {
        val defaultIndex = MineSpecialFlagsFragment.DEFAULT_INDEX
        fragment.binding.titleText.setText("（${selectedList.size}/10）")
        // Rebuilt from the whole selectedList on every callback, so the stored order follows
        // selectedList.
        fragment.selectedSpecialTags.clear()
        fragment.selectedSpecialTags.addAll(
            selectedList
                .mapNotNull {
                    // A position with no matching entry in allTags is dropped by mapNotNull rather
                    // than failing.
                    fragment.allTags.toList().getOrNull(it)
                }
                .let { ArrayList(it) }
        )
        LogUtils.d(fragment.selectedSpecialTags.toString())
        // The right button is enabled after any selection change, even one that leaves nothing
        // selected.
        fragment.binding.titleBar.setRightEnable(true)
    }
}
