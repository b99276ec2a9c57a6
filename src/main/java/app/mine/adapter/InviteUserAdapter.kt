package app.mine.adapter

import android.net.Uri
import android.widget.ImageView
import app.storage.secure.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.InviteUserBean
import j.h.a.a.r
import j.j.a.a.a.b

class InviteUserAdapter(data: List<InviteUserBean>) : b<InviteUserBean,BaseViewHolder>(R.layout.item_mine_invite_user,data){
    override fun w(holder: BaseViewHolder, bean: InviteUserBean) {
        holder.apply {
            setText(R.id.item_invite_user_name,bean.username)

            val relativeTime = TimeUtils.formatRelativeTime(r.c(bean.regTime, r.a("yyyy-MM-dd HH:mm:ss")))
            setText(R.id.item_invite_user_time,relativeTime)
            val imgUrl = bean.avatar
            val userAvatar = getView<ImageView>(R.id.item_invite_user_avatar)
            j.i.a.b.d(BaseApplication.instance)
                .m(Uri.parse(imgUrl))
                .a(j.i.a.o.e.v())
                .z(userAvatar)
        }
    }
}
