/*
 * Renders bill entries as rows made of a type tag, an amount, a short timestamp and a colored
 * status. Type codes 5 and 6 and status codes 1 to 3 get fixed labels and styles. Any other code
 * falls back to the name text carried by the bean itself.
 */
package app.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.IntagralBillBean

class WithdrawBillAdapter(data: MutableList<IntagralBillBean>):
    BaseQuickAdapter<IntagralBillBean, BaseViewHolder>(R.layout.item_withdraw_bill,data) {

    override fun convert(holder: BaseViewHolder, item: IntagralBillBean) {
        // Only stype picks the tag. Codes other than 5 and 6 share one background and use
        // stypeName as the label.
        when(item.stype){
            5 -> {
                holder.setText(R.id.item_withdraw_bill_type,"提现")
                holder.setBackgroundResource(R.id.item_withdraw_bill_type,R.drawable.iv_mine_withdraw_bill_type_withdraw_bg)
            }
            6 -> {
                holder.setText(R.id.item_withdraw_bill_type,"金币")
                holder.setBackgroundResource(R.id.item_withdraw_bill_type,R.drawable.iv_mine_withdraw_bill_type_trans_bg)
            }
            else -> {
                holder.setText(R.id.item_withdraw_bill_type,item.stypeName)
                holder.setBackgroundResource(R.id.item_withdraw_bill_type,R.drawable.iv_mine_withdraw_bill_type_other_bg)
            }
        }
        // Always shows two decimals, so 12.5 shows as 12.50; formatting follows the device's
        // default locale.
        holder.setText(R.id.item_withdraw_bill_num,"%.2f".format(item.points))
        // createTime is parsed with the full year-to-second pattern, then printed again without
        // the year or the seconds.
        holder.setText(R.id.item_withdraw_bill_time, com.blankj.utilcode.util.TimeUtils.millis2String(com.blankj.utilcode.util.TimeUtils.string2Millis(item.createTime,com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")),"MM-dd HH:mm"))
        // Each branch sets both text and color, so a recycled row never keeps the previous item's
        // color. Unknown codes show statusName in a fixed default color.
        when(item.status){
            1 -> {
                holder.setText(R.id.item_withdraw_bill_state,"已申请")
                holder.setTextColor(R.id.item_withdraw_bill_state,Color.parseColor("#32C5FF"))
            }
            2 -> {
                holder.setText(R.id.item_withdraw_bill_state,"已成功")
                holder.setTextColor(R.id.item_withdraw_bill_state,Color.parseColor("#29C5AD"))

            }
            3 -> {
                holder.setText(R.id.item_withdraw_bill_state,"已退还")
                holder.setTextColor(R.id.item_withdraw_bill_state,Color.parseColor("#909090"))
            }
            else -> {
                holder.setText(R.id.item_withdraw_bill_state,item.statusName)
                holder.setTextColor(R.id.item_withdraw_bill_state,Color.parseColor("#000000"))
            }
        }
    }
}
