/*
 * Runs the conversation list. The fragment keeps one list, conversations, that the adapter also
 * reads. reload() asks the presenter for the pinned conversations and replaces the list with them.
 * Later results come in through onConversationsUpdated, which keeps the pinned items and appends
 * the others. loadedTargetIds records which target ids are pinned, and positionByTargetId is
 * rebuilt after each update. Pull to refresh, every resume, and any message event received while
 * the screen is resumed all call reload(); load more asks the presenter to sync.
 */
package app.chat.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.ConversationListAdapter
import app.chat.event.ReceivedMessageEvent
import app.common.binding.PlainRefreshBinding
import app.ui.base.BaseMvpFragment
import chat.presenter.contract.ConversationListPresenter
import chat.presenter.contract.ConversationUpdateView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.ConversationEx
import com.torletor.android.chat.mvp.presenter.ChatListPresenter
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The "message" tab: pinned conversations first (loadedTargetIds), then the others newest first,
 * ten a page. A tap opens the chat (the assistant's SYSTEM conversation opens the system
 * messages); a long press offers pin or unpin, and delete.
 */
class ChatListFragment : BaseMvpFragment<ConversationUpdateView, ConversationListPresenter, PlainRefreshBinding>(),
    ConversationUpdateView {

    /**
     * The same list instance is given to the adapter, so every change must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    val conversations = mutableListOf<ConversationEx>()
    val conversationAdapter = ConversationListAdapter(conversations)
    /**
     * Filled only in reload's callback. It decides which items survive a latest update and which
     * page items are skipped as duplicates of pinned ones.
     */
    val loadedTargetIds = mutableListOf<String>()
    /**
     * Cleared and refilled after every onConversationsUpdated; if two items share a targetId, the
     * later index wins.
     */
    val positionByTargetId = mutableMapOf<String, Int>()

    /**
     * Opts in to the event bus so that onReceivedMessageEvent is delivered.
     */
    override fun useEventBus() = true

    override fun createBinding(inflater: LayoutInflater): PlainRefreshBinding {
        val view = inflater.inflate(R.layout.fragment_chat_list, null, false)
        // The `!!` throws when the binding is created if either id is missing; the cast also
        // requires a LinearLayout root.
        return PlainRefreshBinding(
            view as LinearLayout,
            view.findViewById<SmartRefreshLayout>(R.id.chatlist_refresh_layout)!!,
            view.findViewById<RecyclerView>(R.id.chatlist_review)!!
        )
    }

    override fun createPresenter(): ConversationListPresenter = ChatListPresenter()

    override fun initView(view: View) {
        super.initView(view)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.recyclerView.adapter = conversationAdapter
        mBinding.refreshLayout.setOnRefreshListener { reload() }
        mBinding.refreshLayout.setOnLoadMoreListener { presenter?.syncConversations() }
        // position indexes conversations directly, so the adapter must always show the list in the
        // same order.
        conversationAdapter.setOnItemClickListener { _, _, position -> openConversation(conversations[position]) }
        conversationAdapter.setOnItemLongClickListener { _, _, position ->
            showActions(conversations[position])
            true
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up pin, unpin and delete changes made while the screen
        // was away.
        reload()
    }

    /** Loads the pinned conversations, then the first page of the others. */
    private fun reload() {
        // The callback first resets loadedTargetIds, then replaces the whole list with tops, so
        // the list starts with the pinned items only.
        presenter?.fetchConversations { tops ->
            loadedTargetIds.clear()
            tops.forEach { loadedTargetIds.add(it.conversation.targetId) }
            conversations.clear()
            conversations.addAll(tops)
            // Called only after the list holds just the pinned items, so anything reported
            // afterwards is appended behind them.
            presenter?.clearConversations()
        }
    }

    private fun openConversation(item: ConversationEx) {
        val targetId = item.conversation.targetId
        // For SYSTEM conversations the targetId is passed under "userid". Other conversations go
        // through ChatRouterService; if the router returns null, nothing opens.
        if (item.conversation.conversationType == Conversation.ConversationType.SYSTEM) {
            BaseFragmentActivity.startWithArgs(requireAppContext(), SystemMessageFragment::class.java.name,
                Bundle().apply { putString("userid", targetId) })
        } else {
            ARouter.getInstance().navigation(ChatRouterService::class.java)?.startChat(requireActivity(), targetId)
        }
    }

    private fun showActions(item: ConversationEx) {
        val conversation = item.conversation
        // The dialog's item labels are built in the same order as actions: index 0 is pin or
        // unpin, matching isTop, and index 1 is delete. which indexes straight into actions.
        val pin: () -> Unit = if (conversation.isTop) UnpinConversationAction(this, conversation, item)
        else PinConversationAction(this, conversation, item)
        val actions = listOf(pin, DeleteConversationAction(this, conversation, item))
        AlertDialog.Builder(requireActivity())
            .setItems(arrayOf(getString(if (conversation.isTop) R.string.chat_list_unpin else R.string.chat_list_pin),
                getString(R.string.chat_list_delete))) { _, which -> actions[which]() }
            .show()
    }

    /**
     * The page-size test uses the incoming list before pinned ids are filtered out. A page of 7
     * turns off load more, while a page of 10 keeps it on even if 2 of those items are pinned.
     */
    override fun onConversationsUpdated(conversations: List<ConversationEx>, isLatest: Boolean) {
        if (isLatest) {
            // Drops earlier page results but keeps the pinned items added by reload.
            this.conversations.retainAll { loadedTargetIds.contains(it.conversation.targetId) }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.setNoMoreData(false)
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        // `conversations` here is the parameter; the filtered items go into the field
        // `this.conversations`.
        conversations.filter { !loadedTargetIds.contains(it.conversation.targetId) }.forEach { this.conversations.add(it) }
        if (conversations.size < 10) mBinding.refreshLayout.setNoMoreData(true)
        positionByTargetId.clear()
        this.conversations.forEachIndexed { index, it -> positionByTargetId[it.conversation.targetId] = index }
        conversationAdapter.notifyDataSetChanged()
    }

    override fun onConversationsRemoved(conversations: List<ConversationEx>?, isLatest: Boolean) {
        // Finishes whichever spinner is running with the failure flag, and leaves the list
        // unchanged.
        if (isLatest) mBinding.refreshLayout.finishRefresh(false) else mBinding.refreshLayout.finishLoadMore(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedMessageEvent(event: ReceivedMessageEvent) {
        // Events that arrive while the screen is not resumed are skipped; the reload in onResume
        // catches up.
        if (isResumed) reload()
    }
}
