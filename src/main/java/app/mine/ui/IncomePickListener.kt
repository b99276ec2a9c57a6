/*
 * Stores the text of the picked income option on the edit fragment, shows it in the income row and
 * lets the fragment re-check its save button.
 */
package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.blankj.utilcode.util.LogUtils

class IncomePickListener(private val fragment: MineEditFragment) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, item: Any) {
        LogUtils.d("$position, $item")
        fragment.income = item.toString()
        fragment.mBinding.mineEditTvIncome.rightTextView.text = fragment.income
        fragment.updateSaveButton()
    }
}
