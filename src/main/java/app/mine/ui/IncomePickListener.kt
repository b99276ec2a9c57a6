package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import j.h.a.a.i

class IncomePickListener(private val fragment: WeightEditFragment) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, item: Any) {
        i.a("$position, $item")
        fragment.income = item.toString()
        fragment.mBinding.mineEditTvIncome.rightTextView.text = fragment.income
        fragment.updateSaveButton()
    }
}
