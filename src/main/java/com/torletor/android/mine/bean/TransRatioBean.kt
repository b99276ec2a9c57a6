/*
 * Holds three numbers read from JSON.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * The keys exchange_multiple and exchange_threadhold fill base and threadhold, and any missing key
 * defaults to zero.
 */
data class TransRatioBean(
    @SerializedName("exchange_multiple")
    val base: Int = 0,
    @SerializedName("exchange_threadhold")
    val threadhold: Int = 0,
    @SerializedName("ratio")
    val ratio: Double = 0.0
)
