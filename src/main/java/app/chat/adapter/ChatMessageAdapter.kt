/*
 * Binds chat messages to rows by item type (0 unknown, 100 system concern, 101 system text, 102
 * system broadcast), each registered in init against a layout. convert records each message's
 * position in positionByMessageId and shows a time header when the gap to the previous row exceeds
 * five minutes. It then reads the ConsumerMessage data string with Gson into a bean for that type.
 * Concern rows get a clickable username, and broadcast rows can show an action link and an image
 * loaded with Glide. Exceptions from parsing and binding are caught within each branch.
 */
package app.chat.adapter

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.bean.message.SystemBroadBean
import com.torletor.android.chat.bean.message.SystemConcernBean
import com.torletor.android.chat.bean.message.SystemTextBean
import com.torletor.android.chat.message.ConsumerMessage
import app.common.sheet.RouteClickableSpan
import app.common.sheet.ServiceLinkSpan
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 聊天页面使用
 */
class ChatMessageAdapter(data: MutableList<MessageEx>?) : BaseMultiItemQuickAdapter<MessageEx, BaseViewHolder>(data) {

    /**
     * Filled during convert, so it only holds messages whose rows have been bound. Each value is
     * the binding position at bind time, so inserts above a row are not reflected until that row
     * is bound again.
     */
    val positionByMessageId = mutableMapOf<Int, Int>() // messageId : itemPosition

    /**
     * One instance is reused for every row's time header text.
     */
    val timeFormat = SimpleDateFormat("")

    /**
     * Types 100 and 101 share one layout, so both bind into item_chat_system_tv_content. Type 0
     * has no binding branch in convert beyond the time header.
     */
    init {
        // 未知消息
        addItemType(
            0,
            R.layout.item_chat_single_unknown
        )
        // 系统关注消息
        addItemType(
            100,
            R.layout.item_chat_system_concern
        )
        // 系统文本消息
        addItemType(
            101,
            R.layout.item_chat_system_concern
        )
        // 系统广播消息
        addItemType(
            102,
            R.layout.item_chat_system_broad
        )
    }

    /**
     * Registers the gift receive button as a child click target each time a holder is created, so
     * taps on it reach the adapter's child click listener.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 礼物接受按钮点击事件
        addChildClickViewIds(R.id.item_chat_single_receive_gift_btn)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: MessageEx) {
        val rcMessage = item.message
        val message = rcMessage.content as? ConsumerMessage
        // Keyed by message id so other code can find this row. A repeated id overwrites the
        // earlier position.
        positionByMessageId[rcMessage.messageId] = holder.bindingAdapterPosition
        val position = holder.bindingAdapterPosition
        // Example: a previous message sent at 10:00:00 and this one at 10:05:01 differ by 301,000
        // ms, which is above 300,000, so the time is shown. A gap of exactly 300,000 ms hides it.
        // The row at position 0 has no predecessor and always shows it.
        val preMessage =
            if (position != 0) (this.getItem(position - 1) as MessageEx).message else null
        val timeStr =
            timeFormat.format(
                Date(item.message.sentTime)
            )
        // 与上一条消息间隔超过 5 分钟时显示时间
        val showDateView =
            if (preMessage == null || item.message.sentTime - preMessage.sentTime > 5 * 60 * 1000) 1 else 0
        // Any exception while hiding or filling the time view is swallowed, so the message body
        // below is still bound.
        try {
            holder.setGone(
                R.id.item_chat_system_tv_time,
                showDateView == 0
            )
            holder.setText(R.id.item_chat_system_tv_time, timeStr)
        } catch (_: Exception) {
        }
        // message is null when the content is not a ConsumerMessage, and every branch then skips
        // parsing.
        when (item.itemType) {
            // 系统关注消息
            100 -> {
                try {
                    if (message != null) {
                        // Gson maps the JSON in message.data onto SystemConcernBean. Malformed
                        // data throws and lands in the empty catch.
                        val dataBean = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(
                            message.data,
                            SystemConcernBean::class.java
                        ) as SystemConcernBean
                        val concernContent = StringBuffer().append(dataBean.username)
                            .append(" ")
                            .append(dataBean.content)
                        // The text is "username content", and the span covers only the username.
                        // For example, "Amy" and "followed you" give "Amy followed you", with
                        // characters 0 to 3 clickable through a ServiceLinkSpan built from the
                        // user id.
                        val builder = SpannableString(concernContent.toString())
                        val userIdSpan = ServiceLinkSpan(context, dataBean.userid)
                        builder.setSpan(
                            userIdSpan,
                            0,
                            dataBean.username.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val contentView = holder.getView(R.id.item_chat_system_tv_content) as TextView
                        // Without LinkMovementMethod, the clickable span would not respond to
                        // taps.
                        contentView.movementMethod = LinkMovementMethod.getInstance()
                        holder.setText(R.id.item_chat_system_tv_content, builder)
                    }
                } catch (e: Exception) {
                }
            }
            // 系统文本消息
            101 -> {
                try {
                    if (message != null) {
                        val dataBean = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(
                            message.data,
                            SystemTextBean::class.java
                        ) as SystemTextBean
                        // Only plain content text is set here, with no spans.
                        holder.setText(
                            R.id.item_chat_system_tv_content,
                            dataBean.content
                        )
                    }
                } catch (e: Exception) {
                }
            }
            // 系统广播消息
            102 -> {
                // The image, divider and action views are hidden and the image is cleared first,
                // because a reused holder may still show the previous broadcast's optional parts.
                // Each is shown again only when the bean supplies it.
                val contentImageView = R.id.item_chat_system_iv_content
                holder.setGone(contentImageView, true)
                val lineView = R.id.item_chat_system_tv_line
                holder.setGone(lineView, true)
                val actionView = R.id.item_chat_system_tv_action
                holder.setGone(actionView, true)
                holder.setImageDrawable(contentImageView, null)
                try {
                    if (message != null) {
                        val dataBean = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(
                            message.data,
                            SystemBroadBean::class.java
                        ) as SystemBroadBean
                        holder.setText(R.id.item_chat_system_tv_content, dataBean.content)
                        // A non-blank action label becomes a RouteClickableSpan over its full
                        // length, built from style and url. For example, "Open" makes characters 0
                        // to 4 clickable. The divider line is shown along with it.
                        if (dataBean.action.isBlank().not()) {
                            holder.setGone(lineView, false)
                            holder.setGone(actionView, false)
                            val actionContent = dataBean.action
                            val builder = SpannableString(actionContent)
                            val userIdSpan =
                                RouteClickableSpan(context, dataBean.style, dataBean.url)
                            builder.setSpan(
                                userIdSpan,
                                0,
                                dataBean.action.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.setText(actionView, builder)
                            // The movement method is needed for the action span to receive taps.
                            val contentView = holder.getView(actionView) as TextView
                            contentView.movementMethod = LinkMovementMethod.getInstance()
                        }
                        if (dataBean.pic.isBlank().not()) {
                            holder.setGone(contentImageView, false)
                            val imageView = holder.getView(contentImageView) as ImageView
                            // Glide is given the application instance rather than the view's
                            // context, so the request is not tied to an activity lifecycle.
                            val uri = Uri.parse(dataBean.pic)
                            Glide.with(BaseApplication.instance).load(uri).into(imageView)
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the other branches, this one prints the error. Views hidden at the
                    // start of this branch stay hidden.
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

}
