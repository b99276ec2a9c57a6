/*
 * Holds a user's social counters, which Gson reads from snake_case JSON keys such as fans_total.
 * Every counter has a default, so Kotlin gives the class a no-arg constructor and any key missing
 * from the JSON leaves 0.
 */
package com.torletor.android.base.bean

import app.StringUtils
import com.google.gson.annotations.SerializedName

data class UserFriendData(
    @SerializedName("concern_total")
    val followCount: Int = 0,
    @SerializedName("track_total")
    val trackTotal: Int = 0,
    @SerializedName("fans_total")
    val funsCount: Int = 0,
    @SerializedName("friends_total")
    val friendCount: Int = 0,
    @SerializedName("track_live")
    val trackLive: Int = 0,
    @SerializedName("relate_total")
    val relateCount: Int = 0
) {
    /**
     * Puts a StringUtils.decode piece before each of the six counters, in declaration order, and
     * one more at the end.
     */
    override fun toString(): String {
        return StringUtils.decode("") + followCount + StringUtils.decode("") + trackTotal + StringUtils.decode("") + funsCount + StringUtils.decode("") + friendCount + StringUtils.decode("") + trackLive + StringUtils.decode("") + relateCount + StringUtils.decode("")
    }
}
