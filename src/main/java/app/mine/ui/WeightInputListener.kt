package app.mine.ui

import app.text.log.TextLogUtils
import com.blankj.utilcode.util.LogUtils
import j.l.a.b.d.l

/**
 * 体重选择回调
 */
class WeightInputListener(
    val fragment: MineEditFragment
) : l {
    override fun a(position: Int, o: Any?) {
        LogUtils.d("$position, $o")
        fragment.weight = o.toString()
        val rightTv = TextLogUtils.getCheckedRightText(
            MineEditFragment.requireBinding(fragment).mineEditTvWeight,
            "mBinding.mineEditTvWeight",
            "mBinding.mineEditTvWeight.rightTextView")
        rightTv.text = fragment.weight
        fragment.updateSaveButton()
    }
}
