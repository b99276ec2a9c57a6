/*
 * Binds intimacy-level rows, where status selects the title text, the text colours and the
 * background. The detail section and the tag label are always shown for status 2 and 3. Rows with
 * any other status show their detail only when expandedPositions maps their position to true. This
 * adapter only reads that map, so code that changes it must rebind the row for the change to
 * appear.
 */
package app.chat.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.RelateLevelBean

/* 亲密度列表 */
class RelateLevelAdapter(data: MutableList<RelateLevelBean>) :
    BaseQuickAdapter<RelateLevelBean, BaseViewHolder>(R.layout.item_chat_relate_level, data) {

    /*展开*/
    @JvmField
    val expandedPositions: MutableMap<Int, Boolean> = mutableMapOf()

    override fun convert(holder: BaseViewHolder, item: RelateLevelBean) {
        /* 等级标签：2 当前等级，3 下一等级 */
        val tv_level_tag = R.id.item_chat_relate_level_tag
        holder.run {
            // The tag shows only for status 2 or 3; in every other case its text is blanked and
            // the view is hidden.
            setGone(tv_level_tag, item.status != 2 && item.status != 3)
            setText(
                tv_level_tag,
                if (item.status == 2) "当前等级" else if (item.status == 3) "下一等级" else ""
            )
        }

        /* 特权 */
        val layout_tag_and_right = R.id.item_chat_relate_level_right;
        holder.run {
            setText(
                layout_tag_and_right,
                StringBuilder("获得\"").append(item.levelprivilege).append("\"特权")
                    .toString()
            )
            // The text is built before the visibility check. A null levelprivilege would therefore
            // read "null" inside the quotes, but isNullOrBlank also covers null, so the view is
            // hidden then. The tag below follows the same rule.
            setGone(
                layout_tag_and_right,
                item.levelprivilege.isNullOrBlank()
            )
        }

        /* 标签 */
        val layout_tag = R.id.item_chat_relate_level_flag
        holder.run {
            setText(layout_tag,
                StringBuilder("获得\"").append(item.leveltag).append("\"标签").toString())
            setGone(layout_tag, item.leveltag.isNullOrBlank())
        }


        /*展开内容布局*/
        val getExpanded = expandedPositions[holder.bindingAdapterPosition] ?: false
        // The lookup is keyed by bindingAdapterPosition, so the expanded state belongs to a
        // position rather than to an item. Examples: status 0 with no map entry hides the detail,
        // while status 0 with an entry of true, or any status 2 row, shows it.
        holder.setGone(
            R.id.item_chat_relate_level_layout_detail,
            item.status != 2 && item.status != 3 && !getExpanded
        )
        // A status outside 0 to 3 matches no branch, so its title, colours and background are not
        // set in this call.
        when (item.status) {
            0 -> { /*未达到*/
                val tv_level_title = R.id.item_chat_relate_level_title
                holder.run {
                    // With levelname 3, relatePoint 50 and relate 100, the title reads "Lv.3
                    // 亲密度达到50/100".
                    setText(
                        tv_level_title,
                        StringBuilder("Lv.").append(item.levelname)
                            .append(" 亲密度达到").append(item.relatePoint).append('/')
                            .append(item.relate)
                            .toString()
                    )

                    // The title, tag and privilege colours are set in each of the four branches.
                    // This way a recycled row bound with one of these statuses does not keep its
                    // previous item's colour.
                    setTextColor(tv_level_title, Color.parseColor("#582E30"))
                    setTextColor(layout_tag, Color.parseColor("#582E30"))
                    setTextColor(layout_tag_and_right, Color.parseColor("#582E30"))

                    setBackgroundResource(
                        R.id.item_chat_relate_level_root,
                        R.drawable.iv_chat_relate_level_item
                    )
                }

            }

            1 -> { /*已达到*/
                val tv_level_title = R.id.item_chat_relate_level_title
                holder.run {
                    setText(
                        tv_level_title,
                        StringBuilder("Lv.").append(item.levelname).append(" 已解锁")
                            .toString()
                    )
                    // Reached rows share the not-reached background and differ from it only in
                    // text colour.
                    setTextColor(tv_level_title, Color.parseColor("#9B8283"))
                    setTextColor(layout_tag, Color.parseColor("#9B8283"))
                    setTextColor(layout_tag_and_right, Color.parseColor("#9B8283"))
                    setBackgroundResource(
                        R.id.item_chat_relate_level_root,
                        R.drawable.iv_chat_relate_level_item
                    )
                }

            }

            2 -> {/*当前*/
                val tv_level_title = R.id.item_chat_relate_level_title
                holder.run {
                    setText(
                        tv_level_title,
                        StringBuilder("Lv.").append(item.levelname).append(" 已解锁")
                            .toString()
                    )
                    // Current and next rows use white text, each on its own highlighted
                    // background.
                    setTextColor(tv_level_title, Color.parseColor("#FFFFFF"))
                    setTextColor(layout_tag, Color.parseColor("#FFFFFF"))
                    setTextColor(layout_tag_and_right, Color.parseColor("#FFFFFF"))
                    setBackgroundResource(
                        R.id.item_chat_relate_level_root,
                        R.drawable.iv_chat_relate_level_item_current
                    )
                }

            }

            3 -> {/*下一等级*/
                val tv_level_title = R.id.item_chat_relate_level_title
                holder.run {
                    // This branch uses the same progress format as status 0, with the next-level
                    // background.
                    setText(
                        tv_level_title,
                        StringBuilder("Lv.").append(item.levelname).append(" 亲密度打到")
                            .append(item.relatePoint).append('/').append(item.relate).toString()
                    )
                    setTextColor(tv_level_title, Color.parseColor("#FFFFFF"))
                    setTextColor(layout_tag, Color.parseColor("#FFFFFF"))
                    setTextColor(layout_tag_and_right, Color.parseColor("#FFFFFF"))
                    setBackgroundResource(
                        R.id.item_chat_relate_level_root,
                        R.drawable.iv_chat_relate_level_item_next
                    )
                }

            }

        }
    }


}
