/*
 * Carries one integer result, read by Gson from the JSON field bellarix_right.
 */
package com.torletor.android.home.bean

import com.google.gson.annotations.SerializedName

data class MainQuickResult(
    @SerializedName("bellarix_right")
    val right: Int
)
