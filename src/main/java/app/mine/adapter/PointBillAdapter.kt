/*
 * Fills points ledger rows in the same row layout as the coin ledger: stype picks a description,
 * points are shown with two decimals and coloured by sign, and the creation time is shown as
 * relative text.
 */
package app.mine.adapter

import android.graphics.Color
import app.storage.secure.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.IntagralBillBean
import com.chad.library.adapter.base.BaseQuickAdapter

class PointBillAdapter(data: MutableList<IntagralBillBean>) : BaseQuickAdapter<IntagralBillBean,BaseViewHolder>(R.layout.item_mine_payoutin,data){
    override fun convert(holder: BaseViewHolder, bean: IntagralBillBean) {
        // Codes 11 and 12 are not listed and, like any unknown code, fall back to the upgrade
        // prompt; codes 5 to 8 share the task-reward text.
        val stypeDesc = when(bean.stype){
            1 -> StringBuilder("收到 ").append(bean.relateUname).append(" 送礼物获得积分").toString()
            2 -> StringBuilder("与 ").append(bean.relateUname).append(" 文字聊天获得积分").toString()
            3 -> StringBuilder("与 ").append(bean.relateUname).append(" 语音聊天获得积分").toString()
            4 -> StringBuilder("与 ").append(bean.relateUname).append(" 视频聊天获得积分").toString()
            5, 6, 7, 8 -> "任务奖励获得积分"
            9 -> "签到奖励获得积分"
            10 -> "系统奖励获得积分"
            13 -> StringBuilder("与 ").append(bean.relateUname).append(" 语音速配获得积分").toString()
            14 -> StringBuilder("与 ").append(bean.relateUname).append(" 视频速配获得积分").toString()
            else -> "请升级到最新版本查看"
        }

        holder.apply {

            setText(R.id.item_payoutin_tv_desc,stypeDesc)

            // String.format uses the default locale, so 12.5 shows as 12.50积分 where a dot is the
            // decimal mark.
            val coinText = String.format("%.2f积分",bean.points)
            setText(R.id.item_payoutin_tv_coin,coinText)
            // Positive points are pink-red, and zero or negative points are grey.
            setTextColor(R.id.item_payoutin_tv_coin, Color.parseColor(if (bean.points>0) "#F8777D" else "#333333"))

            val relativeTime = TimeUtils.formatRelativeTime(com.blankj.utilcode.util.TimeUtils.string2Millis(bean.createTime, com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))
            setText(R.id.item_payoutin_tv_time, relativeTime)
        }
    }

}
