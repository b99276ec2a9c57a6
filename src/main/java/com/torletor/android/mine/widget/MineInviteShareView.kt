/*
 * A share board that sends an invite text to WeChat. initView inflates the board, requires four
 * share items to exist, and attaches click handlers only to the WeChat friend item and the Moments
 * item. setData stores the text, and both companion methods wrap it in a WeChat text message. The
 * only difference between them is the target scene. If setData is never called, an empty string is
 * sent.
 */
package com.torletor.android.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MineInviteShareView : FrameLayout {

    private var shareText: String = ""

    /**
     * Created lazily, so the WeChat API object is built on the first share rather than at
     * inflation, using BaseApplication.imHost as the app id.
     */
    private val wxApi: IWXAPI by lazy{
        WXAPIFactory.createWXAPI(context, BaseApplication.imHost)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        initView()
    }

    constructor(context: Context,attributeSet: AttributeSet?,defStyleAttr: Int):super(context,
            attributeSet,defStyleAttr){
        initView()
    }

    fun initView(){
        // The layout is inflated unattached and then added, so its root becomes a single child of
        // this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_invite_share_board,this,false)
        addView(view)
        // Binds the share items, failing with the name of the first one missing from the layout
        var id = R.id.invite_share_item_qq
        // The QQ and QQ zone items only have to exist; no click handler is attached to them.
        if (view.findViewById<LinearLayout>(id) != null) {
            id = R.id.invite_share_item_qq_zone
            if (view.findViewById<LinearLayout>(id) != null) {
                id = R.id.invite_share_item_wx
                val inviteShareItemWx = view.findViewById<LinearLayout>(id)
                if (inviteShareItemWx != null) {
                    id = R.id.invite_share_item_wx_moment
                    val inviteShareItemWxMoment = view.findViewById<LinearLayout>(id)
                    if (inviteShareItemWxMoment != null) {
                        inviteShareItemWx.setOnClickListener {
                            shareToFriend(this@MineInviteShareView)
                        }

                        inviteShareItemWxMoment.setOnClickListener {
                            shareToMoments(this@MineInviteShareView)
                        }
                        return
                    }
                }
            }
        }
        // id names the lookup that failed; for example, a missing WeChat item gives
        // invite_share_item_wx.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Stores the text that both share methods send.
     */
    fun setData(text: String){
        shareText = text
    }

    companion object{
        /**
         * Sends shareText as a text message to a WeChat chat (WXSceneSession), and uses the same
         * text as the message description.
         */
        fun shareToFriend(view: MineInviteShareView) {
            val textObject = WXTextObject()
            textObject.text = view.shareText
            val msg = WXMediaMessage()
            msg.mediaObject = textObject
            msg.description = view.shareText
            msg.mediaTagName = "invite"
            val req = SendMessageToWX.Req()
            // The transaction tag is "text:" followed by the current time in milliseconds, so two
            // requests made in the same millisecond get the same tag.
            req.transaction = "text:" + System.currentTimeMillis()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            view.wxApi.sendReq(req)
        }

        /**
         * Builds the same text message as shareToFriend but posts it to WeChat Moments
         * (WXSceneTimeline).
         */
        fun shareToMoments(view: MineInviteShareView) {
            val textObject = WXTextObject()
            textObject.text = view.shareText
            val msg = WXMediaMessage()
            msg.mediaObject = textObject
            msg.description = view.shareText
            msg.mediaTagName = "invite"
            val req = SendMessageToWX.Req()
            req.transaction = "text:" + System.currentTimeMillis()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            view.wxApi.sendReq(req)
        }
    }
}
