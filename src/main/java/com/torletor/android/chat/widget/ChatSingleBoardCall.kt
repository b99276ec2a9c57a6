/*
 * Builds a call panel that offers voice and video calls, either as paid calls or as invitations,
 * and forwards taps to a listener. The constructor inflates the layout, looks up every child view
 * into a binding and attaches click handlers that call whichever CallCallback setCallback stored;
 * taps made before that do nothing. updateState picks which pair of layouts is shown, fills in the
 * amounts from MmkvStore and shows or hides the locked labels. Nothing in this class calls
 * updateState, so the panel keeps its inflated state until the owner calls it.
 */
package com.torletor.android.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torletor.android.chat.R
import app.storage.secure.MmkvStore
import app.common.binding.ChatSingleBoardCallBinding

class ChatSingleBoardCall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Declared with its null initializer before the init block so that the assignment in initViews
     * is not overwritten; Kotlin runs property initializers and init blocks in source order.
     */
    private var binding: ChatSingleBoardCallBinding? = null

    /**
     * 回调
     */
    private var callback: CallCallback? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Inflated with this as parent, so layout parameters apply, but not attached; it is then
        // added once by addView.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_chat_single_board_call, this, false
        )
        addView(layout)
        //  按顺序查找子 View，缺失时报告第一个缺失的 ID
        fun <T : View> findRequired(id: Int): T = layout.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + layout.resources.getResourceName(id)
            )
        // The root is cast to LinearLayout, so the layout file must keep a LinearLayout root or
        // construction fails with ClassCastException.
        val binding = ChatSingleBoardCallBinding(
            layout as LinearLayout,
            findRequired<TextView>(R.id.single_chat_board_call_cancel),
            findRequired<ImageView>(R.id.single_chat_board_call_iv_video),
            findRequired<ImageView>(R.id.single_chat_board_call_iv_video_invite),
            findRequired<ImageView>(R.id.single_chat_board_call_iv_voice),
            findRequired<ImageView>(R.id.single_chat_board_call_iv_voice_invite),
            findRequired<LinearLayout>(R.id.single_chat_board_call_layout_video),
            findRequired<LinearLayout>(R.id.single_chat_board_call_layout_video_invite),
            findRequired<LinearLayout>(R.id.single_chat_board_call_layout_voice),
            findRequired<LinearLayout>(R.id.single_chat_board_call_layout_voice_invite),
            findRequired<TextView>(R.id.single_chat_board_call_tv_video),
            findRequired<TextView>(R.id.single_chat_board_call_tv_video_coin),
            findRequired<TextView>(R.id.single_chat_board_call_tv_video_invite),
            findRequired<TextView>(R.id.single_chat_board_call_tv_video_invite_integral),
            findRequired<TextView>(R.id.single_chat_board_call_tv_video_invite_locked),
            findRequired<TextView>(R.id.single_chat_board_call_tv_video_locked),
            findRequired<TextView>(R.id.single_chat_board_call_tv_voice),
            findRequired<TextView>(R.id.single_chat_board_call_tv_voice_coin),
            findRequired<TextView>(R.id.single_chat_board_call_tv_voice_invite),
            findRequired<TextView>(R.id.single_chat_board_call_tv_voice_invite_integral),
            findRequired<TextView>(R.id.single_chat_board_call_tv_voice_invite_locked),
            findRequired<TextView>(R.id.single_chat_board_call_tv_voice_locked)
        )
        // Each listener reads callback at tap time, so a callback set after construction is still
        // used.
        binding.singleChatBoardCallLayoutVideoInvite.setOnClickListener {
            callback?.onVideoInviteClick()
        }
        binding.singleChatBoardCallLayoutVoiceInvite.setOnClickListener {
            callback?.onVoiceInviteClick()
        }
        binding.singleChatBoardCallLayoutVideo.setOnClickListener {
            callback?.onVideoClick()
        }
        binding.singleChatBoardCallLayoutVoice.setOnClickListener {
            callback?.onVoiceClick()
        }
        binding.singleChatBoardCallCancel.setOnClickListener {
            callback?.onCancel()
        }
        this.binding = binding
    }

    /**
     * 更新通话面板状态
     * @param isMale true 显示消耗布局，false 显示邀请收益布局
     * @param isVoiceLocked 语音通话是否锁定
     * @param isVideoLocked 视频通话是否锁定
     */
    fun updateState(isMale: Boolean, isVoiceLocked: Boolean, isVideoLocked: Boolean) {
        binding?.run {
            // isMale chooses either the cost pair (the video and voice layouts) or the invite
            // pair; after this call the two pairs are never visible together.
            singleChatBoardCallLayoutVideo.visibility = if (isMale) View.VISIBLE else View.GONE
            singleChatBoardCallLayoutVoice.visibility = if (isMale) View.VISIBLE else View.GONE
            singleChatBoardCallLayoutVideoInvite.visibility = if (isMale) View.GONE else View.VISIBLE
            singleChatBoardCallLayoutVoiceInvite.visibility = if (isMale) View.GONE else View.VISIBLE
            if (isMale) {
                // Amounts are read again on each call, from voice_1v1_cost and video_1v1_cost, and
                // formatted into the coin strings; in the other branch the earn keys fill the
                // invite strings instead.
                val voiceCost = MmkvStore.readString("voice_1v1_cost")
                val videoCost = MmkvStore.readString("video_1v1_cost")
                //  设置消耗积分
                singleChatBoardCallTvVoiceCoin.text = resources.getString(
                    R.string.chat_single_board_call_voice_coin, voiceCost
                )
                singleChatBoardCallTvVideoCoin.text = resources.getString(
                    R.string.chat_single_board_call_video_coin, videoCost
                )
            } else {
                val voiceIncome = MmkvStore.readString("voice_1v1_earn")
                val videoIncome = MmkvStore.readString("video_1v1_earn")
                //  设置收益
                singleChatBoardCallTvVoiceInviteIntegral.text = resources.getString(
                    R.string.chat_single_board_call_voice_invite_integral, voiceIncome
                )
                singleChatBoardCallTvVideoInviteIntegral.text = resources.getString(
                    R.string.chat_single_board_call_video_invite_integral, videoIncome
                )
            }
            // Lock flags are applied to both pairs whatever isMale is. For example,
            // updateState(true, true, false) shows the cost layouts, hides the voice coin text and
            // shows the voice locked label, while the video coin stays visible and its locked
            // label is hidden.
            singleChatBoardCallTvVoiceCoin.visibility = if (isVoiceLocked) {
                View.GONE
            } else {
                View.VISIBLE
            }
            singleChatBoardCallTvVoiceLocked.visibility = if (isVoiceLocked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            singleChatBoardCallTvVoiceInviteLocked.visibility = if (isVoiceLocked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            singleChatBoardCallTvVideoCoin.visibility = if (isVideoLocked) {
                View.GONE
            } else {
                View.VISIBLE
            }
            singleChatBoardCallTvVideoInviteLocked.visibility = if (isVideoLocked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            singleChatBoardCallTvVideoLocked.visibility = if (isVideoLocked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Text color is set only on unlock and never reset when locked, so a label keeps
            // whatever color it had until its first unlock and is color_333333 afterwards.
            if (!isVoiceLocked) {
                singleChatBoardCallTvVoice.setTextColor(context.resources.getColor(R.color.color_333333))
                singleChatBoardCallTvVoiceInvite.setTextColor(context.resources.getColor(R.color.color_333333))
            }
            if (!isVideoLocked) {
                singleChatBoardCallTvVideo.setTextColor(context.resources.getColor(R.color.color_333333))
                singleChatBoardCallTvVideoInvite.setTextColor(context.resources.getColor(R.color.color_333333))
            }
        }
    }

    /**
     * Replaces any earlier callback; only one listener is held.
     */
    fun setCallback(callback: CallCallback) {
        this.callback = callback
    }

    /**
     * Each method matches one tap area: the two invite layouts, the two cost layouts and the
     * cancel text.
     */
    interface CallCallback {
        fun onVoiceInviteClick()

        fun onVideoInviteClick()

        /**
         * 语音通话
         */
        fun onVoiceClick()

        fun onVideoClick()

        fun onCancel()
    }
}
