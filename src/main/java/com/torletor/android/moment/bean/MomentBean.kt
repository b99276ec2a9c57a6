/*
 * Holds one moment record that arrives as JSON and can be passed between Android components as a
 * Parcelable. Gson binds JSON keys such as "pic_1" or "like_num" to properties through
 * @SerializedName. writeToParcel flattens the fields in a fixed order, and Creator rebuilds the
 * bean by reading them back in that same order. The nested userinfo is written and read through
 * MomentUserBean's own parcel methods. toString returns the bean as JSON.
 */
package com.torletor.android.moment.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

/**
 * The properties without defaults (the ids, createTime, the four counters and userinfo) must be
 * passed whenever the bean is built in Kotlin.
 */
data class MomentBean(
    @SerializedName("momentsid")
    var momentsid: Int,
    @SerializedName("userid")
    var userid: Int,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("pic_1")
    var pic1: String = "",

    //图片
    @SerializedName("pic_2")
    var pic2: String = "",
    @SerializedName("pic_3")
    var pic3: String = "",
    @SerializedName("pic_4")
    var pic4: String = "",
    @SerializedName("pic_5")
    var pic5: String = "",
    @SerializedName("pic_6")
    var pic6: String = "",
    @SerializedName("pic_7")
    var pic7: String = "",
    @SerializedName("pic_8")
    var pic8: String = "",
    @SerializedName("pic_9")
    var pic9: String = "",

    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("like_num")
    var likeNum: Int,
    @SerializedName("comment_num")
    var commentNum: Int,
    @SerializedName("like")
    var like: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("userinfo")
    var userinfo: MomentUserBean,
) : Parcelable{
    /**
     * Serializes the whole bean, nested userinfo included, so the output shows the JSON keys (for
     * example "pic_1") rather than the property names.
     */
    override fun toString(): String {
        val createJson = GsonUtils.toJson(this)
        return createJson
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the contract with createFromParcel: two ints, eleven strings (content,
     * pic1 to pic9, createTime), four ints, then userinfo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(momentsid)
        dest.writeInt(userid)
        dest.writeString(content)
        dest.writeString(pic1)
        dest.writeString(pic2)
        dest.writeString(pic3)
        dest.writeString(pic4)
        dest.writeString(pic5)
        dest.writeString(pic6)
        dest.writeString(pic7)
        dest.writeString(pic8)
        dest.writeString(pic9)
        dest.writeString(createTime)
        dest.writeInt(likeNum)
        dest.writeInt(commentNum)
        dest.writeInt(like)
        dest.writeInt(status)
        // userinfo's bytes follow status, so they must be read last.
        userinfo.writeToParcel(dest,0)
    }

    class Creator : Parcelable.Creator<MomentBean> {
        override fun createFromParcel(parcel: Parcel) : MomentBean {
            // Arguments are positional and follow the write order. A string that arrives as
            // null is read back as an empty string.
            return MomentBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                MomentUserBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MomentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentBean> = Creator()
    }

}
