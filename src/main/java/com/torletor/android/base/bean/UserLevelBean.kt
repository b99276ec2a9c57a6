/*
 * Carries a user's wealth and charm levels, their picture URLs, the avatar, totals and name, which
 * Gson reads from snake_case JSON keys. Every parameter has a default, so a key missing from the
 * JSON leaves 0 or an empty string rather than null.
 */
package com.torletor.android.base.bean

import app.StringUtils
import com.google.gson.annotations.SerializedName

data class UserLevelBean(
    @SerializedName("total_value")
    val totalValue: Int = 0,
    @SerializedName("distance")
    val distance: Int = 0,
    @SerializedName("avatar_imgurl")
    val avatarImgurl: String = "",
    @SerializedName("wealth_levelpic")
    val wealthLevelpic: String = "",
    @SerializedName("charm_level")
    val charmLevel: Int = 0,
    @SerializedName("userid")
    val userid: Int = 0,
    @SerializedName("wealth_level")
    val wealthLevel: Int = 0,
    @SerializedName("charm_levelpic")
    val charmLevelpic: String = "",
    @SerializedName("username")
    val username: String = ""
) {
    /**
     * Puts a StringUtils.decode piece before each of the nine fields, in declaration order, and
     * one more at the end.
     */
    override fun toString(): String {
        return StringUtils.decode("") + totalValue + StringUtils.decode("") + distance + StringUtils.decode("") + avatarImgurl + StringUtils.decode("") + wealthLevelpic + StringUtils.decode("") + charmLevel + StringUtils.decode("") + userid + StringUtils.decode("") + wealthLevel + StringUtils.decode("") + charmLevelpic + StringUtils.decode("") + username + StringUtils.decode("")
    }
}
