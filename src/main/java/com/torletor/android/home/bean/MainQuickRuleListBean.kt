/*
 * Wraps a list of MainQuickRuleBean entries under a data field.
 */
package com.torletor.android.home.bean

data class MainQuickRuleListBean(
    val data: List<MainQuickRuleBean>
)
