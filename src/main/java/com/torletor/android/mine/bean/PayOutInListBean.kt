/*
 * Wraps the JSON list key as a list of PayOutInBean records.
 */
package com.torletor.android.mine.bean

data class PayOutInListBean(
    val list: List<PayOutInBean>
)
