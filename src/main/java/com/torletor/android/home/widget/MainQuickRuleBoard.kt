/*
 * Shows a title above a vertical list of rule items, inflated from its own layout into this
 * LinearLayout. addRule replaces the title and the whole item list. It parses the rule text as a
 * JSON list when it can and otherwise shows the raw text as one item.
 */
package com.torletor.android.home.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.MainQuickRuleAdapter
import com.blankj.utilcode.util.GsonUtils
import com.torletor.android.home.R
import com.torletor.android.home.bean.MainQuickRuleBean
import com.torletor.android.home.bean.MainQuickRuleListBean

/**
 * 速配规则面板：标题和规则条目，放在底部弹窗里
 */
class MainQuickRuleBoard(context: Context) : LinearLayout(context) {

    private val rules = mutableListOf<MainQuickRuleBean>()
    private val titleView: TextView
    /**
     * Built with the same rules list that addRule clears and refills. It is initialized before
     * init runs, so it is ready when the list view is wired.
     */
    private val adapter = MainQuickRuleAdapter(rules)

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_main_quick_rule, this, true)
        titleView = requireViewById(R.id.main_quick_rule_title)
        val list = requireViewById<RecyclerView>(R.id.main_quick_rule_review)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    /** rule is the stored rule list ({"data":[{"title","content"}]}); other text shows as one item. */
    fun addRule(title: String, rule: String?) {
        titleView.text = title
        rules.clear()
        val text = rule ?: ""
        // Example: {"data":[{"title":"A","content":"B"}]} gives one item with title A and content
        // B. {"x":1} parses with no data and plain text fails to parse, so both become a single
        // item holding the raw text.
        val parsed = try {
            GsonUtils.fromJson(text, MainQuickRuleListBean::class.java)?.data
        } catch (e: RuntimeException) {
            null
        }
        // A null or blank rule that yields no data leaves the list empty rather than adding an
        // empty item.
        if (parsed != null) rules.addAll(parsed) else if (text.isNotBlank()) rules.add(MainQuickRuleBean(content = text))
        adapter.notifyDataSetChanged()
    }
}
