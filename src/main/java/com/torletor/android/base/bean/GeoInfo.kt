/*
 * Holds a location, a numeric distance and its display text, filled by Gson and sent between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel must handle the three
 * fields in the same order, because a Parcel stores values by position, not by name.
 */
package com.torletor.android.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoInfo(
    val location: String = "",
    val distance: Double = 0.0,
    @SerializedName("distance_string")
    val distanceMsg: String = "",
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(location)
            writeDouble(distance)
            writeString(distanceMsg)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GeoInfo> {
        override fun createFromParcel(parcel: Parcel): GeoInfo {
            // If the Parcel holds a null string here, the !! throws instead of building the
            // object.
            return GeoInfo(parcel.run {
                readString()!!
            },
                parcel.run {
                    readDouble()
                },
                parcel.run {
                    readString()!!
                }
            )
        }

        override fun newArray(size: Int): Array<GeoInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoInfo> = Creator()
    }
}
