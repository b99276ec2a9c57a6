/*
 * Implements the profile-editing model: basic and detailed profile updates, image checks, album
 * and voice uploads, and fetching the user's own info. Every method builds its request Observable
 * from UserApiService or AppApiService, passes it through handleResponse and composes
 * SchedulerTransformer. Two flows chain requests. updateUserProfile sends the basic update before
 * the detail update. updateFriendTags uploads an image and, once its check result arrives,
 * resubmits the whole album list with the new image appended. No state is kept between calls.
 */
package com.torletor.android.mine.model

import android.text.TextUtils
import app.StringUtils
import app.network.api.AppApiService
import app.network.api.UserApiService
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.bean.UserVoiceResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import app.rx.transform.SchedulerTransformer
import mine.mvp.UserInfoModel2
import app.log.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.HashMap

class MineEditModel : BaseModel(), UserInfoModel2 {
    override fun updateUserProfile(
        avatar: String,
        username: String,
        birthday: String,
        height: String,
        weight: String,
        job: String,
        education: String,
        income: String,
        place: String,
        desc: String
    ): Observable<HttpResponse<*>> {
        val basicObservable = UserApiService.updateUserBasic(username, birthday, avatar)
        val detailObservable = UserApiService.updateUserProfile(
            height, weight, job, education, income, place, desc
        )
        // basic info first, then the detail update
        val observable = basicObservable.concatWith(detailObservable)
        // concatWith subscribes to the detail request only after the basic one completes, so the
        // observer gets two responses in that order. If the basic update fails, the detail update
        // is never sent.
        return handleResponse(observable).compose(SchedulerTransformer())
    }

    override fun bindAccount(
        avatar: String,
        username: String,
        birthday: String
    ): Observable<HttpResponse<*>> {
        return handleResponse(
            UserApiService.updateUserBasic(username, birthday, avatar)
        ).compose(SchedulerTransformer())
    }

    override fun updateUserDetails(
        height: String,
        weight: String,
        job: String,
        education: String,
        income: String,
        place: String,
        desc: String
    ): Observable<HttpResponse<*>> {
        return handleResponse(
            UserApiService.updateUserProfile(
                height, weight, job, education, income, place, desc
            )
        ).compose(SchedulerTransformer())
    }

    override fun checkImage(path: String): Observable<HttpResponse<ImageCheckResult>> {
        // Logs the local path at error level before uploading. The caller reads the upload's
        // ImageCheckResult.
        Logger.e("",path)
        return handleResponse(
            AppApiService.uploadImage(path)
        ).compose(SchedulerTransformer())
    }

    override fun updateUserTags(list: List<String>): Observable<HttpResponse<*>> {
        return handleResponse(UserApiService.updatePhotoAlbumList(list)).compose(
            SchedulerTransformer()
        )
    }

    override fun getUserVoice(path: String, time: Int): Observable<HttpResponse<UserVoiceResult>> {
        var file: MultipartBody.Part? = null
        // With a path, the file goes as a multipart file part under its own file name, with no
        // content type set. With an empty path, a plain form field with no file data is sent
        // instead, so the request always carries that part. This code does not check that the file
        // exists.
        file = if (!TextUtils.isEmpty(path)) {
            val loc_file = File(path)
            MultipartBody.Part.createFormData(
                StringUtils.decode(""),
                loc_file.name,
                loc_file.asRequestBody(null)
            )
        } else {
            MultipartBody.Part.createFormData(StringUtils.decode(""), "")
        }
        val map = HashMap<String, RequestBody>()
        // The duration is sent as its decimal text in a separate request-body map entry; for
        // example, 15 is sent as "15".
        val String_time = time.toString()
        map[StringUtils.decode("")] = String_time.toRequestBody("".toMediaTypeOrNull())
        return handleResponse(
            UserApiService.service.updateUserVoice(map, file)
        ).compose(SchedulerTransformer())
    }

    override fun getUserBaseInfo(): Observable<HttpResponse<UserBaseInfo>> {
        return handleResponse(
            UserApiService.getSelfUserInfo()
        ).compose(SchedulerTransformer())
    }

    override fun updateFriendTags(newPath: String, oldList: List<String>): Observable<HttpResponse<*>> {
        // Uses flatMap with delayErrors false and maxConcurrency Int.MAX_VALUE. ImageListUpdater
        // maps each upload response to an album list update, and an error from either step ends
        // the stream at once.
        val observable = AppApiService.uploadImage(newPath)
            .flatMap(ImageListUpdater(oldList as MutableList<String>), false, 2147483647)
        return handleResponse(observable).compose(SchedulerTransformer())
    }

    override fun getUserTotalInfo(): Observable<HttpResponse<UserTotalInfo>> {
        return handleResponse(UserApiService.service.getSelfUserDetail()).compose(
            SchedulerTransformer()
        )
    }

    // appends the checked image to the album list and uploads the whole list
    private class ImageListUpdater(val imageList: MutableList<String>) :
        Function<HttpResponse<ImageCheckResult>, Observable<HttpResponse<Any>>> {

        /**
         * Adds the image to the same list object passed into updateFriendTags, so the caller's
         * list changes too. If the response has no data or no image, the result is an empty
         * Observable that completes without a list update.
         */
        override fun apply(t: HttpResponse<ImageCheckResult>): Observable<HttpResponse<Any>> {
            val upldaInfo = t.data
            return upldaInfo?.image?.let {
                imageList.add(it)
                UserApiService.updatePhotoAlbumList(imageList)
            } ?: Observable.empty()
        }

    }
}
