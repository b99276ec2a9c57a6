/*
 * Lists invited users: each row shows the username, the registration time as relative text, and
 * the avatar loaded through Glide with a circle crop.
 */
package app.mine.adapter

import android.net.Uri
import android.widget.ImageView
import app.storage.secure.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.InviteUserBean
import com.blankj.utilcode.util.TimeUtils as UtilTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class InviteUserAdapter(data: MutableList<InviteUserBean>) : BaseQuickAdapter<InviteUserBean,BaseViewHolder>(R.layout.item_mine_invite_user,data){
    override fun convert(holder: BaseViewHolder, bean: InviteUserBean) {
        holder.apply {
            setText(R.id.item_invite_user_name,bean.username)

            // regTime must follow yyyy-MM-dd HH:mm:ss to be parsed into millis before
            // formatRelativeTime converts it.
            val relativeTime = TimeUtils.formatRelativeTime(UtilTime.string2Millis(bean.regTime, UtilTime.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))
            setText(R.id.item_invite_user_time,relativeTime)
            val imgUrl = bean.avatar
            val userAvatar = getView<ImageView>(R.id.item_invite_user_avatar)
            // The avatar string goes through Uri.parse into Glide, and the load is bound to the
            // application instance, so it outlives the screen that shows the row.
            Glide.with(BaseApplication.instance)
                .load(Uri.parse(imgUrl))
                .apply(RequestOptions.circleCropTransform())
                .into(userAvatar)
        }
    }
}
