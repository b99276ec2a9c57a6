/*
 * Describes one gift with its pricing, category, corner mark, animation and cooldown data, mapped
 * from JSON fields by Gson and sent between components as a Parcel. The sender field has no
 * SerializedName, so Gson maps it under its own name, and it is a var so it can be set after
 * parsing. Parceling is manual: writeToParcel emits the 21 fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.torletor.android.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

data class GiftBean(
    @SerializedName("nums")
    val nums: Int = 0,
    @SerializedName("userid")
    val userid: Int = 0,
    @SerializedName("expired_time")
    val expiredTime: String = "",
    @SerializedName("category_name")
    val categoryName: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("subcategory_name")
    val subcategoryName: String = "",
    @SerializedName("cornermark_pos")
    val cornerPos: Int = 0,
    @SerializedName("random_gift_list")
    val randomGiftList: String = "",
    @SerializedName("colddown_duration")
    val coldDownDuration: Int = 0,
    @SerializedName("animation")
    val animation: String = "",
    @SerializedName("pk_score")
    val pkScore: Int = 0,
    @SerializedName("giftid")
    val id: Int = 0,
    @SerializedName("subcategory_id")
    val subcategoryId: Int = 0,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("orders")
    val orders: Int = 0,
    @SerializedName("cornermark")
    val cornerMark: String = "",
    @SerializedName("vip_level")
    val vipLevel: Int = 0,
    @SerializedName("multisend")
    val multiSend: Int = 0,
    var sender: String = ""
) : Parcelable {

    /**
     * Logs and string templates show the gift as Gson JSON rather than the data class default.
     */
    override fun toString(): String = GsonUtils.toJson(this)
    /**
     * The order of writes here is the wire format: adding, removing or moving a field means
     * changing createFromParcel in the same way, or every later value is read into the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nums)
        parcel.writeInt(userid)
        parcel.writeString(expiredTime)
        parcel.writeString(categoryName)
        parcel.writeString(icon)
        parcel.writeString(subcategoryName)
        parcel.writeInt(cornerPos)
        parcel.writeString(randomGiftList)
        parcel.writeInt(coldDownDuration)
        parcel.writeString(animation)
        parcel.writeInt(pkScore)
        parcel.writeInt(id)
        parcel.writeInt(subcategoryId)
        parcel.writeInt(categoryId)
        parcel.writeInt(price)
        parcel.writeString(name)
        parcel.writeInt(orders)
        parcel.writeString(cornerMark)
        parcel.writeInt(vipLevel)
        parcel.writeInt(multiSend)
        // sender is written last, so a value set after parsing survives the trip through the
        // Parcel.
        parcel.writeString(sender)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftBean> {
        override fun createFromParcel(parcel: Parcel): GiftBean {
            // Arguments are positional and many share the Int type, so putting two reads in the
            // wrong order still compiles but mixes up values such as id and price.
            return GiftBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GiftBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBean> = Creator()
    }
}
