/*
 * Builds the moments feature's network calls, running each request Observable through
 * handleResponse and SchedulerTransformer. The four paged lists (moments by type, a user's
 * moments, messages and comments) each keep their own page counter on the instance. A refresh
 * resets the counter to 1, a load-more raises it before the request, and an error steps it back.
 * Write actions send multipart maps whose action field is add or del. Posting a comment or reply
 * chains a reload of the first comment page, so callers receive the updated list, not the post's
 * own response.
 */
package com.torletor.android.moment.mvp.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentListBean
import com.torletor.android.moment.bean.MomentListBean
import com.torletor.android.moment.bean.MomentMsgCountBean
import com.torletor.android.moment.bean.MomentMsgListBean

import app.media.PictureHelper
import app.common.core.moment.mvp.contract.MomentContract
import app.moment.api.MomentService
import app.rx.transform.SchedulerTransformer
import app.storage.secure.AesCipher

import io.reactivex.rxjava3.core.Observable

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.util.HashMap

class MomentModel : BaseModel(), MomentContract {
    /*做分页操作用*/
    @JvmField
    var typePage = 1

    @JvmField
    var userPage = 1

    @JvmField
    var msgPage = 1

    @JvmField
    var commentPage = 1

    override fun getMomentsByType(stype: String, refresh: Boolean): Observable<HttpResponse<MomentListBean>> {
        // The counter moves when this method is called, not on subscribe. Example: with typePage
        // at 3, a load-more sets it to 4 and requests page 4, and an error drops it back to 3 so
        // the next load-more asks for 4 again. The rollback is skipped on refresh, and also when
        // the counter has changed since, as when a refresh reset it to 1 in the meantime.
        if (refresh) typePage = 1 else typePage++
        val page = typePage
        return handleResponse(MomentService.service.getMomentsByType(stype, typePage, 20))
            .compose(SchedulerTransformer())
            .doOnError { if (!refresh && typePage == page) typePage-- }
    }

    override fun getMomentList(userid: String, refresh: Boolean): Observable<HttpResponse<MomentListBean>> {
        // The server receives the AesCipher-encrypted form of the id. Paging uses the same
        // rollback scheme as typePage.
        val encryptedUserId = AesCipher.encrypt(userid)
        if (refresh) userPage = 1 else userPage++
        val page = userPage
        return handleResponse(MomentService.service.getMomentList(encryptedUserId, userPage, 20))
            .compose(SchedulerTransformer())
            .doOnError { if (!refresh && userPage == page) userPage-- }
    }

    override fun getMoment(id: Int): Observable<HttpResponse<MomentBean>> {
        return handleResponse(MomentService.service.getMoment(id))
            .compose(SchedulerTransformer())
    }

    override fun publishMoment(content: String, list: List<String>): Observable<HttpResponse<*>> {
        val map = HashMap<String, RequestBody>() // 上传的其他键值对s
        val pictures = mutableListOf<MultipartBody.Part>() //构建要上传的图片
        // Each path becomes one file part named by its 1-based position, so three paths give pic1,
        // pic2 and pic3. An empty list sends no file parts, only action and content.
        list.forEachIndexed { index, s ->
            //文件
            val file = File(s)
            // The media type comes from the path's file suffix, not from the file contents; a
            // hidden (empty) one leaves the part without a type.
            val mediaType = PictureHelper.getFileSuffix(s).toMediaTypeOrNull()
            //生成实体requestBody
            val requestBody = file.asRequestBody(mediaType)
            //包装表单中的一个部分
            val part = MultipartBody.Part.createFormData("pic${index + 1}", file.name, requestBody)
            pictures.add(part)
        }
        map["action"] = "add".toRequestBody("multipart/form-data".toMediaType())
        map["content"] = content.toRequestBody("multipart/form-data".toMediaType())
        return handleResponse(MomentService.service.publishMoment(map, pictures))
            .compose(SchedulerTransformer())
    }

    /**
     * Deletion goes through the text-only publish endpoint with action del and the moment id as a
     * string field. No files are sent.
     */
    override fun deleteMoment(momentId: Int): Observable<HttpResponse<*>> {
        val map = HashMap<String, RequestBody>()
        map["action"] = "del".toRequestBody("multipart/form-data".toMediaType())
        map["momentid"] = momentId.toString().toRequestBody("multipart/form-data".toMediaType())
        return handleResponse(MomentService.service.publishMomentText(map))
            .compose(SchedulerTransformer())
    }

    override fun getMessages(refresh: Boolean): Observable<HttpResponse<MomentMsgListBean>> {
        // Same counter-and-rollback scheme as typePage, applied to msgPage.
        if (refresh) msgPage = 1 else msgPage++
        val page = msgPage
        return handleResponse(MomentService.service.getMessageList(msgPage, 20))
            .compose(SchedulerTransformer())
            .doOnError { if (!refresh && msgPage == page) msgPage-- }
    }

    override fun getMessageCount(): Observable<HttpResponse<MomentMsgCountBean>> {
        return handleResponse(MomentService.service.getMessageCount())
            .compose(SchedulerTransformer())
    }

    override fun readAllMessages(): Observable<HttpResponse<*>> {
        return handleResponse(MomentService.service.readAllMessages())
            .compose(SchedulerTransformer())
    }

    /**
     * Both ids are sent as decimal strings, so an id of 42 becomes the body "42".
     */
    override fun deleteComment(momentId: Int, commentId: Int): Observable<HttpResponse<*>> {
        val map = HashMap<String, RequestBody>()
        map["action"] = "del".toRequestBody("multipart/form-data".toMediaType())
        map["momentid"] = momentId.toString().toRequestBody("multipart/form-data".toMediaType())
        map["commentid"] = commentId.toString().toRequestBody("multipart/form-data".toMediaType())
        return handleResponse(MomentService.service.postCommentMultipart(map))
            .compose(SchedulerTransformer())
    }

    override fun addComment(momentId: Int, content: String): Observable<HttpResponse<MomentCommentListBean>> {
        val map = HashMap<String, RequestBody>()
        map["action"] = "add".toRequestBody("multipart/form-data".toMediaType())
        map["momentid"] = momentId.toString().toRequestBody("multipart/form-data".toMediaType())
        map["content"] = content.toRequestBody("multipart/form-data".toMediaType())
        // The add response only acts as a trigger: flatMap hands it to AddCommentReloader, and the
        // reloaded list is what subscribers get. If the post errors, the reload never runs and the
        // error passes on.
        val observable = MomentService.service.postComment(map)
            .flatMap(AddCommentReloader(momentId))
        return handleResponse(observable)
            .compose(SchedulerTransformer())
    }

    override fun addReply(
        momentId: Int,
        commentId: Int,
        content: String
    ): Observable<HttpResponse<MomentCommentListBean>> {
        val map = HashMap<String, RequestBody>()
        map["action"] = "add".toRequestBody("multipart/form-data".toMediaType())
        map["momentid"] = momentId.toString().toRequestBody("multipart/form-data".toMediaType())
        map["content"] = content.toRequestBody("multipart/form-data".toMediaType())
        // The commentid field is the only difference from addComment, and the reload afterwards is
        // the same first page.
        map["commentid"] = commentId.toString().toRequestBody("multipart/form-data".toMediaType())
        val observable = MomentService.service.postComment(map)
            .flatMap(AddReplyReloader(momentId))
        return handleResponse(observable)
            .compose(SchedulerTransformer())
    }

    override fun getCommentList(momentId: Int, refresh: Boolean): Observable<HttpResponse<MomentCommentListBean>> {
        if (refresh) commentPage = 1 else commentPage++
        val page = commentPage
        // Paging follows the typePage scheme, but here SchedulerTransformer is applied before
        // handleResponse rather than after it.
        return handleResponse(
            MomentService.service.getCommentList(momentId, commentPage, 20)
                .compose(SchedulerTransformer())
        ).doOnError { if (!refresh && commentPage == page) commentPage-- }
    }

    override fun likeMoment(momentId: Int, like: Boolean): Observable<HttpResponse<*>> {
        // like true sends the action string like and false sends dislike, for the same moment id.
        return handleResponse(
            if (like) MomentService.service.likeMoment(momentId, "like")
            else MomentService.service.likeMoment(momentId, "dislike")
        ).compose(SchedulerTransformer())
    }
}
