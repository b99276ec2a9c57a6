/*
 * Pairs a user's base info with optional geo info so the pair can be passed as a Parcelable.
 * writeToParcel stores userinfo and then geoinfo, and the CREATOR companion reads them back in
 * that same order, so the two sides must always change together. toString renders the bean as JSON
 * through GsonUtils instead of the data-class default.
 */
package com.torletor.android.moment.bean

import android.os.Parcel
import android.os.Parcelable

import com.torletor.android.base.bean.GeoInfo
import com.torletor.android.base.bean.UserBaseInfo

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

data class MomentUserBean(
    @SerializedName("userinfo")
    val userinfo: UserBaseInfo,
    @SerializedName("geoinfo")
    var geoinfo: GeoInfo? = null
) : Parcelable {
    override fun toString(): String = GsonUtils.toJson(this)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(userinfo, flags)
        parcel.writeParcelable(geoinfo, flags)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<MomentUserBean> {
        override fun createFromParcel(parcel: Parcel): MomentUserBean {
            // The non-null cast on the first value throws if the parcel held null there, while
            // geoinfo may come back null.
            return MomentUserBean(
                parcel.readParcelable<UserBaseInfo>(MomentUserBean::class.java.classLoader) as UserBaseInfo,
                parcel.readParcelable<GeoInfo>(MomentUserBean::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MomentUserBean?> = arrayOfNulls(size)
    }
}
