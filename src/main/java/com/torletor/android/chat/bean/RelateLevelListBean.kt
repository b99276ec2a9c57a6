/*
 * Wraps a nullable list of relation levels and prints it through toString.
 */
package com.torletor.android.chat.bean

data class RelateLevelListBean(
    val list: List<RelateLevelBean>?
) {
    override fun toString(): String {
        return "RelateLevelListBean(list=$list)"
    }
}
