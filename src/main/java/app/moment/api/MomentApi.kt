/*
 * Retrofit endpoints for moments, comments and notification messages, each returning an Observable
 * of HttpResponse. List calls page with pagenum and pagesize query values. Reads and likes use
 * GET. Publishing and commenting send multipart POST bodies built from a field map, and publishing
 * can add file parts as well. Retrofit builds the HTTP calls from the annotations alone, so the
 * paths and query names here must match the server exactly.
 */
package app.moment.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentListBean
import com.torletor.android.moment.bean.MomentListBean
import com.torletor.android.moment.bean.MomentMsgCountBean
import com.torletor.android.moment.bean.MomentMsgListBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps Kotlin's Map and List parameters free of wildcard types, which Retrofit rejects in
 * parameter types.
 */
@JvmSuppressWildcards
interface MomentApi {
    /**
     * 获取动态列表
     *  * @param uid 用户id
     */
    @GET("/contact/moment/list")
    fun getMomentList(
        @Query("uid") uid: String?,
        @Query("pagenum") i: Int,
        @Query("pagesize") PAGESIZE: Int
    ): Observable<HttpResponse<MomentListBean>>

    /**
     * 根据动态类型获取动态列表
     */
    @GET("/contact/moment/type/{stype}")
    fun getMomentsByType(
        @Path("stype") stype: String?,
        @Query("pagenum") i: Int,
        @Query("pagesize") PAGESIZE: Int
    ): Observable<HttpResponse<MomentListBean>>


    /**
     * 获取动态
     * @param momentId 动态ID
     */
    @GET("/contact/moment")
    fun getMoment(
        @Query("momentid") momentId: Int,
    ): Observable<HttpResponse<MomentBean>>

    /**
     * 动态点赞
     * @param momentId 动态ID
     * @param action 点赞动作
     */

    @GET("/contact/moment/like")
    fun likeMoment(
        @Query("momentid") momentId: Int,
        @Query("action") action: String
    ): Observable<HttpResponse<Any>>


    /**
     * 动态---发布
     * @param fields fields
     */

    @Multipart
    @POST("/contact/moment")
    fun publishMoment(@PartMap fields: Map<String, RequestBody>,@Part parts :List<MultipartBody.Part>): Observable<HttpResponse<Any>>

    /**
     * Posts to the same endpoint as publishMoment but without file parts. An empty fields map
     * would leave the multipart body with no parts, which OkHttp refuses to build.
     */
    @Multipart
    @POST("/contact/moment")
    fun publishMomentText(@PartMap fields: Map<String, RequestBody>): Observable<HttpResponse<Any>>


    /**
     *  动态---评论
     * @param fields fields
     */
    @Multipart
    @POST("/contact/moment/comment")
    fun postCommentMultipart(@PartMap fields: Map<String, RequestBody>): Observable<HttpResponse<Any>>


    /**
     *  动态---评论
     * @param fields fields
     */
    @Multipart
    @POST("/contact/moment/comment")
    fun postComment(@PartMap fields: Map<String, RequestBody>): Observable<HttpResponse<Any>>


    /**
     * 获取评论列表
     * @param momentId 动态ID
     */
    @GET("/contact/moment/comment/list")
    fun getCommentList(
        @Query("momentid") momentId: Int,
        @Query("pagenum") i: Int,
        @Query("pagesize") i2: Int
    ): Observable<HttpResponse<MomentCommentListBean>>


    /**
     * 获取通知数量
     */
    @GET("/contact/moment/message/count")
    fun getMessageCount(): Observable<HttpResponse<MomentMsgCountBean>>

    /**
     * 获取通知消息列表
     */
    @GET("/contact/moment/message/list")
    fun getMessageList(
        @Query("pagenum") i: Int,
        @Query("pagesize") i2: Int
    ): Observable<HttpResponse<MomentMsgListBean>>

    /**
     * 消息全部已读
     */
    @GET("/contact/moment/message/readall")
    fun readAllMessages(): Observable<HttpResponse<Any>>
}
