/*
 * Appends the typed text to the fragment's flag list and to the tag adapter's data, refreshes the
 * adapter, clears the field, then posts the whole updated list over EventBus.
 */
package app.mine.ui

import android.view.View
import app.event.TagsCustomChangeEvent
import org.greenrobot.eventbus.EventBus

class FlagAddClickListener(private val view: FlagsFragment) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        val v = view.binding.mineFlagsAddEt.text.toString()
        view.flagList.add(v)
        val adapter = view.binding.mineFlagsAddLayoutFlags.adapter
        adapter.dataList.add(v)
        adapter.notifyDataSetChanged()
        view.binding.mineFlagsAddEt.text.clear()

        EventBus.getDefault().post(TagsCustomChangeEvent(view.flagList))
    }

}
