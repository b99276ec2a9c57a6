/*
 * Immutable record of one report action: what was done, who was reported, who reported, and on
 * which page.
 */
package com.torletor.android.base.router.bean

import app.StringUtils

data class FeedbackInfo(
    /**
     * 操作类型
     */
    val action: String,

    /**
     * 被举报ID
     */
    val reportedID: String,

    /**
     * 举报人ID
     */
    val reporterID: String,

    /**
     * 被举报页面
     */
    val page: String
) {
    /**
     * Joins the four fields in declared order, each followed by a StringUtils.a result.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringUtils.a(""))
            append(action).append(StringUtils.a(""))
            append(reportedID).append(StringUtils.a(""))
            append(reporterID).append(StringUtils.a(""))
            append(page).append(StringUtils.a(""))
        }.toString()
    }
}
