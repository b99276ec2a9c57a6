/*
 * Handles a picked weight option by storing its string form in the fragment's weight. It then
 * shows that value in the weight row's right text view, looked up through TextLogUtils, and asks
 * the fragment to refresh its save button.
 */
package app.mine.ui

import app.text.log.TextLogUtils
import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/**
 * 体重选择回调
 */
class WeightInputListener(
    val fragment: MineEditFragment
) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, o: Any?) {
        LogUtils.d("$position, $o")
        // A null option becomes the text "null"; weight is set first because both the label and
        // updateSaveButton read it.
        fragment.weight = o.toString()
        val rightTv = TextLogUtils.getCheckedRightText(
            MineEditFragment.requireBinding(fragment).mineEditTvWeight,
            "mBinding.mineEditTvWeight",
            "mBinding.mineEditTvWeight.rightTextView")
        rightTv.text = fragment.weight
        fragment.updateSaveButton()
    }
}
