/*
 * Builds multipart field maps from plain strings and hands them to UserApi. The profile and
 * basic-info updates include only fields that are not blank. Photo album entries are numbered from
 * one. Each method returns the Observable from the inherited service.
 */
package app.network.api

import app.StringUtils
import app.net.service.ApiServiceFactory
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

object UserApiService : ApiServiceFactory<UserApi>() {

    override fun getServiceClass(): Class<UserApi> = UserApi::class.java

    // 获取自己的基础信息
    fun getSelfUserInfo(): Observable<HttpResponse<UserBaseInfo>> = service.getSelfUserInfo()

    /**
     * Sends the seven profile fields through updateUserExt, which posts to /ucenter/userinfo/ext.
     */
    fun updateUserProfile(
        name: String, intro: String, mRegion: String, gender: String,
        age: String, bus: String, language: String
    ): Observable<HttpResponse<Any>> {
        val argument = HashMap<String, RequestBody>().apply {
            val nameKey = StringUtils.decode("")
            // isBlank also treats whitespace-only input as missing, so "  " is left out. If every
            // argument is blank, the map is empty and the request carries no fields.
            if (!name.isBlank()) this[nameKey] = name.toRequestBody("".toMediaTypeOrNull())
            val introKey = StringUtils.decode("")
            if (!intro.isBlank()) this[introKey] = intro.toRequestBody("".toMediaTypeOrNull())
            val regionKey = StringUtils.decode("")
            if (!mRegion.isBlank()) this[regionKey] = mRegion.toRequestBody("".toMediaTypeOrNull())
            val genderKey = StringUtils.decode("")
            if (!gender.isBlank()) this[genderKey] = gender.toRequestBody("".toMediaTypeOrNull())
            val ageKey = StringUtils.decode("")
            if (!age.isBlank()) this[ageKey] = age.toRequestBody("".toMediaTypeOrNull())
            val busKey = StringUtils.decode("")
            if (!bus.isBlank()) this[busKey] = bus.toRequestBody("".toMediaTypeOrNull())
            val languageKey = StringUtils.decode("")
            if (!language.isBlank()) this[languageKey] = language.toRequestBody("".toMediaTypeOrNull())
        }
        return service.updateUserExt(argument)
    }

    // TODO-LIST 提交个人相册
    fun updatePhotoAlbumList(data: List<String>): Observable<HttpResponse<Any>> {
        val arguments = HashMap<String, RequestBody>().apply {
            for ((index, item) in data.withIndex()) {
                // Each key is a decoded prefix, the 1-based position, then a decoded suffix. For
                // three paths the numbers are 1, 2 and 3 in list order, so the HashMap's own
                // ordering doesn't matter. Unlike the profile methods, blank items are still sent,
                // and an empty list sends an empty map.
                val key = StringUtils.decode("") + (index + 1) + StringUtils.decode("")
                this[key] = item.toRequestBody("".toMediaTypeOrNull())
            }
        }
        return service.updatePhotoAlbum(arguments)
    }

    // 用户一些基础资料的更新
    fun updateUserBasic(birth: String, sex: String, language: String): Observable<HttpResponse<Any>> {
        val updateArgs = HashMap<String, RequestBody>().apply {
            val birthKey = StringUtils.decode("")
            // Follows the same blank-skipping rule as updateUserProfile, but the map goes to
            // updateUserBasicFields, which shares its path with updateUserInfo.
            if (!birth.isBlank()) this[birthKey] = birth.toRequestBody("".toMediaTypeOrNull())
            val sexKey = StringUtils.decode("")
            if (!sex.isBlank()) this[sexKey] = sex.toRequestBody("".toMediaTypeOrNull())
            val languageKey = StringUtils.decode("")
            if (!language.isBlank()) this[languageKey] = language.toRequestBody("".toMediaTypeOrNull())
        }
        return service.updateUserBasicFields(updateArgs)
    }

}
