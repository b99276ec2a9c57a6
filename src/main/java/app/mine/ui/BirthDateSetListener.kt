/*
 * Takes the date chosen on the wheel picker, stores year, month and day on the edit fragment,
 * shows the date in the birthday row and re-checks the save button.
 */
package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.blankj.utilcode.util.LogUtils

class BirthDateSetListener(private val fragment: MineEditFragment) : OnDatePickedListener {

    override fun onDatePicked(year: Int, month: Int, day: Int) {
        LogUtils.d("$year, $month, $day")
        fragment.photoCount = year
        fragment.tagCount = month
        fragment.refreshCount = day
        // Month and day are zero-padded, so 1990, 3, 7 becomes 1990-03-07.
        fragment.birthday = String.format("%d-%02d-%02d", year, fragment.tagCount, fragment.refreshCount)
        fragment.mBinding.mineEditTvBirth.rightTextView.text = fragment.birthday
        fragment.updateSaveButton()
    }
}
