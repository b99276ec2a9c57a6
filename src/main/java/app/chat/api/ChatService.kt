/*
 * A Retrofit interface for chat requests. Each method sends a GET with its arguments as query
 * parameters and returns an Observable of HttpResponse wrapping the result type. startMediaChat
 * and startMediaChatCopy call the same path with the same parameters.
 */
package app.chat.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.chat.bean.RelateLevelListBean
import com.torletor.android.chat.bean.RelatePointListBean
import com.torletor.android.chat.bean.SendMessageResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ChatService {

    /**
     * 告诉服务器已经主动发送了一条消息
     */
    @GET("/contact/message/send")
    fun sendMessage(
        @Query("touserid") otherUserId: String
    ): Observable<HttpResponse<SendMessageResult>>

    /**
     * 查询对方用户和自己的好友关系
     */
    @GET("/ucenter/relate/friend")
    fun getRelateFriends(
        @Query("userids") otherUserId: String
    ): Observable<HttpResponse<RelatePointListBean>>

    /**
     * 开始音视频聊天
     */
    @GET("/contact/mediachat/start")
    fun startMediaChatCopy(
        @Query("touserid") otherUserId: String,
        @Query("roomtype") roomType: Int
    ): Observable<HttpResponse<Any>>

    /**
     * 开始音视频聊天
     */
    @GET("/contact/mediachat/start")
    fun startMediaChat(
        @Query("touserid") otherUserId: String,
        @Query("roomtype") roomType: Int
    ): Observable<HttpResponse<Any>>

    /**
     * 查询对方用户和自己的关系阶段
     */
    @GET("/ucenter/relate/level")
    fun getRelateLevel(
        @Query("otherUserid") otherUserId: String
    ): Observable<HttpResponse<RelateLevelListBean>>


}
