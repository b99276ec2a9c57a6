/*
 * Binds recharge tiers into list rows: each row shows the tier text, the price after a yuan sign,
 * an optional bonus-coin line and a first-recharge flag.
 */
package app.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.ChargeBean
import com.chad.library.adapter.base.BaseQuickAdapter

//充值中心充值档位适配器
class ChargeAdapter(data: MutableList<ChargeBean>) : BaseQuickAdapter<ChargeBean, BaseViewHolder>(
    R.layout.item_mine_charge,
    data
) {
    override fun convert(holder: BaseViewHolder, bean: ChargeBean) {
        holder.apply {
            setText(R.id.item_mine_charge_content,bean.content)
            setText(R.id.item_mine_charge_money,StringBuilder("￥ ").append(bean.price).toString())

            // The first-recharge bonus wins over the normal bonus, e.g. firstGiveCoin 0 and
            // normalGiveCoin 50 gives 50, and both 0 gives 0.
            val giveCoinNumber = when{
                bean.firstGiveCoin != 0 ->{//如果有首次赠送金币
                    bean.firstGiveCoin
                }
                bean.normalGiveCoin != 0 ->{//如果有正常赠送金币
                    bean.normalGiveCoin
                }
                else ->{
                    0
                }
            }

            setGone(R.id.item_mine_charge_extra,giveCoinNumber == 0)
            // The text is still set when the line is hidden for a zero bonus.
            setText(R.id.item_mine_charge_extra,"多送${giveCoinNumber}金币")

            // The flag shows for any nonzero firstRecharge.
            setGone(R.id.item_mine_charge_tv_flag,bean.firstRecharge == 0)
        }

    }
}
