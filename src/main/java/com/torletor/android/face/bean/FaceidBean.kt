/*
 * Gson model for face verification parameters, mapping JSON keys to shorter property names. Every
 * field defaults to an empty string, so Kotlin generates a no-arg constructor and absent keys stay
 * empty.
 */
package com.torletor.android.face.bean

import com.google.gson.annotations.SerializedName

data class FaceidBean(
    @SerializedName("openApiAppVersion") val appVersion: String = "",
    @SerializedName("openApiSign") val sign: String = "",
    @SerializedName("openApiUserId") val userid: String = "",
    @SerializedName("agreementNo") val no: String = "",
    @SerializedName("orderNo") val orderNo: String = "",
    @SerializedName("openApiNonce") val nonce: String = "",
    @SerializedName("faceId") val faceId: String = "",
    @SerializedName("openApiAppId") val appid: String = ""
)
