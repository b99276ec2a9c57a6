package app.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.InviteMessageBean
import j.j.a.a.a.b

class InviteMessageAdapter(data: List<InviteMessageBean>) : b<InviteMessageBean, BaseViewHolder>(R.layout.item_mine_invite_message,data){
    override fun w(holder: BaseViewHolder, bean: InviteMessageBean) {
        holder.apply {
            setText(R.id.item_invite_message_name,"${bean.name}通过邀请好友提现${bean.cash}元")
        }
    }
}
