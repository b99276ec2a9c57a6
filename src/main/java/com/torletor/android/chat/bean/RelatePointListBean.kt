/*
 * Wraps a nullable list of relation points and prints it through toString.
 */
package com.torletor.android.chat.bean

data class RelatePointListBean(
    val list: List<RelatePointBean>?
) {
    override fun toString(): String {
        return "RelatePointListBean(list=$list)"
    }
}
