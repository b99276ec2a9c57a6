/*
 * Binds MomentMsgBean notifications into item_moment_message rows. Each row shows the sender's
 * name and avatar, an action word and trailing text chosen by type, the comment text, and a
 * preview of the related moment. Type 2 is treated as a like and hides the comment text. Type 1
 * and every other value are shown as a comment.
 */
package app.moment.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.media.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentMsgBean

/**
 * 动态消息适配器
 */
class MomentMessageAdapter(data: MutableList<MomentMsgBean>) : BaseQuickAdapter<MomentMsgBean, BaseViewHolder>(R.layout.item_moment_message, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(
            R.id.item_moment_msg_user_avatar,
            R.id.item_moment_msg_layout_root
        )

        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: MomentMsgBean) {
        val user = item.user
        val moment = item.moment
        val type = item.type
        val content = item.content


        val action = if (type == 1) "评论" else if (type == 2) "赞" else "评论"
        val msg =
            if (type == 1) "了我的动态:" else if (type == 2) "了我的动态" else "了我的动态:"


        holder.setText(R.id.item_moment_msg_user_name, user.username)

        ImageLoader.loadRounded(
            user.avatarUrl,
            holder.getView<ImageView>(R.id.item_moment_msg_user_avatar),
            16
        )

        holder.setText(R.id.item_moment_msg_tv_action, action)
        holder.setText(R.id.item_moment_msg_tv_action_msg, msg)

        holder.setText(R.id.item_moment_msg_tv_comment, content)
        holder.setGone(R.id.item_moment_msg_tv_comment, type == 2)

        // Only pic1 decides the preview. A non-blank first picture shows the image and clears the
        // text; otherwise the moment's text is shown and the image is hidden. Both views are set
        // in each branch, so a recycled row keeps no visibility from its last item.
        val momentPics = moment.pic1
        if (momentPics.isNotBlank()) {
            holder.setGone(R.id.item_moment_msg_tv_moment, true)
            holder.setGone(R.id.item_moment_msg_iv_moment, false)
            holder.setText(R.id.item_moment_msg_tv_moment, "")
            ImageLoader.loadUrl(momentPics, holder.getView<ImageView>(R.id.item_moment_msg_iv_moment))
        } else {
            holder.setGone(R.id.item_moment_msg_tv_moment, false)
            holder.setGone(R.id.item_moment_msg_iv_moment, true)
            holder.setText(R.id.item_moment_msg_tv_moment, moment.content)
        }
    }
}
