/*
 * Builds the default gift-count choices from a fixed JSON array and returns them in reverse order.
 */
package com.torletor.android.gift.lib.bean

import com.blankj.utilcode.util.GsonUtils

object GiftNumberSimple {

    fun createDefaultData(): GiftNumberBeanList {
        // Gson parses the three entries in the order num 1, 10, 99.
        val beans = GsonUtils.getGson().fromJson("[{\"num\":1,\"name\":\"一心一意\"},{\"num\":10,\"name\":\"十全十美\"},{\"num\":99,\"name\":\"长长久久\"}]",
                Array<GiftNumberBean>::class.java)
        // reversed puts the largest count first: 99, 10, 1. Each call returns a fresh mutable
        // list.
        var vos: List<GiftNumberBean> = beans.reversed()
        vos = vos.toMutableList()
        val info = GiftNumberBeanList(vos)
        return info
    }
}
