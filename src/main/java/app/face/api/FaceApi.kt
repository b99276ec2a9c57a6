package app.face.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.face.bean.FaceidBean
import m0.b.a.b.e
import app.net.annotation.f
import app.net.annotation.t

interface FaceApi {
    /**
     * 获取OCR识别信息
     */
    @f("/ucenter/account/cert/ocr")
    fun getOcrInfo() : e<HttpResponse<FaceidBean>>

    /**
     * 获取刷脸信息
     */
    @f("/ucenter/account/cert/realperson/faceid")
    fun getFaceIdInfo() : e<HttpResponse<FaceidBean>>

    /**
     * 完成实名认证，并调回状态再做响应的处理
     * @param orderno    用户验证人脸接口返回订单号
     */
    @f("/ucenter/account/cert/realname/successnotify")
    fun realNameSuccessNotify(
        @t("orderno")
        orderno:String
        ) : e<HttpResponse<*>>

    /**
     * 完成真人认证，并调回状态再做响应的处理
     * @param orderno    用户验证人脸接口返回订单号
     */
    @f("/ucenter/account/cert/realperson/successnotify")
    fun realPersonSuccessNotify(
        @t("orderno")
        orderno:String
        ) : e<HttpResponse<*>>

    /**
     * 获取刷脸信息
     */
    @f("/ucenter/account/cert/realname/faceid")
    fun realNameFaceId(
        @t("realname")
        realname:String,
        @t("idcardno")
        idcardno:String
        ) : e<HttpResponse<FaceidBean>>
}
