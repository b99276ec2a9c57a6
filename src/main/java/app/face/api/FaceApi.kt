/*
 * Retrofit declarations of the account certification endpoints, each a GET whose response is
 * wrapped in HttpResponse and delivered as an RxJava Observable. Three calls return a FaceidBean
 * whose order number, app id, app version, nonce, user id and sign feed the Tencent SDK input, as
 * FaceBankCardFragment does for OCR. The two success notifications send back an order number.
 */
package app.face.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.face.bean.FaceidBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Instances come from FaceApiProvider, and each call issues its request only when its Observable
 * is subscribed.
 */
interface FaceApi {
    /**
     * 获取OCR识别信息
     */
    @GET("/ucenter/account/cert/ocr")
    fun getOcrInfo() : Observable<HttpResponse<FaceidBean>>

    /**
     * 获取刷脸信息
     */
    @GET("/ucenter/account/cert/realperson/faceid")
    fun getFaceIdInfo() : Observable<HttpResponse<FaceidBean>>

    /**
     * 完成实名认证，并调回状态再做响应的处理
     * @param orderno    用户验证人脸接口返回订单号
     */
    @GET("/ucenter/account/cert/realname/successnotify")
    fun realNameSuccessNotify(
        @Query("orderno")
        orderno:String
        ) : Observable<HttpResponse<Any?>>

    /**
     * 完成真人认证，并调回状态再做响应的处理
     * @param orderno    用户验证人脸接口返回订单号
     */
    @GET("/ucenter/account/cert/realperson/successnotify")
    fun realPersonSuccessNotify(
        @Query("orderno")
        orderno:String
        ) : Observable<HttpResponse<Any?>>

    /**
     * 获取刷脸信息
     */
    @GET("/ucenter/account/cert/realname/faceid")
    fun realNameFaceId(
        @Query("realname")
        realname:String,
        @Query("idcardno")
        idcardno:String
        ) : Observable<HttpResponse<FaceidBean>>
}
