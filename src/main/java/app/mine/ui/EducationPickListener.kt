/*
 * Stores the text of the picked education option on the edit fragment, shows it in the education
 * row and lets the fragment re-check whether saving is allowed.
 */
package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.blankj.utilcode.util.LogUtils

class EducationPickListener(private val fragment: MineEditFragment) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, item: Any) {
        LogUtils.d("$position, $item")
        fragment.education = item.toString()
        fragment.mBinding.mineEditTvEdu.rightTextView.text = fragment.education
        fragment.updateSaveButton()
    }
}
