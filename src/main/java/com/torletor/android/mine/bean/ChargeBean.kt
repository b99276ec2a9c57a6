/*
 * One recharge option parsed by Gson: price, coin count and the first and normal give-coin counts;
 * all parameters default, so absent keys become zero or empty.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class ChargeBean( //充值类型
    @SerializedName("first_give_coin") val firstGiveCoin: Int = 0,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("normal_give_coin") val normalGiveCoin: Int = 0,
    @SerializedName("name") val content: String = "",
    @SerializedName("id") val id: Int =0,
    @SerializedName("coin") val coin: Int = 0,
    @SerializedName("first_recharge") val firstRecharge: Int =0
)
