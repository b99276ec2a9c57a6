/*
 * Shows each invite message as one sentence built from the bean's name and cash amount, saying
 * that this user withdrew that many yuan through friend invites.
 */
package app.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.InviteMessageBean
import com.chad.library.adapter.base.BaseQuickAdapter

class InviteMessageAdapter(data: MutableList<InviteMessageBean>) : BaseQuickAdapter<InviteMessageBean, BaseViewHolder>(R.layout.item_mine_invite_message,data){
    override fun convert(holder: BaseViewHolder, bean: InviteMessageBean) {
        holder.apply {
            setText(R.id.item_invite_message_name,"${bean.name}通过邀请好友提现${bean.cash}元")
        }
    }
}
