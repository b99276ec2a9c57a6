/*
 * Handles taps in both lists of EditJobFragment. Id 0 marks the category list and id 1 marks the
 * job list, and any other id throws.
 */
package app.mine.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import android.app.Activity
import android.view.View
import app.event.JobChangeEvent
import org.greenrobot.eventbus.EventBus

class EditJobItemClickListener(private val id: Int, private val fragment: EditJobFragment) :
    OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (this.id != 0) {
            if (this.id != 1) throw NullPointerException()
            // A job tap posts the chosen name as a JobChangeEvent and then closes the host
            // activity, if the fragment's context is one.
            val job = fragment.detailAdapter.data[position]
            EventBus.getDefault().post(JobChangeEvent(job))
            fragment.context?.let {
                if (it is Activity) {
                    it.finish()
                }
            }
            return
        }
        fragment.categoryAdapter.selectedPosition = position
        // A tapped position outside ranges still moves the highlight but leaves the job list
        // unchanged.
        fragment.ranges.getOrNull(position)?.let { range ->
            fragment.selectedSecond.clear()
            fragment.selectedSecond.addAll(
                fragment.secondLevel.toMutableList().subList(range.first, range.last + 1)
            )
            fragment.detailAdapter.setList(fragment.selectedSecond)
        }
        // Redraws the category list so the highlight follows the new selectedPosition.
        fragment.categoryAdapter.notifyDataSetChanged()
    }
}
