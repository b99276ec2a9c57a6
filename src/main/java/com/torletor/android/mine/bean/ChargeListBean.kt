/*
 * Gson wrapper whose list key holds the recharge options.
 */
package com.torletor.android.mine.bean

data class ChargeListBean(
    val list: List<ChargeBean>
)
