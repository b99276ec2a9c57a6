package app.network.api

import android.text.TextUtils
import app.network.StringUtils
import app.media.PictureHelper
import app.net.service.ApiServiceFactory
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.http.HttpResponse
import j.h.a.a.i
import m0.b.a.b.e
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object AppApiService : ApiServiceFactory<AppApi>() {

    override fun getServiceClass(): Class<AppApi> = AppApi::class.java

    // TODO-LIST 上传一张图片 -- 上传成功后返回图片检测结果
    fun uploadImage(path: String): e<HttpResponse<ImageCheckResult>> {
        i.a(StringUtils.decode(""), path)
        val pathPart = if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            val fileType = PictureHelper.getFileSuffix(path)
            val body = file.asRequestBody(fileType.toMediaTypeOrNull())
            MultipartBody.Part.createFormData(StringUtils.decode(""), file.name, body)
        } else MultipartBody.Part.createFormData(StringUtils.decode(""), "")
        return service.uploadImage(pathPart)
    }
}
