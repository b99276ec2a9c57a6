/*
 * Renders a one-to-one chat history in a RecyclerView. Each MessageEx chooses a row layout through
 * its itemType, and convert fills that row from the wrapped Rong IM Message content. While
 * binding, convert records each row's adapter position twice: once by message id and once by the
 * seqid parsed from the content extra, so callers can find rows later. Received images and voice
 * clips that lack a local file start downloadMediaMessage with a MediaDownloadCallback that holds
 * this adapter. replaceMessage and updateVoicePlayState find a row by message id in data and
 * refresh it or change its views in place. When userTotalInfo is null, peer avatar URLs fall back
 * to an empty string and the 1000 header row is left unfilled.
 */
package app.chat.adapter

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.bean.extra.RemoteMessgeExtra
import com.torletor.android.chat.bean.extra.TipMessageExtra
import com.torletor.android.chat.bean.extra.VoiceMessageExtra
import com.torletor.android.chat.message.GiftMessage
import com.torletor.android.chat.message.InviteCallMessage
import com.torletor.android.chat.widget.ChatSingleIncomeLayout
import com.torletor.android.chat.widget.ChatSingleUserInfoLayout
import app.chat.listener.IncomeCache
import app.media.ImageLoader
import app.common.sheet.RouteClickableSpan
import app.storage.secure.MmkvStore
import io.rong.calllib.RongCallCommon
import io.rong.calllib.message.CallSTerminateMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import java.text.SimpleDateFormat

class ChatMessageAdapter2(list: MutableList<MessageEx>?) :
    BaseMultiItemQuickAdapter<MessageEx, BaseViewHolder>(list) {
    /**
     * Peer profile, read on every bind for the peer avatar, the username on sent gift rows and the
     * 1000 header row. Assigning it does not refresh rows by itself.
     */
    var userTotalInfo: UserTotalInfo?=null
    /**
     * Filled in convert with message id to the row's bindingAdapterPosition at its last bind.
     * Entries are never removed here, so a stored position can go stale after inserts or removals
     * until that row binds again.
     */
    val positionByMessageId = mutableMapOf<Int, Int>()
    /**
     * Same mapping, keyed by the seqid from the content extra JSON. Messages whose extra fails to
     * parse or has a null seqid get no entry.
     */
    val positionBySeqid = mutableMapOf<String, Int>()
    /**
     * Per message id, whether a media download is in progress. Only received-image rows (type 4)
     * read it, and a missing key counts as false.
     */
    val downloadingStates = mutableMapOf<Int, Boolean>()
    /**
     * Resolved once, on first access, through CurrentUserProvider. lazy caches the result even
     * when it is null, so later changes to BaseApplication.userInfo are not seen by this adapter.
     */
    val selfUserInfo by lazy(CurrentUserProvider)

    /**
     * Produces the divider text as month-day hour:minute, for example 03-14 09:05, in the default
     * time zone.
     */
    val timeFormat = SimpleDateFormat("MM-dd HH:mm")

    /**
     * Types 9–13 and 19 share the plain tips layout, and types 14 and 15 share the unlock-tip
     * layout, so their convert branches may only touch ids found in those layouts. Type 0 has no
     * branch in convert, so only the shared time and status steps run for it.
     */
    init {
        addItemType(0, R.layout.item_chat_single_unknown)
        addItemType(1, R.layout.item_chat_single_send_text)
        addItemType(3, R.layout.item_chat_single_send_img)
        addItemType(5, R.layout.item_chat_single_send_voice)
        addItemType(7, R.layout.item_chat_single_send_gift)
        addItemType(2, R.layout.item_chat_single_receive_text)
        addItemType(4, R.layout.item_chat_single_receive_img)
        addItemType(6, R.layout.item_chat_single_receive_voice)
        addItemType(8, R.layout.item_chat_single_receive_gift)
        addItemType(9, R.layout.item_chat_single_tips)
        addItemType(12, R.layout.item_chat_single_tips)
        addItemType(10, R.layout.item_chat_single_tips)
        addItemType(11, R.layout.item_chat_single_tips)
        addItemType(13, R.layout.item_chat_single_tips)
        addItemType(
            14,
            R.layout.item_chat_single_tips_unlock
        )
        addItemType(
            15,
            R.layout.item_chat_single_tips_unlock
        )
        addItemType(1000, R.layout.item_chat_single_user_info)
        addItemType(17, R.layout.item_chat_single_receive_call)
        addItemType(16, R.layout.item_chat_single_send_call)
        addItemType(18, R.layout.item_chat_single_moment)
        addItemType(19, R.layout.item_chat_single_tips)
        addItemType(20, R.layout.item_chat_single_receive_invite_call)
    }

    /**
     * Runs on every view-holder creation, so the same set of child ids is added again each time
     * before the holder is built. Clicks on these ids go to the adapter's child click listener
     * instead of the row click.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(
            R.id.item_chat_single_receive_voice_layout, R.id.item_chat_single_send_voice_layout,
            R.id.item_chat_single_receive_img_img, R.id.item_chat_single_send_img_img,
            R.id.item_chat_single_tips_msg, R.id.item_chat_single_tips_unlock_dial,
            R.id.item_chat_single_send_gift_btn, R.id.item_chat_single_receive_gift_btn,
            R.id.item_chat_single_recv_invite_call_dial,R.id.item_chat_single_moment_read,
            R.id.item_chat_single_receive_call_iv,R.id.item_chat_single_receive_gift_iv,
            R.id.item_chat_single_receive_img_iv,R.id.item_chat_single_receive_text_iv,
            R.id.item_chat_single_receive_voice_iv)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * Replaces only the first item whose message id matches and redraws only that row. It does
     * nothing when no item matches.
     */
    fun replaceMessage(messageId: Int, message: MessageEx) {
        val adapterPos = data.indexOfFirst { it.message.messageId == messageId }.takeIf { it >= 0 } ?: return
        data[adapterPos] = message
        notifyItemChanged(adapterPos)
    }

    /**
     * Marks a voice message as listened, records its playing state and updates the visible row
     * without a full rebind. If the extra is null or fails to parse, a fresh VoiceMessageExtra is
     * used, so its other fields start at their defaults.
     */
    fun updateVoicePlayState(message: MessageEx, isSendMessage: Boolean, isPlaying: Boolean) {
        val adapterPos = data.indexOfFirst { it.message.messageId == message.message.messageId }.takeIf { it >= 0 } ?: return
        val extra = message.message.extra
        val voiceExtra = try {
            if (extra != null) GsonUtils.fromJson(
                extra, VoiceMessageExtra::class.java
            ) else null
        } catch (e: Exception) {
            null
        } ?: VoiceMessageExtra()
        voiceExtra.listened = true
        voiceExtra.playing = isPlaying
        // This changes the passed message. convert reads extra from the item stored in data, so
        // the listened state survives a rebind only when that item is this same object.
        message.message.extra = voiceExtra.toString()

        // 保存消息的extra
        RongIMClient.getInstance()
            .setMessageExtra(message.message.messageId, voiceExtra.toString(), ExtraSaveCallback())

        // 更新未听气泡为隐藏态
        getViewByPosition(
            adapterPos,
            R.id.item_chat_single_receive_voice_status
        )?.visibility = View.GONE

        // 更新播放中动画
        val playingResId = if (isSendMessage) R.id.item_chat_single_send_voice_iv_playing
        else R.id.item_chat_single_receive_voice_iv_playing
        val playingView = getViewByPosition(adapterPos, playingResId)
        (playingView?.background as? AnimationDrawable)?.let {
            if (isPlaying) {
                it.start()
            } else {
                it.stop()
                // stop() alone leaves the animation on its current frame, so selectDrawable(0)
                // puts the icon back to its first, resting frame.
                it.selectDrawable(0)
            }
        }
    }

    /**
     * Shared steps run first for every type: position maps, income label, send status and time
     * divider. Then the when block fills the fields that belong to each type.
     */
    override fun convert(holder: BaseViewHolder, item: MessageEx) {
        val messageEx = item

        val message = messageEx.message
        positionByMessageId[message.messageId] = holder.bindingAdapterPosition
        val content = message.content
        //获取到消息内容中的扩展信息
        val extra = content.extra
        // Any exception thrown during parsing or while reading seqid gives null, so messages
        // without usable extra skip the seqid map and the income lookup.
        val remoteMessgeExtra = try {
            GsonUtils.fromJson(
                extra, RemoteMessgeExtra::class.java
            ).seqid
        } catch (e: java.lang.Exception) {
            null
        }
        if (remoteMessgeExtra != null) {
            positionBySeqid[remoteMessgeExtra] = holder.bindingAdapterPosition
        }

        val incomeStr = if (remoteMessgeExtra != null) {
            // Income text comes from IncomeCache keyed by seqid. It is an empty string when there
            // is no seqid or no cached entry.
            IncomeCache.incomeMap[remoteMessgeExtra] ?: ""
        } else ""
        // getView throws when the row's layout lacks the view, and the empty catch lets layouts
        // without an income area skip this step.
        try {
            (holder.getView<View>(R.id.item_chat_single_msg_layout_income) as? ChatSingleIncomeLayout)?.setIncomeText(
                incomeStr
            )
        } catch (e: Exception) {
        }
        try {
            // Only sent rows run this: the error icon shows only when the status is FAILED, and
            // the spinner shows only when it is SENDING. The catch covers sent layouts that lack
            // either view.
            if (message.messageDirection == Message.MessageDirection.SEND) {
                holder.setGone(
                    R.id.item_chat_single_send_iv_error, message.sentStatus != Message.SentStatus.FAILED
                )
                holder.setGone(
                    R.id.item_chat_single_send_progress, message.sentStatus != Message.SentStatus.SENDING
                )
            }
        } catch (e: java.lang.Exception) {
        }
        // 计算当前位置的时间分割条：与上一条消息相隔超过5分钟才显示
        var showTime = false
        val curPos = holder.bindingAdapterPosition
        // The first row always shows the divider. Otherwise the gap to the row directly above must
        // exceed 300000 ms (5 minutes): 10:00:00 followed by 10:05:01 (301000 ms) shows it, and
        // exactly 10:05:00 does not.
        if (curPos == 0) {
            showTime = true
        } else {
            val lastPos = curPos - 1
            // Compares with whatever item sits above in data, including a 1000 header row, using
            // that item's message sentTime.
            val lastMessage = getItem(lastPos)
            showTime =
                messageEx.message.sentTime - lastMessage.message.sentTime > 300000
        }
        val stringPos = timeFormat.format(messageEx.message.sentTime + 1 * 0)
        try {
            // The text is set even while the divider is hidden, so a recycled view never keeps
            // another message's time.
            holder.setGone(R.id.item_chat_single_tv_time, !showTime)
            holder.setText(
                R.id.item_chat_single_tv_time,
                stringPos
            )
        } catch (e: java.lang.Exception) {
        }
        val selfAvatarUrl = selfUserInfo?.avatarUrl ?: ""
        val otherAvatarUrl = userTotalInfo?.userinfo?.avatarUrl ?: ""
        // Each branch casts content to the class expected for its type. A MessageEx whose itemType
        // does not match its content class throws ClassCastException here.
        when (messageEx.itemType) {
            1000 -> {
                userTotalInfo?.let {
                    (holder.getView<View>(R.id.item_chat_single_user_info) as ChatSingleUserInfoLayout).setUserInfo(
                        it
                    )
                }
            }
            2 -> {
                holder.setText(
                    R.id.item_chat_single_receive_text_tv, (content as TextMessage).content
                )
                val iv = holder.getView<ImageView>(R.id.item_chat_single_receive_text_iv)
                Glide.with(
                    BaseApplication.instance
                ).load(Uri.parse(otherAvatarUrl))
                    .transform(RoundedCorners(8)).into(iv)
            }
            // Received image: shows the local file when localUri is set. Otherwise it shows the
            // thumbnail and requests the full image.
            4 -> {
                (content as ImageMessage).apply {
                    // 显示加载状态
                    val downloading = downloadingStates[messageEx.message.messageId] ?: false
                    // The error view is visible exactly when downloadingStates holds true for this
                    // message. The progress view is hidden only when a local image exists and no
                    // download is flagged.
                    holder.setGone(R.id.item_chat_single_receive_iv_error, !downloading)
                    val hasImage = localUri != null
                    holder.setGone(R.id.item_chat_single_receive_progress, hasImage && !downloading)
                    // 如果本地uri不为空，则加载本地图片
                    // 否则，加载缩略图，并下载原图
                    if (hasImage) {
                        val showUri = localUri
                        val imageView = holder.getView<ImageView>(R.id.item_chat_single_receive_img_img)
                        Glide.with(BaseApplication.instance).load(showUri).into(imageView)
                    } else {
                        val showUri = thumUri
                        val imageView = holder.getView<ImageView>(R.id.item_chat_single_receive_img_img)
                        Glide.with(BaseApplication.instance).load(showUri).into(imageView)
                        // No request is remembered here, so every bind of a row without localUri
                        // starts another download.
                        RongIMClient.getInstance()
                            .downloadMediaMessage(
                                messageEx.message,
                                MediaDownloadCallback(this@ChatMessageAdapter2, true)
                            )
                    }
                    val iv = holder.getView<ImageView>(R.id.item_chat_single_receive_img_iv)
                    Glide.with(
                        BaseApplication.instance
                    ).load(Uri.parse(otherAvatarUrl))
                        .transform(RoundedCorners(8)).into(iv)
                }
            }
            // Received voice: the unlistened badge hides once the extra says listened, and a
            // missing localPath starts a download.
            6 -> {
                val voiceMessage = content as HQVoiceMessage
                val voiceExtra = try {
                    if (message.extra != null) GsonUtils.fromJson(
                        message.extra, VoiceMessageExtra::class.java
                    ) else null
                } catch (e: java.lang.Exception) {
                    null
                } ?: VoiceMessageExtra()
                // Duration is shown with a suffix, so 12 becomes "12s'".
                holder.setText(
                    R.id.item_chat_single_receive_voice_tv, voiceMessage.duration.toString() + "s'"
                )
                holder.setGone(R.id.item_chat_single_receive_voice_status, voiceExtra.listened)
                // As with images, each bind while localPath is null requests the download again.
                if (voiceMessage.localPath == null) {
                    RongIMClient.getInstance()
                        .downloadMediaMessage(messageEx.message, MediaDownloadCallback(this, false))
                }
                val iv = holder.getView<ImageView>(R.id.item_chat_single_receive_voice_iv)
                Glide.with(
                    BaseApplication.instance
                ).load(Uri.parse(otherAvatarUrl))
                    .transform(RoundedCorners(8)).into(iv)
            }
            8 -> {
                val giftBeanStr = (content as GiftMessage).giftBean
                var giftBean: GiftBean? = null
                // If the gift JSON fails to parse, giftBean stays null, and the row shows an empty
                // icon URL, an empty name and "x0".
                try {
                    giftBean = GsonUtils.fromJson(
                        giftBeanStr,
                        GiftBean::class.java
                    )
                } catch (e: java.lang.Exception) {
                }
                ImageLoader.loadRounded(
                    otherAvatarUrl,
                    holder.getView(R.id.item_chat_single_receive_gift_iv),
                    8
                )
                ImageLoader.loadUrl(
                    giftBean?.icon ?: "",
                    holder.getView(R.id.item_chat_single_receive_gift_iv_gift)
                )
                holder.setText(R.id.item_chat_single_receive_gift_gname, giftBean?.name ?: "")
                holder.setText(
                    R.id.item_chat_single_receive_gift_tv_gcount,
                    "x" + (giftBean?.nums ?: 0)
                )
            }
            16 -> {
                val iv = holder.getView<ImageView>(R.id.item_chat_single_send_call_avatar)
                Glide.with(
                    BaseApplication.instance
                ).load(Uri.parse(selfAvatarUrl))
                    .transform(RoundedCorners(8)).into(iv)
                // The call icon depends on media type: AUDIO uses the voice drawable, and every
                // other type uses the video drawable.
                val callSummaryMessage = content as CallSTerminateMessage
                val mediaType = callSummaryMessage.mediaType
                val ti = callSummaryMessage.extra ?: ""
                holder.setImageResource(
                    R.id.item_chat_single_send_call_iv_type,
                    if (mediaType == RongCallCommon.CallMediaType.AUDIO) R.drawable.iv_chat_single_call_voice_send
                    else R.drawable.iv_chat_single_call_video_send
                )
                // 按挂断原因的序号显示通话结果
                holder.setText(
                    R.id.item_chat_single_send_call_tv, when (callSummaryMessage.reason.ordinal) {
                        1 -> "已拒绝"
                        2, 6, 11, 15 -> "聊天时长 $ti"
                        3 -> "忙线中"
                        9 -> "对方已取消"
                        10 -> "对方已拒绝"
                        12 -> "对方忙线中"
                        else -> "已取消"
                    }
                )
            }
            17 -> {
                val iv = holder.getView<ImageView>(R.id.item_chat_single_receive_call_iv)
                Glide.with(
                    BaseApplication.instance
                ).load(Uri.parse(otherAvatarUrl))
                    .transform(RoundedCorners(8)).into(iv)
                val callSummaryMessage = content as CallSTerminateMessage
                val mediaType = callSummaryMessage.mediaType
                val ti = callSummaryMessage.extra ?: ""
                holder.setImageResource(
                    R.id.item_chat_single_receive_call_iv_type,
                    if (mediaType == RongCallCommon.CallMediaType.AUDIO) R.drawable.iv_chat_single_call_voice
                    else R.drawable.iv_chat_single_call_video
                )
                // 按挂断原因的序号显示通话结果
                holder.setText(
                    R.id.item_chat_single_receive_call_tv, when (callSummaryMessage.reason.ordinal) {
                        1 -> "已拒绝"
                        2, 6, 11, 15 -> "聊天时长 $ti"
                        3 -> "忙线中"
                        9 -> "对方已取消"
                        10 -> "对方已拒绝"
                        12 -> "对方忙线中"
                        else -> "已取消"
                    }
                )
            }
            // Received call invite: the title and the cost line follow the video flag. The cost
            // string is read from MmkvStore under the video or the voice key and inserted into the
            // same string resource in both cases.
            20 -> {
                val inviteCallMessage = content as InviteCallMessage
                holder.setText(
                    R.id.item_chat_single_recv_invite_call_title,
                    if (inviteCallMessage.video) "视频聊天" else "音频聊天"
                )
                holder.setText(
                    R.id.item_chat_single_recv_invite_call_content, if (inviteCallMessage.video) {
                        "对方邀请你进行视频聊天, " + context.getString(
                            R.string.chat_single_board_call_video_coin,
                            MmkvStore.readString("video_1v1_cost")
                        )
                    } else {
                        "对方邀请你进行语音聊天, " + context.getString(
                            R.string.chat_single_board_call_video_coin,
                            MmkvStore.readString("voice_1v1_cost")
                        )
                    }
                )
            }
            // Sent-side invite confirmation shown on the tips layout, worded by the video flag.
            19 -> {
                val inviteCallMessage = content as InviteCallMessage
                holder.setText(
                    R.id.item_chat_single_tips_msg,
                    if (inviteCallMessage.video) "已邀请对方进行视频聊天，请等待对方发起" else "已邀请对方进行语音聊天，请等待对方发起"
                )
            }
            1 -> {
                holder.setText(
                    R.id.item_chat_single_send_text_tv, (content as TextMessage).content
                )
                val iv = holder.getView<ImageView>(R.id.item_chat_single_send_text_avatar)
                Glide.with(
                    BaseApplication.instance
                ).load(Uri.parse(selfAvatarUrl))
                    .transform(RoundedCorners(8)).into(iv)
            }
            // Sent image loads only localUri, with no thumbnail fallback and no download.
            3 -> {
                val localUrl = (content as ImageMessage).localUri
                val imageView = holder.getView<ImageView>(R.id.item_chat_single_send_img_img)
                Glide.with(
                    BaseApplication.instance
                ).load(localUrl).into(imageView)
                val iv = holder.getView<ImageView>(R.id.item_chat_single_send_img_avatar)
                Glide.with(
                    BaseApplication.instance
                ).load(Uri.parse(selfAvatarUrl))
                    .transform(RoundedCorners(8)).into(iv)
            }
            5 -> {
                val voiceMessage = content as HQVoiceMessage
                holder.setText(
                    R.id.item_chat_single_send_voice_tv, voiceMessage.duration.toString() + "s'"
                )

                val iv = holder.getView<ImageView>(R.id.item_chat_single_send_voice_avatar)
                Glide.with(
                    BaseApplication.instance
                ).load(Uri.parse(selfAvatarUrl))
                    .transform(RoundedCorners(8)).into(iv)
            }
            // Sent gift shows both avatars (self radius 8, peer radius 4) and the peer's username.
            // A failed parse gives empty icon and name and a count of "x0".
            7 -> {
                val giftBeanStr = (content as GiftMessage).giftBean
                var giftBean: GiftBean? = null
                try {
                    giftBean = GsonUtils.fromJson(
                        giftBeanStr,
                        GiftBean::class.java
                    )
                } catch (e: java.lang.Exception) {
                }
                ImageLoader.loadRounded(
                    selfAvatarUrl, holder.getView(R.id.item_chat_single_send_gift_avatar), 8
                )
                ImageLoader.loadRounded(
                    otherAvatarUrl, holder.getView(R.id.item_chat_single_send_gift_iv_other), 4
                )
                ImageLoader.loadUrl(
                    giftBean?.icon ?: "", holder.getView(R.id.item_chat_single_send_gift_iv_gift)
                )
                holder.setText(R.id.item_chat_single_send_gift_tv_uname, userTotalInfo?.userinfo?.username?:"")
                holder.setText(R.id.item_chat_single_send_gift_gname, giftBean?.name ?: "")
                holder.setText(
                    R.id.item_chat_single_send_gift_tv_gcount, "x" + (giftBean?.nums ?: 0)
                )
            }
            // Tip rows: when the extra carries link text, it is appended to the tip and made
            // clickable. A missing or unparsable extra falls back to a default TipMessageExtra.
            9, 10, 11, 12, 13 -> {
                val tipMessage = content as InformationNotificationMessage
                val tipExtra = try {
                    if (tipMessage.extra != null) GsonUtils.fromJson(
                        tipMessage.extra, TipMessageExtra::class.java
                    ) else null
                } catch (e: Exception) {
                    null
                } ?: TipMessageExtra()
                if (tipExtra.message.isNotBlank()) {
                    // 提示文字后拼接可点击的链接文字
                    val tip = tipMessage.message
                    val linkText = tipExtra.message
                    // The span covers only the appended part. For a tip "abc" and link "xy", the
                    // combined text is "abcxy" and the span runs from 3 to 5. LinkMovementMethod
                    // is needed for the span to receive taps.
                    val spannable = SpannableString(tip + linkText)
                    val span = RouteClickableSpan(context, tipExtra.action, tipExtra.url)
                    spannable.setSpan(
                        span, tip.length, tip.length + linkText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.item_chat_single_tips_msg, spannable)
                    holder.getView<TextView>(R.id.item_chat_single_tips_msg).movementMethod =
                        LinkMovementMethod.getInstance()
                } else {
                    holder.setText(R.id.item_chat_single_tips_msg, tipMessage.message)
                }
            }
            // Unlock tips: the body comes from the notification message and the title from the
            // extra's message field, which takes the default value when the extra is missing or
            // unparsable.
            15,
            14 -> {
                val tipMessage = content as InformationNotificationMessage
                val tipExtra = try {
                    if (tipMessage.extra != null) GsonUtils.fromJson(
                        tipMessage.extra, TipMessageExtra::class.java
                    ) else null
                } catch (e: Exception) {
                    null
                } ?: TipMessageExtra()
                holder.setText(R.id.item_chat_single_tips_unlock_content, tipMessage.message)
                holder.setText(R.id.item_chat_single_tips_unlock_title, tipExtra.message)
            }
            18 -> {

            }
        }
    }
}
