/*
 * Receives the relation levels and shows them in the chat screen's RelateLevelDialog. That dialog
 * must be the value of host.inputHelper, or the cast throws.
 */
package app.chat.home

import app.chat.relatelevel.RelateLevelDialog
import app.text.log.TextLogUtils
import com.torletor.android.chat.bean.RelateLevelBean

class RelateLevelCallback(
    val host: ChatSingleFragment
) : (List<RelateLevelBean>) -> Unit {

    override fun invoke(it: List<RelateLevelBean>) {
        (host.inputHelper.value as RelateLevelDialog).run {
            levelList.clear()
            levelList.addAll(it)
            adapter.notifyDataSetChanged()
            // Each bean with status 2 sets the label to a fixed prefix plus its relatePoint and
            // scrolls the list to it. When several beans have status 2, the last one wins.
            it.forEachIndexed { position, bean ->
                if (bean.status == 2) {
                    binding?.startText?.text = TextLogUtils.newBuilderOf("当前亲密度为").append(bean.relatePoint).toString()
                    binding?.recyclerView?.scrollToPosition(position)
                }
            }
            show()
        }
    }

}
