/*
 * One rule entry with a title and content, both empty by default.
 */
package com.torletor.android.home.bean

data class MainQuickRuleBean(
    val title: String = "",
    val content: String = "",
)
