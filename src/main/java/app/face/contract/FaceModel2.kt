package app.face.contract

import app.mvp.Refreshable
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.face.bean.FaceidBean
import m0.b.a.b.e

interface FaceModel2 : Refreshable {
    fun realNameFaceId(realname:String, idcardno:String) : e<HttpResponse<FaceidBean>>
    fun getFaceIdInfo() : e<HttpResponse<FaceidBean>>
    fun getOcrInfo() : e<HttpResponse<FaceidBean>>
    fun realNameSuccessNotify(orderno:String) : e<HttpResponse<*>>
    fun realPersonSuccessNotify(orderno:String) : e<HttpResponse<*>>
}
