package app.moment.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentListBean
import com.torletor.android.moment.bean.MomentListBean
import com.torletor.android.moment.bean.MomentMsgCountBean
import com.torletor.android.moment.bean.MomentMsgListBean
import m0.b.a.b.e
import q0.d0
import q0.j0_2
import app.net.annotation.f
import app.net.annotation.l
import app.net.annotation.o
import app.net.annotation.q_2
import app.net.annotation.r
import app.net.annotation.s
import app.net.annotation.t

interface MomentApi {
    /**
     * 获取动态列表
     *  * @param uid 用户id
     */
    @f("/contact/moment/list")
    fun getMomentList(
        @t("uid") uid: String?,
        @t("pagenum") i: Int,
        @t("pagesize") PAGESIZE: Int
    ): e<HttpResponse<MomentListBean>>

    /**
     * 根据动态类型获取动态列表
     */
    @f("/contact/moment/type/{stype}")
    fun getMomentsByType(
        @s("stype") stype: String?,
        @t("pagenum") i: Int,
        @t("pagesize") PAGESIZE: Int
    ): e<HttpResponse<MomentListBean>>


    /**
     * 获取动态
     * @param momentId 动态ID
     */
    @f("/contact/moment")
    fun getMoment(
        @t("momentid") momentId: Int,
    ): e<HttpResponse<MomentBean>>

    /**
     * 动态点赞
     * @param momentId 动态ID
     * @param action 点赞动作
     */

    @f("/contact/moment/like")
    fun likeMoment(
        @t("momentid") momentId: Int,
        @t("action") action: String
    ): e<HttpResponse<*>>


    /**
     * 动态---发布
     * @param fields fields
     */

    @l
    @o("/contact/moment")
    fun publishMoment(@r fields: Map<String, j0_2>,@q_2 parts :List<d0.c>): e<HttpResponse<*>>

    @l
    @o("/contact/moment")
    fun publishMomentText(@r fields: Map<String, j0_2>): e<HttpResponse<*>>


    /**
     *  动态---评论
     * @param fields fields
     */
    @l
    @o("/contact/moment/comment")
    fun postCommentMultipart(@r fields: Map<String, j0_2>): e<HttpResponse<*>>


    /**
     *  动态---评论
     * @param fields fields
     */
    @l
    @o("/contact/moment/comment")
    fun postComment(@r fields: Map<String, j0_2>): e<HttpResponse<*>>


    /**
     * 获取评论列表
     * @param momentId 动态ID
     */
    @f("/contact/moment/comment/list")
    fun getCommentList(
        @t("momentid") momentId: Int,
        @t("pagenum") i: Int,
        @t("pagesize") i2: Int
    ): e<HttpResponse<MomentCommentListBean>>


    /**
     * 获取通知数量
     */
    @f("/contact/moment/message/count")
    fun getMessageCount(): e<HttpResponse<MomentMsgCountBean>>

    /**
     * 获取通知消息列表
     */
    @f("/contact/moment/message/list")
    fun getMessageList(
        @t("pagenum") i: Int,
        @t("pagesize") i2: Int
    ): e<HttpResponse<MomentMsgListBean>>

    /**
     * 消息全部已读
     */
    @f("/contact/moment/message/readall")
    fun readAllMessages(): e<HttpResponse<*>>
}
