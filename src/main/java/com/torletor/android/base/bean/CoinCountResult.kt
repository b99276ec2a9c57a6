/*
 * Gson model that reads a coin total from the coin_amount JSON field.
 */
package com.torletor.android.base.bean

import com.google.gson.annotations.SerializedName

data class CoinCountResult(@SerializedName("coin_amount")val count :Int) {
}
