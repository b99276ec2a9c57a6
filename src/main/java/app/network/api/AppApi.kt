/*
 * Declares the Retrofit endpoints for app-level calls: fetching update info and app configuration,
 * and posting one multipart image to be checked. Each call returns an RxJava Observable wrapping
 * the server's HttpResponse.
 */
package app.network.api

import com.torletor.android.base.bean.AppConfigListBean
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UpdateBean
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds the implementation from these annotations, and no request is sent until the
 * returned Observable is subscribed.
 */
interface AppApi {

    // TODO-LIST 检查更新
    @GET("/app/update")
    fun checkUpdate(): Observable<HttpResponse<UpdateBean>>

    // TODO-LIST 获取app配置信息
    @GET("/app/config")
    fun getAppConfig(): Observable<HttpResponse<AppConfigListBean>>

    // TODO-LIST 图片上传-对上传图片信息进行检测 -- 上传一张
    @Multipart
    @POST("/app/imgcheck")
    fun uploadImage(@Part file: MultipartBody.Part): Observable<HttpResponse<ImageCheckResult>>


}
