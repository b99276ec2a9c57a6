/*
 * Renders each quick-rule entry as a row from one layout, writing the bean's title and content
 * into its two text views. There is no click handling or view-type branching.
 */
package app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.home.R
import com.torletor.android.home.bean.MainQuickRuleBean

class MainQuickRuleAdapter(data: MutableList<MainQuickRuleBean>) :
    BaseQuickAdapter<MainQuickRuleBean, BaseViewHolder>(
        R.layout.item_main_quick_rule,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MainQuickRuleBean) {
        holder.setText(R.id.item_main_quick_rule_title,item.title)
            .setText(R.id.item_main_quick_rule_content,item.content)
    }
}
