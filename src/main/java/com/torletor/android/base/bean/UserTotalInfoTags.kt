/*
 * Holds a user's interest tags as seven string lists, one per category, and lets them pass between
 * Android components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * createFromParcel must keep the lists in the same order.
 */
package com.torletor.android.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.blankj.utilcode.util.GsonUtils as JsonUtils

data class UserTotalInfoTags(
    @SerializedName("music")
    var music: List<String> = emptyList(),
    @SerializedName("sports")
    var sports: List<String> = emptyList(),
    @SerializedName("movie")
    var movie: List<String> = emptyList(),
    @SerializedName("book")
    var book: List<String> = emptyList(),
    @SerializedName("food")
    var food: List<String> = emptyList(),
    @SerializedName("travel")
    var travel: List<String> = emptyList(),
    @SerializedName("personal")
    var personal: List<String> = emptyList()
) : Parcelable {
    override fun toString(): String = JsonUtils.toJson(this)
    override fun describeContents() = 0
    /**
     * Writes the lists in constructor order: music, sports, movie, book, food, travel, personal.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(music)
        parcel.writeStringList(sports)
        parcel.writeStringList(movie)
        parcel.writeStringList(book)
        parcel.writeStringList(food)
        parcel.writeStringList(travel)
        parcel.writeStringList(personal)
    }

    class Creator : Parcelable.Creator<UserTotalInfoTags> {
        override fun createFromParcel(parcel: Parcel): UserTotalInfoTags {
            // Reads the lists back by position, in the order writeToParcel wrote them. The !!
            // relies on every list having been written non-null, which the non-null properties
            // ensure.
            return UserTotalInfoTags(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<UserTotalInfoTags?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTotalInfoTags> = Creator()
    }
}
