/*
 * Turns a tap on a row of the popup's number list into a call to the popup's onNumberSelected with
 * that row's num, then dismisses the popup.
 */
package app.audio

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torletor.android.gift.lib.bean.GiftNumberBean

class NumberItemClickListener(private val popup: GiftNumberPopup) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val number = popup.numberList.list[position].num
        popup.onNumberSelected(number)
        popup.dismiss()
    }
}
