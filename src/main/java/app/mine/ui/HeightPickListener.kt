/*
 * Stores the text of the picked height option on the edit fragment, shows it in the height row and
 * lets the fragment re-check its save button.
 */
package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.blankj.utilcode.util.LogUtils

class HeightPickListener(private val fragment: MineEditFragment) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, item: Any) {
        LogUtils.d("$position, $item")
        fragment.height = item.toString()
        fragment.mBinding.mineEditTvHeight.rightTextView.text = fragment.height
        fragment.updateSaveButton()
    }
}
