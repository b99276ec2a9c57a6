/*
 * Implements the one-to-one chat screen for the user whose id arrives in the "userid" argument.
 * initData wires the message list, the pull-to-refresh history loader, the input bar callbacks and
 * the keyboard listeners, then asks the RelationPresenter for the peer's profile. The presenter
 * feeds history back through showMessages and single messages through showMessage, while EventBus
 * delivers live messages, relation-point updates and invite results on the main thread.
 * currentValue holds the highest relation point shown so far; it decides whether the call sheet's
 * voice and video options proceed. Listeners registered in initData are released in onDestroyView,
 * and onResume and onPause mark and clear the active chat in MmkvStore.
 */
package app.chat.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.R as BaseR
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.router.service.ASMSRouterService
import com.torletor.android.base.router.service.GiftRouterService
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.bean.extra.RemoteMessgeExtra
import com.torletor.android.chat.message.GiftMessage
import com.torletor.android.chat.message.UserInfoMessage
import com.torletor.android.chat.mvp.presenter.ChatSinglePresenter
import com.torletor.android.chat.widget.ChatSingleBoardCall
import com.torletor.android.chat.widget.ChatSingleBoardQuick
import com.torletor.android.chat.widget.ChatSingleIncomeLayout
import com.torletor.android.chat.widget.InputLayout

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import jp.wasabeef.glide.transformations.BlurTransformation

import j.a.a.e.audio.AudioPlayer
import app.player.VoicePlayer
import app.ui.dialog.MaterialDialog
import app.ui.dialog.EmptyAction
import app.ui.dialog.MessageDialog
import app.ui.base.BaseMvpFragment
import app.mvp.Presenter
import app.media.MediaPathListCallback
import app.media.PictureImageLoader
import app.media.SingleMediaCallback
import app.base.record.VoiceRecorder
import app.storage.secure.MmkvStore
import unnamed.OpenAppSettingsAction
import app.common.sheet.CommonBottomSheet
import app.common.sheet.NoOpGestureListener as SimpleGestureListener
import app.chat.listener.IncomeCache
import app.chat.adapter.ChatMessageAdapter2
import app.chat.databinding.FragmentChatSingleBinding
import app.chat.event.ChatingUserChangeEvent
import app.chat.event.InviteUserAuthEvent
import app.chat.event.ReceivedMessageEvent
import app.chat.event.RelateRenewEvent
import app.chat.relatelevel.InputLayoutChangeListener
import app.chat.relatelevel.KeyboardHeightListener
import app.chat.relatelevel.RelateLevelDialog
import chat.presenter.contract.RelationPresenter
import chat.presenter.contract.RelationView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


import unnamed.ChatInviteCallback
import unnamed.DialogClickHandler as ChatSingleClickListener

/**
 * Acts as both the RelationView the presenter drives and the InputLayout.Callback the input bar
 * reports taps, recordings and sent text to.
 */
class ChatSingleFragment : BaseMvpFragment<RelationView, RelationPresenter, FragmentChatSingleBinding>(), RelationView, InputLayout.Callback {

    /**
     * Thin wrappers that only carry this fragment, so callback objects built elsewhere can be
     * given a typed handle to it.
     */
    class FragmentHolder(val fragment: ChatSingleFragment)
    class StringReceiver(val fragment: ChatSingleFragment)
    class StringsReceiver(val fragment: ChatSingleFragment)

    /**
     * Gift panel fragment, created once by onShowGiftPanel and afterwards only shown again when
     * hidden.
     */
    private var currentGiftPeersection: Fragment? = null

    private var quickDialog: BottomSheetDialog? = null

    /**
     * Exposed as a plain JVM field rather than a property, so Java callers read and write it
     * directly.
     */
    @JvmField
    var mediaHelper: CommonBottomSheet? = null

    private var callDialog: BottomSheetDialog? = null

    /**
     * Voice message whose playback was started last; toggleVoicePlayback compares against it to
     * decide between stopping and starting.
     */
    var playingMessage: MessageEx? = null

    var userTotalInfo: UserTotalInfo? = null

    /**
     * Highest relation point accepted by updateRelatePoint, starting at 0; the call sheet compares
     * it with 15 for voice and 25 for video.
     */
    private var currentValue = 0

    private var callBoard: ChatSingleBoardCall? = null

    /**
     * Stays empty until initData reads the argument; the message filter, the presenter calls and
     * MmkvStore all rely on it being set.
     */
    var chatingUserId: String = ""

    /**
     * Backing list handed to the adapter at construction, so rows are read from this list.
     */
    val msgList = mutableListOf<MessageEx>()

    /**
     * Declared with lazy() rather than by lazy, so the field is a Lazy wrapper and callers must
     * read .value to get the dialog.
     */
    val inputHelper = lazy {
        RelateLevelDialog(requireAppContext())
    }

    val messageAdapter by lazy {
        ChatMessageAdapter2(msgList)
    }

    /**
     * Created on first use, so mBinding must already exist; initData adds it to the text field and
     * onDestroyView removes the same instance.
     */
    private val inputLayoutChangeListener by lazy { InputLayoutChangeListener(mBinding.chatSingleLayoutInput) }

    /**
     * Feeds touches on the message list into SingleTapListener, created lazily once the context is
     * available.
     */
    val gestureDetector by lazy {
        GestureDetector(requireAppContext(), SingleTapListener())
    }

    override fun createPresenter(): RelationPresenter {
        return ChatSinglePresenter()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    // Hides the soft keyboard when the message list is tapped.
    private inner class SingleTapListener : SimpleGestureListener() {

        /**
         * Hides the keyboard only when the input bar's binding exists, and reports the tap as
         * handled.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {

            mBinding.chatSingleLayoutInput.binding?.let {
                KeyboardUtils.hideSoftInput(it.msgInput)
            }
            return true
        }
    }

    /**
     * Must run after the binding is inflated, since it configures views, listeners and the first
     * presenter requests.
     */
    override fun initData() {

        ImmersionBar.with(this)
            .statusBarView(mBinding.chatSingleViewStatusbar)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()

        // A missing argument leaves chatingUserId empty, which the blank check below treats as
        // invalid.
        arguments?.getString("userid")?.let {
            chatingUserId = it
        }

        // Finishes the host only when the context is an Activity; execution still continues
        // through the rest of this method.
        if (chatingUserId.isNullOrBlank()) {
            (requireAppContext() as? Activity)?.finish()
        }

        // Animation durations are set to 0 so rows that are added, moved, changed or removed
        // update at once with no transition.
        mBinding.chatSingleReview.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.chatSingleReview.adapter = messageAdapter
        (mBinding.chatSingleReview.itemAnimator?.apply {
            removeDuration = 0
            changeDuration = 0
            moveDuration = 0
            addDuration = 0
        })

        // Pull-to-refresh pages older history; showMessages finishes the refresh and turns it off
        // once hasMore is false.
        mBinding.chatSingleLayoutRefresh.setRefreshHeader(ClassicsHeader(requireAppContext()))
        mBinding.chatSingleLayoutRefresh.setOnRefreshListener(RefreshListener(this))

        messageAdapter.setOnItemChildClickListener(ChatItemClickListener(this))

        val inputLayout = mBinding.chatSingleLayoutInput
        (inputLayout.context as? Activity)?.let {
            // The keyboard height listener is bound to the input layout's Activity window and is
            // unregistered on the same window in onDestroyView.
            KeyboardUtils.registerSoftInputChangedListener(it.window, KeyboardHeightListener(inputLayout))
        }
        inputLayout.binding?.msgInput?.addOnLayoutChangeListener(inputLayoutChangeListener)

        mBinding.chatSingleLayoutInput.setCallback(this)

        mBinding.chatSingleIvBack.setOnClickListener(ChatSingleClickListener(0, this))

        // Returns the gesture detector's result, so an event is consumed only when the detector
        // reports it handled.
        mBinding.chatSingleReview.setOnTouchListener { _, event ->

            if (gestureDetector.onTouchEvent(event)) {
                true
            } else {
                false
            }
        }

        mBinding.chatSingleIvMore.setOnClickListener(ChatSingleClickListener(1, this))

        mBinding.chatSingleLayoutLove.setOnClickListener(ChatSingleClickListener(2, this))

        (presenter as? RelationPresenter)?.loadUserTotalInfo(chatingUserId) {

            // Runs when the presenter returns the peer profile; the loading indicator is dismissed
            // first whether or not a profile came back.
            dismissLoading()

            // With a profile, it is stored here and on the adapter, the chat change is announced,
            // and the blurred avatar is drawn (blur radius 25, sampling 4). The presenter is then
            // asked for the relation point; a null profile finishes the host.
            it?.let {

                userTotalInfo = it

                messageAdapter.userTotalInfo = it

                (presenter as? RelationPresenter)?.setLoading(true)
                // Tell listeners which user is currently being chatted with
                EventBus.getDefault().post(ChatingUserChangeEvent(chatingUserId))

                Glide.with(BaseApplication.instance).load(Uri.parse(it.userinfo.avatarUrl))
                    .apply(RequestOptions().transform(BlurTransformation(25, 4)))
                    .into(mBinding.chatSingleIvBg)

                (presenter as? RelationPresenter)?.showRelatePoint(RelatePointCallback(FragmentHolder(this)))
            } ?: kotlin.run {
                (requireAppContext() as? Activity)?.finish()
            }
        }

        // Stays empty when no user is logged in, so the ASMS service then gets an empty local id.
        var chatId = ""

        BaseApplication.userInfo?.let {
            chatId = it.id.toString()
        }

        // The local and remote ids are passed under the "local" and "remoter" keys, together with
        // the "single_chat" tag, to the service resolved from "/asms/home", if one is registered.
        val bundle = mapOf(
            Pair("local", chatId),
            Pair("remoter", chatingUserId)
        )
        val routerService =
            ARouter.getInstance().build("/asms/home")
                .navigation() as? ASMSRouterService
        routerService?.open(requireAppContext(), "single_chat", bundle)
    }

    /**
     * Accepts only values of at least 3 that exceed the last one shown. For example, starting at
     * 0, a value of 2 is ignored, 5 is shown and stored, and a later 4 is ignored because 5 is
     * higher.
     */
    fun updateRelatePoint(newValue: Int) {
        if (newValue >= 3 && currentValue < newValue) {

            currentValue = newValue

            // A missing profile or avatar gives an empty string, which is still parsed and handed
            // to Glide.
            val targetUrl = userTotalInfo?.userinfo?.avatarUrl ?: ""

            Glide.with(BaseApplication.instance).load(Uri.parse(targetUrl))
                .apply(RequestOptions().transform(RoundedCorners(8)))
                .into(mBinding.chatSingleIvTopLeft)

            var selfUrl = ""

            BaseApplication.userInfo?.avatarUrl?.let {
                selfUrl = it
            }

            Glide.with(BaseApplication.instance).load(Uri.parse(selfUrl))
                .apply(RequestOptions().transform(RoundedCorners(8)))
                .into(mBinding.chatSingleIvTopRight)

            // Swaps the title for the love badge that shows both avatars and the point value;
            // nothing hides the badge again in this class.
            mBinding.chatSingleTopTvLove.text = "" + newValue
            mBinding.chatSingleLayoutLove.visibility = View.VISIBLE
            mBinding.chatSingleTvTitle.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the peer id while the screen is in front; onPause overwrites it with an empty
        // string.
        MmkvStore.saveUserValue(chatingUserId)
        val routerService =
            ARouter.getInstance().build("/gift/home")
                .navigation() as? GiftRouterService
        // Gift visibility follows the lifecycle: shown in onResume and hidden in onPause through
        // the "/gift/home" service.
        routerService?.setGiftVisible(mBinding.chatSingleLayoutGift, true)
    }

    override fun onPause() {
        super.onPause()
        MmkvStore.saveUserValue("")

        val routerService =
            ARouter.getInstance().build("/gift/home")
                .navigation() as? GiftRouterService
        routerService?.hideGift(mBinding.chatSingleLayoutGift)
    }

    /**
     * Any invite authorization event makes the presenter reload relations, with no check of which
     * user it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveInviteUserAuthEvent(event: InviteUserAuthEvent) {
        (presenter as? RelationPresenter)?.refreshRelations()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRelateRenewEvent(event: RelateRenewEvent) {

        event.bean.let {
            // The update applies if this chat's peer is on either side of the relation, so the
            // sender and the receiver both match.
            if (chatingUserId == it.userid.toString() || chatingUserId == it.relateUserid.toString()) {
                updateRelatePoint(it.relatePoint)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedMessageEvent(event: ReceivedMessageEvent) {

        event.message.also {
            // Only private messages whose target is the open peer are shown; messages from other
            // conversations are ignored here.
            if (it.conversationType == Conversation.ConversationType.PRIVATE && it.targetId == chatingUserId) {
                showMessage(MessageEx(it))
                if (it.content is GiftMessage) {

                    // The gift payload is a JSON string; a parse failure is swallowed and leaves
                    // bean null, so no animation plays.
                    val giftBean = (it.content as GiftMessage).giftBean

                    var bean: GiftBean? = null

                    try {
                        bean = GsonUtils.getGson().fromJson(giftBean, GiftBean::class.java)
                    } catch (e: Exception) {
                    }

                    if (bean != null) {

                        // Gifts this user sent get an empty sender name, and received gifts get
                        // the peer's username or an empty string.
                        bean.sender = if (it.messageDirection == Message.MessageDirection.SEND) {
                            ""
                        } else
                            userTotalInfo?.userinfo?.username ?: ""

                        val routerService =
                            ARouter.getInstance().build("/gift/home")
                                .navigation() as? GiftRouterService
                        routerService?.showGift(mBinding.chatSingleLayoutGift, bean)
                    }
                }
            }
        }
    }

    /**
     * Appends one message and scrolls to the last row, so new messages are always visible.
     */
    override fun showMessage(message: MessageEx) {

        messageAdapter.addData(message)

        mBinding.chatSingleReview.scrollToPosition(messageAdapter.itemCount - 1)
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    override fun createBinding(layoutInflater: LayoutInflater): FragmentChatSingleBinding {

        return FragmentChatSingleBinding.inflate(layoutInflater)
    }

    /**
     * Handles a page of history or a fresh batch: isScrollToBottom appends and scrolls to the end,
     * otherwise the page is prepended above the rows already shown.
     */
    override fun showMessages(
        messages: List<MessageEx>,
        isScrollToBottom: Boolean,
        hasMore: Boolean
    ) {

        mBinding.chatSingleLayoutRefresh.finishRefresh()

        // When nothing older remains, pull-to-refresh is turned off so no more pages are
        // requested.
        if (!hasMore)
            mBinding.chatSingleLayoutRefresh.setEnableRefresh(false)

        if (isScrollToBottom) {
            messageAdapter.addData(messages)
            mBinding.chatSingleReview.scrollToPosition(messageAdapter.itemCount - 1)
        } else {
            messageAdapter.addData(0, messages)
        }

        // Once history is exhausted, a UserInfoMessage row is inserted at index 0 after the page,
        // so it sits above the oldest message.
        if (!hasMore) {
            messageAdapter.addData(
                0,
                MessageEx(
                    Message.obtain(
                        chatingUserId,
                        Conversation.ConversationType.PRIVATE,
                        UserInfoMessage.obtain()
                    )
                )
            )
        }
    }

    /**
     * Replaces the row at the index the presenter reports with the updated message.
     */
    override fun onMessageChanged(index: Int, message: MessageEx) {
        messageAdapter.replaceMessage(index, message)
    }

    /**
     * Finds the row whose extra JSON has a matching seqid; rows whose extra does not parse count
     * as non-matching, and a null seqid returns at once.
     */
    override fun onMessageDeleted(seqid: String?) {
        seqid ?: return
        val position = messageAdapter.data.indexOfFirst {
            try { GsonUtils.fromJson(it.message.content.extra, RemoteMessgeExtra::class.java).seqid == seqid } catch (e: Exception) { false }
        }
        if (position >= 0) {
            // The row shows the cached income for the seqid, or an empty string when none is
            // cached; if the row's view is not bound the update is skipped, and any exception is
            // swallowed.
            val income = IncomeCache.incomeMap[seqid] ?: ""
            try {
                (messageAdapter.getViewByPosition(position, R.id.item_chat_single_msg_layout_income)
                        as? ChatSingleIncomeLayout)?.setIncomeText(income)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reuses the gift panel once it exists and shows it only when hidden; otherwise it asks the
     * gift service for a panel for this peer and adds it to the float container.
     */
    override fun onShowGiftPanel() {
        val giftFragment = currentGiftPeersection
        if (giftFragment != null) {
            if (giftFragment.isHidden) {
                // commitAllowingStateLoss lets the transaction go through even after the state is
                // saved, at the cost of it being lost on restore.
                childFragmentManager.beginTransaction()
                    .show(giftFragment)
                    .commitAllowingStateLoss()
            }
        } else {
            val routerService =
                ARouter.getInstance().build("/gift/home")
                    .navigation() as? GiftRouterService
            routerService?.giftPanel(chatingUserId)?.let {
                currentGiftPeersection = it
                childFragmentManager.beginTransaction()
                    .add(R.id.chat_single_layout_float, it)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Opens the gallery only after both storage permissions are granted; the error consumer is
     * empty, so a failed request does nothing.
     */
    override fun onAlbumClick() {
        getPresenter()
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ granted ->
                if (granted) {
                    // Picks up to 9 images with the camera entry and preview, compresses at
                    // quality 80, and skips files under the 100 minimum; the paths go back through
                    // the StringsReceiver chain.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(PictureImageLoader.getInstance())
                        .selectionMode(2)
                        .isWeChatStyle(true)
                        .isCamera(true)
                        .maxSelectNum(9)
                        .isCompress(true)
                        .isGif(false)
                        .isPreviewImage(true)
                        .compressQuality(80)
                        .minimumCompressSize(100)
                        .forResult(MediaPathListCallback(SelectedStringsCallback(StringsReceiver(this))))
                } else {
                    // On denial, a dialog with a fixed message is shown, and its confirm button
                    // runs the settings action.
                    val context = requireAppContext()
                    val settingsAction = OpenAppSettingsAction(1, EmptyAction)
                    val dialog = MessageDialog(context)
                    dialog.binding?.fourthText?.setText(BaseR.string.dialog_show_premission_title)
                    dialog.setContent("发送图片需要开通存储权限")
                    dialog.setCancel(textRes = BaseR.string.dialog_show_premission_cancel)
                    dialog.setConfirm(textRes = BaseR.string.dialog_show_premission_agree, action = { settingsAction.invoke() })
                    dialog.show()
                }
            }, {})
    }

    /**
     * Same flow as onAlbumClick, but it also needs the camera permission and captures a single
     * image returned through StringReceiver.
     */
    override fun onCameraClick() {
        getPresenter()
            .request(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe({ granted ->

                if (granted) {
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(PictureImageLoader.getInstance())
                        .isPreviewImage(true)
                        .compressQuality(80)
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .forResult(SingleMediaCallback(StringCallback(StringReceiver(this))))
                } else {
                    val context = requireAppContext()
                    val settingsAction = OpenAppSettingsAction(1, EmptyAction)
                    val dialog = MessageDialog(context)
                    dialog.binding?.fourthText?.setText(BaseR.string.dialog_show_premission_title)
                    dialog.setContent("拍摄图片需要开通相机和存储权限")
                    dialog.setCancel(textRes = BaseR.string.dialog_show_premission_cancel)
                    dialog.setConfirm(textRes = BaseR.string.dialog_show_premission_agree, action = { settingsAction.invoke() })
                    dialog.show()
                }
            }, {})
    }

    /**
     * On first use it builds the sheet and its board; after that it reuses the sheet and refreshes
     * the board flags, since currentValue may have grown since the last opening.
     */
    override fun onCallClick() {
        callDialog?.also {
            // Flags are the male check, voice locked below 15 and video locked below 25; for
            // example, at 20 voice proceeds but video shows the dialog.
            callBoard?.updateState(
                BaseApplication.userInfo?.gender == "male",
                currentValue < 15,
                currentValue < 25
            )
            it.show()
        } ?: kotlin.run {
            callDialog = BottomSheetDialog(requireAppContext()).also {
                callBoard =
                    ChatSingleBoardCall(requireAppContext()).also { board ->
                        board.updateState(
                            BaseApplication.userInfo?.gender == "male",
                            currentValue < 15,
                            currentValue < 25
                        )
                    }
                it.setContentView(callBoard!!)
                callBoard!!.setCallback(object : ChatSingleBoardCall.CallCallback {
                    override fun onCancel() {
                        it.dismiss()
                    }

                    // Each option dismisses the sheet first and then either shows a dialog, when
                    // the point is below its threshold, or continues the call flow.
                    override fun onVideoClick() {
                        it.dismiss()

                        if (currentValue < 25) {
                            MaterialDialog(requireAppContext()).also {

                                it.setMessage("", false)
                                it.hideTitle()
                                it.setConfirmButton("")
                                it.show()
                            }
                        } else
                            checkRelationState(true)
                    }

                    override fun onVoiceInviteClick() {

                        it.dismiss()

                        if (currentValue < 15) {
                            MaterialDialog(requireAppContext()).also {

                                it.setMessage("", false)
                                it.hideTitle()
                                it.setConfirmButton("")
                                it.show()
                            }
                        } else
                            (presenter as? RelationPresenter?)?.setFollowState(chatingUserId, false)
                    }

                    override fun onVoiceClick() {

                        it.dismiss()
                        if (currentValue < 15) {
                            MaterialDialog(requireAppContext()).also {

                                it.setMessage("", false)
                                it.hideTitle()
                                it.setConfirmButton("")
                                it.show()
                            }
                        } else
                            checkRelationState(false)
                    }

                    override fun onVideoInviteClick() {

                        it.dismiss()
                        if (currentValue < 25) {
                            MaterialDialog(requireAppContext()).also {

                                it.hideTitle()
                                it.setMessage("", false)
                                it.setConfirmButton("")
                                it.show()
                            }
                        } else
                            (presenter as? RelationPresenter?)?.setFollowState(chatingUserId, true)
                    }
                })
                it.setCancelable(true)
                it.show()
            }
        }
    }

    /**
     * Builds the quick-phrase sheet once; a selection sends the text through requestRelatePoints
     * and closes the sheet.
     */
    override fun onQuickClick() {
        quickDialog?.also {
            it.show()
        } ?: run {
            quickDialog = BottomSheetDialog(requireAppContext()).also {
                val quickBoard = ChatSingleBoardQuick(requireAppContext())
                quickBoard.setCallback(object : ChatSingleBoardQuick.QuickSelectListener {
                    override fun onSelect(text: String) {
                        (presenter as? RelationPresenter?)?.requestRelatePoints(text)
                        it.dismiss()
                    }
                })
                it.setContentView(quickBoard)
                it.setCancelable(true)
                it.show()
            }
        }
    }

    /**
     * Scrolls to the newest message whenever the input switches between voice and text mode.
     */
    override fun onInputModeChanged(voice: Boolean) {
        mBinding.chatSingleReview.scrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * On denial it shows the dialog and still calls block with the result, so the caller always
     * hears back on success; if the request errors, block is never called.
     */
    override fun checkVoicePermission(block: (permissionResult: Boolean) -> Unit) {
        getPresenter()
            .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ granted ->

                if (!granted) {
                    val context = requireAppContext()
                    val settingsAction = OpenAppSettingsAction(1, EmptyAction)
                    val dialog = MessageDialog(context)
                    dialog.binding?.fourthText?.setText(BaseR.string.dialog_show_premission_title)
                    dialog.setContent("发送语音需要开通录音权限、存储权限")
                    dialog.setCancel(textRes = BaseR.string.dialog_show_premission_cancel)
                    dialog.setConfirm(textRes = BaseR.string.dialog_show_premission_agree, action = { settingsAction.invoke() })
                    dialog.show()
                }
                block.invoke(granted)
            }, {})
    }

    /**
     * A finished recording is passed to the presenter's updateRelatePoint with its file path and
     * duration.
     */
    override fun onVoiceRecorded(path: String, duration: Long) {

        (presenter as? RelationPresenter?)?.updateRelatePoint(path, duration)
    }

    override fun onSendText(text: String) {

        (presenter as? RelationPresenter?)?.requestRelatePoints(text)
    }

    /**
     * A tap on the message already playing clears it, stops AudioPlayer and resets the row;
     * forceStop is passed through to the row update.
     */
    fun toggleVoicePlayback(message: MessageEx, forceStop: Boolean) {

        if (playingMessage != null && playingMessage?.message?.messageId == message.message.messageId) {
            playingMessage = null
            AudioPlayer.instance.stop()
            messageAdapter.updateVoicePlayState(message, forceStop, false)
            return
        }
        (message.message.content as? HQVoiceMessage)?.let { content ->
            playingMessage = message
            val playUrl = if (content.localPath != null)
                content.localPath
            else content.mediaUrl

            VoicePlayer.instance.play(requireAppContext(), playUrl, MediaPlaybackListener(this, message, forceStop))
        }
    }

    /**
     * Video checks the friend state with callback index 0, while voice checks the relate state
     * with index 1.
     */
    fun checkRelationState(useVideo: Boolean) {

        if (useVideo) {
            (presenter as? RelationPresenter?)?.checkFriendState(ChatInviteCallback(0, this))
        } else {
            (presenter as? RelationPresenter?)?.checkRelateState(ChatInviteCallback(1, this))
        }
    }

    /**
     * Undoes initData before super runs, while mBinding is still usable: the recorder gets event 5
     * and both the keyboard and layout listeners are removed.
     */
    override fun onDestroyView() {

        val inputLayout = mBinding.chatSingleLayoutInput
        VoiceRecorder.instance.recorder.sendEvent(5)
        (inputLayout.context as? Activity)?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
        }
        inputLayout.binding?.msgInput?.removeOnLayoutChangeListener(inputLayoutChangeListener)

        (presenter as? RelationPresenter)?.loadData()
        EventBus.getDefault().post(ChatingUserChangeEvent(""))
        super.onDestroyView()
    }
}
