/*
 * Declares the Retrofit endpoints for the user center. Reads cover your own or another user's
 * profile, level, follow counts and lists, a gift wall, and several users at once. Writes cover
 * profile fields, photo album, tags, extra fields and voice. Reads are GETs that carry the user id
 * either in the path or as a query parameter. Most writes are multipart POSTs whose PartMap of
 * named RequestBody values is built by a caller such as UserApiService. Tags are sent as a
 * serialized @Body object, and a voice update adds one file part beside its map. Every call
 * returns an RxJava Observable over HttpResponse.
 */
package app.network.api

import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.bean.UserBaseInfoListResult
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.bean.UserLevelBean
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.bean.UserTotalInfoTags
import com.torletor.android.base.bean.UserVoiceResult
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * updateUserInfo and updateUserBasicFields post to the same path with the same kind of map.
 * JvmSuppressWildcards stops Map<String, RequestBody> from appearing to Java as a wildcard type,
 * which Retrofit cannot accept as a PartMap parameter. getUserInfoList puts all ids in one path
 * segment, so the caller must join them before the call. Follow, confirm and cancel use GET and
 * pass the target uid as a query parameter.
 */
interface UserApi {

    // TODO-LIST 获取自己的基础信息
    @GET("/ucenter/userinfo")
    fun getSelfUserInfo(): Observable<HttpResponse<UserBaseInfo>>

    // TODO-LIST 获取自己的详细信息
    @GET("/ucenter/userinfo/detail")
    fun getSelfUserDetail(): Observable<HttpResponse<UserTotalInfo>>

    // TODO-LIST 获取其他人的详细信息
    @GET("/ucenter/userinfo/detail/{uid}")
    fun getUserDetail(@Path("uid") uid: String): Observable<HttpResponse<UserTotalInfo>>

    // TODO-LIST 个人信息修改
    @Multipart
    @JvmSuppressWildcards
    @POST("/ucenter/userinfo")
    fun updateUserInfo(@PartMap updateArgs: Map<String, RequestBody>): Observable<HttpResponse<Any>>

    // TODO-LIST 修改自己的个人相册
    @Multipart
    @JvmSuppressWildcards
    @POST("/ucenter/userinfo/photoalbum")
    fun updatePhotoAlbum(@PartMap photoArgs: Map<String, RequestBody>): Observable<HttpResponse<Any>>

    // TODO-LIST 修改自己基础信息的话题标签
    @POST("/ucenter/userinfo/tag")
    fun updateUserTags(@Body param: UserTotalInfoTags): Observable<HttpResponse<Any>>

    // TODO-LIST 其他资料
    @Multipart
    @JvmSuppressWildcards
    @POST("/ucenter/userinfo/ext")
    fun updateUserExt(@PartMap extArgs: Map<String, RequestBody>): Observable<HttpResponse<Any>>

    // TODO-LIST 更新用户个人声音信息
    @Multipart
    @JvmSuppressWildcards
    @POST("/ucenter/userinfo/voice")
    fun updateUserVoice(
        @PartMap voiceArgs: Map<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): Observable<HttpResponse<UserVoiceResult>>

    // TODO-LIST 用户一些基础资料的更新 -- 请求处理
    @Multipart
    @JvmSuppressWildcards
    @POST("/ucenter/userinfo")
    fun updateUserBasicFields(@PartMap updateArgs: Map<String, RequestBody>): Observable<HttpResponse<Any>>

    // TODO-LIST 获取用户等级信息
    @GET("/ucenter/userinfo/levelInfo")
    fun getUserLevel(): Observable<HttpResponse<UserLevelBean>>

    // TODO-LIST 获取关系人数统计
    @GET("/ucenter/concern/total/{uid}")
    fun getConcernTotal(@Path("uid") uid: String): Observable<HttpResponse<UserFriendData>>

    // TODO-LIST 获取关系人列表
    @GET("/ucenter/concern/list/{stype}")
    fun getConcernList(@Path("stype") stype: String): Observable<HttpResponse<UserBaseInfoListResult>>

    // TODO-LIST 获取用户的礼物墙
    @GET("/sales/gift/giftwall")
    fun getGiftWall(@Query("userid") userId: String): Observable<HttpResponse<GiftWallBean>>

    // TODO-LIST 查询多个用户信息
    @GET("/ucenter/userinfo/multi/{uids}")
    fun getUserInfoList(@Path("uids") uids: String): Observable<HttpResponse<UserBaseInfoListResult>>

    // TODO-LIST 对用户进行关注
    @GET("/ucenter/concern/add")
    fun addConcern(@Query("uid") uid: String): Observable<HttpResponse<Any>>

    // TODO-LIST 确认用户关注信息
    @GET("/ucenter/concern/confirm")
    fun confirmConcern(@Query("uid") uid: String): Observable<HttpResponse<Any>>

    // TODO-LIST 取消用户关注
    @GET("/ucenter/concern/cancel")
    fun cancelConcern(@Query("uid") uid: String): Observable<HttpResponse<Any>>
}
