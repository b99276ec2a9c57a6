/*
 * Tag click handler for FlagsFragment that asks for confirmation in a MessageDialog before
 * deleting a tag. The dialog's cancel button carries the delete label and action, which removes
 * the tag by position, refreshes the layout and posts the remaining list.
 */
package app.mine.ui

import android.view.View
import app.event.TagsCustomChangeEvent
import app.storage.secure.WrappedCallback
import app.ui.dialog.MessageDialog
import com.torletor.android.base.R
import com.torletor.android.base.widget.flowlayout.FlowTagLayout

class TagDeleteListener(val host: FlagsFragment) : FlowTagLayout.OnTagClickListener {
  override fun onItemClick(flowTagLayout: FlowTagLayout, view: View, position: Int) {
    val dialog = MessageDialog(host.mContext)
    dialog.setContent("")
    dialog.hideTitle()
    dialog.setConfirm(textRes = R.string.dialog_show_premission_cancel)
    // 确认删除后移除该标签并通知标签变更
    dialog.setCancel(textRes = R.string.dialog_show_delete, action = WrappedCallback {
      host.flagList.removeAt(position)
      if (host.flagList.size > 0) {
        FlagsFragment.bindingOf(host).tagLayout.setTagList(host.flagList)
      } else {
        val adapter = FlagsFragment.bindingOf(host).tagLayout.tagAdapter
        if (adapter != null) {
          adapter.dataList.clear()
          adapter.notifyDataSetChanged()
        }
      }
      org.greenrobot.eventbus.EventBus.getDefault().post(TagsCustomChangeEvent(host.flagList))
    })
    dialog.show()
  }
}
