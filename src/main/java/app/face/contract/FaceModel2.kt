/*
 * Model contract declaring the same five certification calls as FaceApi, with identical parameters
 * and return types, so an implementation can pass each one straight through to the Retrofit
 * service. It also inherits Refreshable.
 */
package app.face.contract

import app.mvp.Refreshable
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.face.bean.FaceidBean
import io.reactivex.rxjava3.core.Observable

interface FaceModel2 : Refreshable {
    fun realNameFaceId(realname:String, idcardno:String) : Observable<HttpResponse<FaceidBean>>
    fun getFaceIdInfo() : Observable<HttpResponse<FaceidBean>>
    fun getOcrInfo() : Observable<HttpResponse<FaceidBean>>
    fun realNameSuccessNotify(orderno:String) : Observable<HttpResponse<Any?>>
    fun realPersonSuccessNotify(orderno:String) : Observable<HttpResponse<Any?>>
}
