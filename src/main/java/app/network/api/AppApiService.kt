/*
 * Wraps AppApi for callers by turning a local file path into a multipart part and sending it to
 * the image-check endpoint. The object gives AppApi's class to ApiServiceFactory, and the
 * inherited service property makes the call.
 */
package app.network.api

import android.text.TextUtils
import app.StringUtils
import app.media.PictureHelper
import app.net.service.ApiServiceFactory
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.http.HttpResponse
import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object AppApiService : ApiServiceFactory<AppApi>() {

    override fun getServiceClass(): Class<AppApi> = AppApi::class.java

    // TODO-LIST 上传一张图片 -- 上传成功后返回图片检测结果
    fun uploadImage(path: String): Observable<HttpResponse<ImageCheckResult>> {
        LogUtils.d(StringUtils.decode(""), path)
        // An empty path still produces a form part, with an empty value in place of a file, so the
        // upload request is made either way.
        val pathPart = if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            val fileType = PictureHelper.getFileSuffix(path)
            // PictureHelper supplies the file's suffix, which becomes the content type; OkHttp
            // reads the file only when it writes the request body.
            val body = file.asRequestBody(fileType.toMediaTypeOrNull())
            MultipartBody.Part.createFormData(StringUtils.decode(""), file.name, body)
        } else MultipartBody.Part.createFormData(StringUtils.decode(""), "")
        return service.uploadImage(pathPart)
    }
}
