package app.bellarix.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.home.bean.MainDetailDataResult
import com.torletor.android.home.bean.MainQuickResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 快速配对API接口
 */
interface BellaRixApi {
    
    /**
     * 开始快速配对
     */
    @GET("/contact/bellarix/start")
    fun startBellaRix(@Query("roomtype") roomType: Int): Observable<HttpResponse<MainQuickResult>>
    
    /**
     * 停止快速配对
     */
    @GET("/contact/bellarix/stop")
    fun stopBellaRix(@Query("roomtype") roomType: Int): Observable<HttpResponse<MainQuickResult>>
    
    /**
     * 开始快速配对
     */
    @GET("/contact/bellarix/start")
    fun startBellaRixRoom(@Query("roomtype") roomType: Int): Observable<HttpResponse<MainQuickResult>>
    
    /**
     * 停止快速配对
     */
    @GET("/contact/bellarix/stop")
    fun stopBellaRixRoom(@Query("roomtype") roomType: Int): Observable<HttpResponse<MainQuickResult>>
    
    /**
     * 获取在线好友列表
     */
    @GET("/contact/friends/online")
    fun getOnlineFriends(@Query("pagenum") pageNum: Int, @Query("pagesize") pageSize: Int): Observable<HttpResponse<MainDetailDataResult>>
}
