package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import j.h.a.a.i

class EducationPickListener(private val fragment: WeightEditFragment) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, item: Any) {
        i.a("$position, $item")
        fragment.education = item.toString()
        fragment.mBinding.mineEditTvEdu.rightTextView.text = fragment.education
        fragment.updateSaveButton()
    }
}
