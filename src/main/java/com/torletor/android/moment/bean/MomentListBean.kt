/*
 * Wrapper that takes a JSON "list" array of MomentBean entries.
 */
package com.torletor.android.moment.bean

data class MomentListBean(
    val list: List<MomentBean>
)
