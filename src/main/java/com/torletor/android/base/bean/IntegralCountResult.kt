/*
 * Gson reads the JSON point_amount number into count as a Double.
 */
package com.torletor.android.base.bean

import com.google.gson.annotations.SerializedName

data class IntegralCountResult(
        @SerializedName("point_amount")
        val count: Double
)
