/*
 * Gson-mapped gift list, with counts read from the total_num and get_num JSON fields.
 */
package com.torletor.android.base.bean

import com.google.gson.annotations.SerializedName

data class GiftWallBean(
        val list: List<GiftBean>,
        @SerializedName("total_num")
        val total: Int,
        @SerializedName("get_num")
        val got: Int
)
