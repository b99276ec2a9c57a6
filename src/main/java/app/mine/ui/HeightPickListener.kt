package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import j.h.a.a.i

class HeightPickListener(private val fragment: WeightEditFragment) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, item: Any) {
        i.a("$position, $item")
        fragment.height = item.toString()
        fragment.mBinding.mineEditTvHeight.rightTextView.text = fragment.height
        fragment.updateSaveButton()
    }
}
