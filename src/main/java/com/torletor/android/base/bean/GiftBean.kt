package com.torletor.android.base.bean

import android.os.Parcel
import android.os.Parcelable
import j.h.a.a.f
import j.m.c.b0.b

data class GiftBean(
    @b("nums")
    val nums: Int = 0,
    @b("userid")
    val userid: Int = 0,
    @b("expired_time")
    val expiredTime: String = "",
    @b("category_name")
    val categoryName: String = "",
    @b("icon")
    val icon: String = "",
    @b("subcategory_name")
    val subcategoryName: String = "",
    @b("cornermark_pos")
    val cornerPos: Int = 0,
    @b("random_gift_list")
    val randomGiftList: String = "",
    @b("colddown_duration")
    val coldDownDuration: Int = 0,
    @b("animation")
    val animation: String = "",
    @b("pk_score")
    val pkScore: Int = 0,
    @b("giftid")
    val id: Int = 0,
    @b("subcategory_id")
    val subcategoryId: Int = 0,
    @b("category_id")
    val categoryId: Int = 0,
    @b("price")
    val price: Int = 0,
    @b("name")
    val name: String = "",
    @b("orders")
    val orders: Int = 0,
    @b("cornermark")
    val cornerMark: String = "",
    @b("vip_level")
    val vipLevel: Int = 0,
    @b("multisend")
    val multiSend: Int = 0,
    var sender: String = ""
) : Parcelable {

    override fun toString(): String = f.b(this)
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
        parcel.writeString(sender)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftBean> {
        override fun createFromParcel(parcel: Parcel): GiftBean {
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
