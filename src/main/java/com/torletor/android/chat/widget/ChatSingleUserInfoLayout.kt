/*
 * Shows one user's profile card in a chat screen by inflating a fixed layout, filling it from a
 * UserTotalInfo and adding some randomness to what appears. The constructors call initViews, which
 * inflates the layout, gathers the required views into binding and wires a horizontal album list
 * to a shared avatars list. setUserInfo then fills the texts, hides one of three detail fields at
 * random, refreshes the album and builds a line of up to three quoted topics. Clicking the card
 * opens that user's profile through a router service.
 */
package com.torletor.android.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.log.TextLogUtils
import com.torletor.android.base.bean.UserTotalInfo
import app.storage.secure.TimeUtils
import app.chat.adapter.MomentAdapter
import app.common.binding.ItemCardBinding
import app.log.Logger
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.chat.R
import kotlin.random.Random

class ChatSingleUserInfoLayout : FrameLayout {

    /**
     * Set only by initViews once every view is found, so setUserInfo does nothing while it is
     * null.
     */
    private var binding: ItemCardBinding? = null

    constructor(context: Context) : super(context) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Returns three entries from the chat_random string array, chosen at distinct random
     * positions.
     */
    private fun getRandomChat(): List<String> {
        val titles = context.resources.getStringArray(R.array.chat_random).toList()
        return pickDistinctIndices(titles.size).map { titles.getOrNull(it) ?: "" }
    }

    /** Picks three distinct random indices in `0 until size`. */
    fun pickDistinctIndices(size: Int): Set<Int> {
        // Repeated draws collapse in the set, so the loop keeps drawing until three different
        // values are held; mutableSetOf keeps them in the order they were first drawn.
        val set = mutableSetOf<Int>()
        while (true) {
            set.add(Random.nextInt(size))
            if (set.size == 3) break
        }
        return set
    }
    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_chat_single_userinfo, this)
        // Looks up every required view; the id of the first missing one is reported
        var viewId = R.id.layout_userinfo_layout_avatars
        // Each lookup leaves this labeled block on a null result, so viewId still holds the id
        // that failed when the throw below runs.
        run findViews@{
            val contentLayout = findViewById<LinearLayout>(viewId) ?: return@findViews
            viewId = R.id.layout_userinfo_review
            val recyclerView = findViewById<RecyclerView>(viewId) ?: return@findViews
            viewId = R.id.layout_userinfo_tv_age
            val titleText = findViewById<TextView>(viewId) ?: return@findViews
            viewId = R.id.layout_userinfo_tv_chat
            val subtitleText = findViewById<TextView>(viewId) ?: return@findViews
            viewId = R.id.layout_userinfo_tv_city
            val priceText = findViewById<TextView>(viewId) ?: return@findViews
            viewId = R.id.layout_userinfo_tv_height
            val countText = findViewById<TextView>(viewId) ?: return@findViews
            viewId = R.id.layout_userinfo_tv_match
            val statusText = findViewById<TextView>(viewId) ?: return@findViews

            val result = ItemCardBinding(
                this, contentLayout, recyclerView, priceText, countText, statusText, subtitleText, titleText
            )
            binding = result

            binding?.let {
                it.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.recyclerView.adapter = mAdapter
            }
            // Returning here skips the throw, which is reached only when some view was missing.
            return
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))
    }

    /**
     * The adapter holds this same list, so setUserInfo refills it in place and then notifies the
     * adapter.
     */
    private val avatars: MutableList<String> = mutableListOf()

    /**
     * Property initializers run before a secondary constructor body, so avatars and this delegate
     * are ready when initViews reads mAdapter.
     */
    private val mAdapter: MomentAdapter by lazy {
        MomentAdapter(avatars)
    }


    fun setUserInfo(info: UserTotalInfo) {
        binding?.let {
            val age = TimeUtils.calculateAge(info.userinfo.birthday)
            it.titleText.text = "年龄：${age}"
            it.countText.text = "身高：${info.userinfo.height}"
            it.priceText.text = "家乡：${info.userinfo.place}"

            // Randomly hides one of age, height and hometown
            val showPos = Random.nextInt(3)
            Logger.e(showPos.toString())
            it.titleText.visibility = if (showPos == 0) {
                GONE
            } else {
                VISIBLE
            }
            it.countText.visibility = if (showPos == 1) {
                GONE
            } else {
                VISIBLE
            }
            it.priceText.visibility = if (showPos == 2) {
                GONE
            } else {
                VISIBLE
            }

            // Fewer than three album photos hide the whole row, and the old avatars list is left
            // as it was.
            if (info.album.size < 3) {
                it.contentLayout.visibility = GONE
            } else {
                it.contentLayout.visibility = VISIBLE
                avatars.clear()
                avatars.addAll(info.album)
                mAdapter.notifyDataSetChanged()
            }

            if (info.geo.distanceMsg.isNotBlank()) {
                it.statusText.text = "相距距离：${info.geo.distanceMsg}"
            } else {
                // When no distance text is given, the match value is 90 plus 0 to 9, so it ranges
                // from 90% to 99%.
                val match = Random.nextInt(10)
                Logger.e(match.toString())
                it.statusText.text = "匹配度：${90 + match}%"
            }

            val tags = info.tags
            val allTags = mutableListOf<String>()
            allTags.addAll(tags.sports)
            allTags.addAll(tags.music)
            allTags.addAll(tags.food)
            allTags.addAll(tags.movie)
            allTags.addAll(tags.book)
            allTags.addAll(tags.travel)
            // No tags fall back to three random chat topics, three or fewer are shown as they are,
            // and more are cut down to three at random; for example, five tags yield three of
            // them.
            val tmpRandomChatList: List<String> = if (allTags.isEmpty()) {
                getRandomChat()
            } else if (allTags.size <= 3) {
                allTags
            } else {
                pickDistinctIndices(allTags.size).map { index ->
                    allTags.getOrNull(index) ?: ""
                }
            }
            val builder = StringBuilder()
            // Quotes each topic and puts 、 between them, so a and b become "a"、"b".
            tmpRandomChatList.forEachIndexed { index, title ->
                builder.append("\"").append(title).append("\"")
                if (index != tmpRandomChatList.size - 1) {
                    builder.append("、")
                }
            }
            it.descText.text = "可以聊聊${builder.toString()}"

            // Each call sets a new listener that replaces the previous one, so a click opens the
            // profile of the user passed most recently.
            setOnClickListener {
                (TextLogUtils.navigateRoute("Aw4XAQ==", "/home/home", "/home/home") as? MainRouterService)
                    ?.openUserInfo(context, info.userinfo.id.toString())
            }
        }

    }

}
