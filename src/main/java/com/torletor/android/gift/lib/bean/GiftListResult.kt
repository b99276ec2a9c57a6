/*
 * Wraps a list of GiftBean as a single result object.
 */
package com.torletor.android.gift.lib.bean

import com.torletor.android.base.bean.GiftBean

data class GiftListResult(
    val list: List<GiftBean>
)
