/*
 * Wrapper that takes a JSON "list" array of MomentCommentBean items.
 */
package com.torletor.android.moment.bean

data class MomentCommentListBean(
    val list: List<MomentCommentBean>
)
