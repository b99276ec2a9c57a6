/*
 * Holds the list of GiftNumberBean choices. list is a var, so it can be replaced.
 */
package com.torletor.android.gift.lib.bean

data class GiftNumberBeanList(
        var list: List<GiftNumberBean>
)
