/*
 * Fills coin ledger rows: the record's stype picks a description, the coin amount is coloured by
 * its sign, and the creation time string is parsed and shown as relative time.
 */
package app.mine.adapter

import android.graphics.Color
import app.storage.secure.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.PayOutInBean
import com.chad.library.adapter.base.BaseQuickAdapter

class CoinBillAdapter(data: MutableList<PayOutInBean>) : BaseQuickAdapter<PayOutInBean,BaseViewHolder>(R.layout.item_mine_payoutin,data){
    override fun convert(holder: BaseViewHolder, bean: PayOutInBean) {
        // Codes 1 to 4, 10 and 11 name the other user, 5 to 8 share one task-reward text, and any
        // unlisted code falls back to an upgrade prompt.
        val stypeDesc = when(bean.stype){
            0 -> "充值获得金币"
            1 -> StringBuilder("为 ").append(bean.nickName).append(" 送礼物消耗金币").toString()
            2 -> StringBuilder("与 ").append(bean.nickName).append(" 文字聊天消耗金币").toString()
            3 -> StringBuilder("与 ").append(bean.nickName).append(" 语音聊天消耗金币").toString()
            4 -> StringBuilder("与 ").append(bean.nickName).append(" 视频聊天消耗金币").toString()
            5, 6, 7, 8 -> "任务奖励获得金币"
            9 -> "签到奖励获得金币"
            10 -> StringBuilder("与 ").append(bean.nickName).append(" 语音速配消耗金币").toString()
            11 -> StringBuilder("与 ").append(bean.nickName).append(" 视频速配消耗金币").toString()
            else -> "请升级到最新版本查看"
        }

        holder.apply {

            setText(R.id.item_payoutin_tv_desc,stypeDesc)
            setText(R.id.item_payoutin_tv_coin,"${bean.coins}金币")
            // Positive amounts are purple, and zero or negative amounts are grey.
            setTextColor(R.id.item_payoutin_tv_coin, Color.parseColor(if (bean.coins>0) "#A860FF" else "#333333"))

            // createTime must match yyyy-MM-dd HH:mm:ss for string2Millis to parse it into millis,
            // which formatRelativeTime then turns into relative text.
            val relativeTime = TimeUtils.formatRelativeTime(com.blankj.utilcode.util.TimeUtils.string2Millis(bean.createTime, com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))
            setText(R.id.item_payoutin_tv_time, relativeTime)

        }
    }

}
