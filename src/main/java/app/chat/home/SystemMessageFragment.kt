/*
 * Shows the system message conversation for the user id passed as "userid". initData wires the
 * list and pull-to-refresh, posts the target through ChatingUserChangeEvent and joins the chat
 * through the presenter. Pages of messages come back through showMessages. Live system messages
 * for this target arrive on the main thread through EventBus. onDestroyView posts an empty target
 * id.
 */
package app.chat.home

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.chat.adapter.ChatMessageAdapter
import app.chat.event.ChatingUserChangeEvent
import app.chat.event.ReceivedMessageEvent
import app.common.binding.PlainRefreshBinding
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import chat.presenter.contract.ChatMessagesView
import chat.presenter.contract.ChatPresenter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.mvp.presenter.ChatSystemPresenter
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.ThreadMode

class SystemMessageFragment : BaseMvpFragment<ChatMessagesView, ChatPresenter, PlainRefreshBinding>(), ChatMessagesView {

    final override fun isStateLayoutEnabled(): Boolean = true

    /**
     * This is lazy because messages is declared below it, and read eagerly here it would still be
     * null.
     */
    val adapterLazy = lazy { ChatMessageAdapter(messages) }
    var targetId = ""
    val adapter by adapterLazy
    val messages = arrayListOf<MessageEx>()

    override fun useEventBus() = true

    override fun createBinding(layoutInflater: LayoutInflater): PlainRefreshBinding {
        val view = layoutInflater.inflate(R.layout.fragment_chat_system, null, false)
        var missingId = R.id.chat_system_layout_refresh
        val refreshLayout = view.findViewById<SmartRefreshLayout>(missingId)
        if (refreshLayout != null) {
            missingId = R.id.chat_system_review
            val recyclerView = view.findViewById<RecyclerView>(missingId)
            if (recyclerView != null) {
                return PlainRefreshBinding(view as LinearLayout, refreshLayout, recyclerView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun createPresenter(): ChatPresenter {
        return ChatSystemPresenter()
    }

    override fun initData() {

        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_ffffff).init()

        targetId = arguments?.getString("userid") ?: ""

        // A missing or blank id finishes the host activity.
        if (targetId.isBlank()) {
            activity?.run { if (this is Activity) finish() }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.recyclerView.adapter = adapter

        // Zero durations make inserted, changed and removed rows appear at once instead of
        // animating.
        mBinding.recyclerView.itemAnimator?.run {

            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0

        }

        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireAppContext()))
        mBinding.refreshLayout.setOnRefreshListener(SystemRefreshListener(this))

        adapter.setOnItemClickListener(SystemItemClickListener(this))

        org.greenrobot.eventbus.EventBus.getDefault().post(ChatingUserChangeEvent(targetId))
        (presenter as ChatPresenter?)?.joinChat(targetId)
        dismissLoading()
        (presenter as ChatPresenter?)?.setVisible(true)

    }

    override fun showMessages(messages: List<MessageEx>, hasLocal: Boolean, hasMore: Boolean) {

        mBinding.refreshLayout.finishRefresh()

        // When there is no more history, pull-to-refresh is turned off, so the refresh listener
        // can no longer fire.
        if (!hasMore)
            mBinding.refreshLayout.setEnableRefresh(false)
        // When hasLocal is set, the whole list is replaced and the view jumps to the last message.
        // Otherwise the page is inserted at index 0, ahead of the current rows.
        if (hasLocal) {
            adapter.setList(messages)
            mBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        } else
            adapter.addData(0, messages)

    }

    /**
     * The presenter call and the empty-target event are both sent before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        (presenter as ChatPresenter?)?.onStart()
        org.greenrobot.eventbus.EventBus.getDefault().post(ChatingUserChangeEvent(""))
        super.onDestroyView()
    }

    /**
     * Only SYSTEM messages for the current targetId are appended; the new row goes at the end, and
     * the list scrolls to it. Example: with 5 rows, the message becomes index 5, and
     * notifyItemInserted(5) is sent.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedMessageEvent(event: ReceivedMessageEvent) {

        if (event.message.conversationType == Conversation.ConversationType.SYSTEM &&
            event.message.targetId == targetId
        ) {

            val message = MessageEx(event.message)
            adapter.data.add(message)
            adapter.notifyItemInserted(adapter.data.size - 1)
            adapter.notifyItemChanged(1)
            mBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)

        }

    }


}
