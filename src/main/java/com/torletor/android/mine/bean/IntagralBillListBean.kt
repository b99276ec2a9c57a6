/*
 * Wraps the bill entries found under the JSON key list, which may be null.
 */
package com.torletor.android.mine.bean

data class IntagralBillListBean(
    val list: List<IntagralBillBean>?
)
