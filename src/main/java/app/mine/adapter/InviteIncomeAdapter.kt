/*
 * Shows invite-earnings rows: the record time as relative text, the reward as a two-decimal amount
 * with a plus sign, and a description chosen by stype.
 */
package app.mine.adapter

import app.storage.secure.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.InviteIncomeBean
import com.blankj.utilcode.util.TimeUtils as UtilTime
import com.chad.library.adapter.base.BaseQuickAdapter

class InviteIncomeAdapter(data: MutableList<InviteIncomeBean>) : BaseQuickAdapter<InviteIncomeBean, BaseViewHolder>(R.layout.item_mine_invite_income,data){
    override fun convert(holder: BaseViewHolder, bean: InviteIncomeBean) {
        holder.apply {
            // time is parsed with the yyyy-MM-dd HH:mm:ss pattern before formatRelativeTime
            // renders it.
            val relativeTime = TimeUtils.formatRelativeTime(UtilTime.string2Millis(bean.time, UtilTime.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))

            setText(R.id.item_invite_income_time,relativeTime)
            // The plus sign is literal text, so a points value of 3.5 shows as +3.50.
            setText(R.id.item_invite_income_reward,"+%.2f".format(bean.points))

            // Type 1 reports points, while types 2 and 3 report yuan amounts; any other type
            // leaves the description empty.
            val descText = when (bean.stype){
                1 -> StringBuilder("邀请的 ").append(bean.username).append(" 获取").append(bean.getPoints).append("积分")
                2 -> StringBuilder("邀请的 ").append(bean.username).append(" 充值").append(bean.getPoints).append('元')
                3 -> StringBuilder("邀请的 ").append(bean.username).append(" 提现").append(bean.getPoints).append('元')
                else -> ""
            }.toString()
            setText(R.id.item_invite_income_desc,descText)
        }

    }
}
