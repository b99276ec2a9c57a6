/*
 * Binds invite leaderboard rows: the rank number, the name, a count with one decimal place, and
 * the avatar loaded from its URL and cropped to a circle.
 */
package app.mine.adapter

import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.InviteBoardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class InviteBoardAdapter(data: MutableList<InviteBoardBean>) : BaseQuickAdapter<InviteBoardBean, BaseViewHolder>(R.layout.item_mine_invite_board,data){
    override fun convert(holder: BaseViewHolder, bean: InviteBoardBean) {

        holder.apply {

            setText(R.id.item_invite_board_num,"${bean.num}")
            setText(R.id.item_invite_board_name,bean.name)
            // %.1f keeps one decimal place, e.g. 12.36 shows as 12.4.
            setText(R.id.item_invite_board_count,"%.1f".format(bean.count))

            val imgUrl = bean.avatar

            val userAvatar = getView<ImageView>(R.id.item_invite_board_avatar)
            // Glide is bound to the application instance, not to the row's view, so a load is not
            // cancelled with the screen's lifecycle.
            Glide.with(BaseApplication.instance)
                .load(Uri.parse(imgUrl))
                .apply(RequestOptions.circleCropTransform())
                .into(userAvatar)
        }
    }
}
