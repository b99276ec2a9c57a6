/*
 * Holds one user's profile as read from JSON by Gson, where each @SerializedName maps a snake_case
 * key to a property. Because every constructor parameter has a default, Kotlin generates a
 * no-argument constructor, so any key missing from the JSON keeps its default such as "" or 0.
 * @Parcelize makes instances passable through Intents or Bundles, and toString renders the object
 * back to JSON.
 */
package com.torletor.android.base.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.blankj.utilcode.util.GsonUtils
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel read and write code from the primary constructor's properties only,
 * so a new field must be added there to travel with the object.
 */
@Parcelize
data class UserBaseInfo(
    // 生日
    @SerializedName("birthday")
    var birthday: String = "",
    // charm_levelpoint
    @SerializedName("charm_levelpoint")
    var charmPoint: Double = 0.0,
    // status_flag
    @SerializedName("status_flag")
    var statusFlag: Int = 0,
    // 学历
    @SerializedName("education")
    var education: String = "",
    // 性别
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("rongyun_token")
    val rongyunToken: String = "",
    // 描述
    @SerializedName("signature")
    var desc: String = "",
    // 所在地
    @SerializedName("residence_place")
    var place: String = "",
    // 头像
    @SerializedName("avatar_imgurl")
    var avatarUrl: String = "",
    @SerializedName("vipright")
    var vipRight: Int = 0,
    // 是否真人认证
    @SerializedName("realperson_auth")
    var realPersonAuth: Int = 0,
    @SerializedName("reg_time")
    val regTime: String = "",
    // userid
    @SerializedName("userid")
    var id: Int = 0,
    @SerializedName("charm_level")
    val charmLevel: Int = 0,
    // 身高
    @SerializedName("height")
    var height: String = "",
    // annual_income
    @SerializedName("annual_income")
    var income: String = "",
    // 职业
    @SerializedName("profession")
    var job: String = "",
    // 在线状态
    @SerializedName("online_status")
    var onlineStatus: Int = 0,
    @SerializedName("mobile")
    val mobile: String = "",
    // 体重
    @SerializedName("weight")
    var weight: String = "",
    //是否身份证认证
    @SerializedName("realname_auth")
    var realNameAuth: Int = 0,
    // charmLevelPic
    @SerializedName("charm_levelpic")
    val charmLevelPic: String = "",
    @SerializedName("wealth_levelpoint")
    val wealthPoint: Int = 0,
    // wealthLevelPic
    @SerializedName("wealth_levelpic")
    val wealthLevelPic: String = "",
    @SerializedName("wealth_level")
    val wealthLevel: Int = 0,
    // 用户昵称
    @SerializedName("username")
    var username: String = "",
): Parcelable {

    // Output uses the serialized key names, so the id appears as "userid" rather than "id".
    override fun toString(): String {
        return GsonUtils.toJson(this)
    }

}
