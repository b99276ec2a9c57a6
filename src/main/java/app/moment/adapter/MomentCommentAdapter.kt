/*
 * Binds MomentCommentBean items to comment rows in a moment's detail list. It registers the avatar
 * and the row root as clickable children, draws age and sex through AgeSexLayout, and shows the
 * verified badge only when realPersonAuth is 1. A comment with a replied-to username becomes a
 * reply line, where the username part carries a ServiceLinkSpan built from the replied user's id.
 * Other comments show their content as plain text.
 */
package app.moment.adapter

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.sheet.ServiceLinkSpan
import app.text.log.TextLogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.widget.AgeSexLayout
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentCommentBean

/**
 * 评论详情适配器
 */
class MomentCommentAdapter(data: MutableList<MomentCommentBean>) : BaseQuickAdapter<MomentCommentBean, BaseViewHolder>(R.layout.item_moment_detail_comment, data) {
    /**
     * The library calls onCreateDefViewHolder from onCreateViewHolder before it binds child click
     * listeners, so ids added here already apply to the new holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(
            R.id.item_moment_detail_comment_iv_head_img,
            R.id.item_moment_detail_comment_layout_root
        )

        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: MomentCommentBean) {
        val userInfo = item.user.userinfo
        val avatarUrl = userInfo.avatarUrl
        val imageView =
            holder.getView<ImageView>(R.id.item_moment_detail_comment_iv_head_img)
        TextLogUtils.checkStringsAndView("Aw4XAQ==", avatarUrl, "GgICDgQ6XlZF", imageView)
        (TextLogUtils.requestImage(
            32,
            Glide.with(BaseApplication.getAppContext()).load(Uri.parse(avatarUrl)),
            true
        ) as RequestBuilder<*>).into(imageView)


        holder.setText(R.id.item_moment_detail_comment_tv_user_name, userInfo.username)
        val ageSexLayout =
            holder.getView<AgeSexLayout>(R.id.item_moment_detail_comment_iv_sex_age)
        ageSexLayout.setSexAndAge(userInfo.gender == "male", userInfo.birthday)
        holder.setGone(
            R.id.item_moment_detail_comment_iv_authentication,
            userInfo.realPersonAuth != 1
        )
        holder.setText(R.id.item_moment_detail_comment_tv_date, item.createTime)
        val commentUserName = item.commentPUsername

        if (commentUserName.isNullOrBlank()) {
            holder.setText(R.id.item_moment_detail_comment_tv_content, item.content)
        } else {
            val builder = TextLogUtils.newBuilderFromChar('@').append(item.commentPUsername).toString()
            val replyContent = StringBuffer().append("回复")
                .append(builder)
                .append(": ")
                .append(item.content)
            val spannableString = SpannableString(replyContent.toString())
            // The offsets assume the two-character reply prefix comes before the built name. For a
            // builder string of length 4, the text is the prefix, those 4 characters, ": " and the
            // content, and the span covers indices 2 to 5 (end 6, exclusive).
            spannableString.setSpan(
                ServiceLinkSpan(this.context, item.commentPUid.toString()),
                2,
                2 + builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val contentView =
                holder.getView<TextView>(R.id.item_moment_detail_comment_tv_content)
            // A TextView only passes touches on to its spans when it has a movement method such as
            // LinkMovementMethod.
            contentView.movementMethod = LinkMovementMethod.getInstance()
            holder.setText(R.id.item_moment_detail_comment_tv_content, spannableString)
        }
    }
}
