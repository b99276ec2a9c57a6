/*
 * Carries a user's binding details, read from JSON by Gson, and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the seven fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, so any added or reordered field
 * must change both.
 */
package com.torletor.android.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankBindInfo(val userid: Int, val realname: String, val idcard_no: String, val mobile: String, val bankno: String,
                        @SerializedName("alipay_no") val alipay: String, val signup: Int):Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userid)
        dest.writeString(realname)
        dest.writeString(idcard_no)
        dest.writeString(mobile)
        dest.writeString(bankno)
        dest.writeString(alipay)
        dest.writeInt(signup)
    }

    class Creator : Parcelable.Creator<BankBindInfo>{
        override fun newArray(size: Int): Array<BankBindInfo?> {
            return arrayOfNulls(size);
        }

        override fun createFromParcel(source: Parcel): BankBindInfo {
            return BankBindInfo(source.readInt(),source.readString()!!,source.readString()!!,
                source.readString()!!,source.readString()!!,source.readString()!!,source.readInt())
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<BankBindInfo>  = Creator()
    }
}
