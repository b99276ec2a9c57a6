package app.mine.ui

import app.text.log.TextLogUtils
import j.h.a.a.i
import j.l.a.b.d.l

/**
 * 体重选择回调
 */
class WeightInputListener(
    val fragment: WeightEditFragment
) : l {
    override fun a(position: Int, o: Any?) {
        i.a("$position, $o")
        fragment.weight = o.toString()
        val rightTv = TextLogUtils.getCheckedRightText(
            WeightEditFragment.requireBinding(fragment).mineEditTvWeight,
            "mBinding.mineEditTvWeight",
            "mBinding.mineEditTvWeight.rightTextView")
        rightTv.text = fragment.weight
        fragment.updateSaveButton()
    }
}
