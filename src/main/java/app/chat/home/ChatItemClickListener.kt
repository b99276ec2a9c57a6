/*
 * Routes child-view clicks in the single-chat message list to fragment actions by view id. These
 * cover voice playback, image preview, the gift panel, relation checks for dial tips and call
 * invites, moment details and the chat partner's profile. Each branch looks up the clicked message
 * by position and casts its content to the type it expects. When the cast fails, the branch does
 * nothing.
 */
package app.chat.home
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View
import app.media.PictureHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.base.router.service.MomentRouterService
import com.torletor.android.chat.R
import com.torletor.android.chat.message.InviteCallMessage
import com.torletor.android.chat.message.MomentMessage
import io.rong.message.ImageMessage

class ChatItemClickListener(private val presenter: ChatSingleFragment) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The message is looked up in the fragment's own messageAdapter, not in the adapter
        // parameter, and getOrNull makes a position past the end a silent no-op.
        val messageEx = presenter.messageAdapter.data.getOrNull(position)
        if (messageEx != null) {
            when (view.id) {
                R.id.item_chat_single_send_voice_layout -> {
                    // The boolean tells toggleVoicePlayback whether the voice item is on the
                    // sending side; the receive layout below passes false.
                    presenter.toggleVoicePlayback(
                        messageEx,
                        true
                    )
                }

                R.id.item_chat_single_receive_voice_layout -> {
                    presenter.toggleVoicePlayback(
                        messageEx,
                        false
                    )
                }

                R.id.item_chat_single_send_img_img, R.id.item_chat_single_receive_img_img -> {
                    val imageContent =
                        messageEx.message.content as? ImageMessage
                    if (imageContent != null) {
                        // A local path, when present, wins over the remote media URL; the preview
                        // gets a one-item list opened at index 0.
                        val imgUri = imageContent.localPath ?: imageContent.mediaUrl
                        PictureHelper.openPreview(
                            presenter,
                            0,
                            listOf(imgUri.toString())
                        )
                    }
                }

                R.id.item_chat_single_receive_gift_btn, R.id.item_chat_single_send_gift_btn -> {
                    // 显示礼物弹窗
                    presenter.onShowGiftPanel()
                }

                R.id.item_chat_single_tips_unlock_dial -> {
                    // This is the same boolean the invite-call branch takes from the message's
                    // video field: item type 14 passes false, 15 passes true, and any other type
                    // does nothing.
                    when (messageEx.itemType) {
                        14 -> {
                            presenter.checkRelationState(
                                false
                            )
                        }

                        15 -> {
                            presenter.checkRelationState(
                                true
                            )
                        }
                    }
                }

                R.id.item_chat_single_recv_invite_call_dial -> {
                    val inviteCallMessage =
                        messageEx.message.content as? InviteCallMessage
                    // A click on a message whose content is not an InviteCallMessage is ignored.
                    inviteCallMessage?.let {
                        presenter.checkRelationState(it.video)
                    }
                }

                R.id.item_chat_single_moment_read -> {
                    // 打开动态详情
                    val momentMessage =
                        messageEx.message.content as? MomentMessage
                    // The moment service is resolved through the router; if the result is not a
                    // MomentRouterService, nothing opens.
                    momentMessage?.let {
                        (ARouter.getInstance()
                            .build("/moment/home").navigation() as? MomentRouterService)
                            ?.openMomentDetail(
                                presenter.requireAppContext(),
                                it.momentid
                            )
                    }
                }

                // Every listed receive-side view opens the profile of chatingUserId, the user of
                // this conversation, whichever message was tapped.
                R.id.item_chat_single_receive_call_iv,
                R.id.item_chat_single_receive_gift_iv,
                R.id.item_chat_single_receive_img_iv,
                R.id.item_chat_single_receive_text_iv,
                R.id.item_chat_single_receive_voice_iv -> {
                    (ARouter.getInstance()
                        .build("/home/home").navigation() as? MainRouterService)
                        ?.openUserInfo(
                            presenter.requireAppContext(), presenter.chatingUserId
                        )
                }

            }
        }
    }
}
