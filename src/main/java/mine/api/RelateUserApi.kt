/*
 * Retrofit service declaration with one parameterless GET that returns the related-user list
 * wrapped in HttpResponse.
 */
package mine.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.mine.bean.MineRelateUserBean
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Observable

interface RelateUserApi {

    //获取用户相关列表
    @GET("/ucenter/relate/list")
    fun getRelateUsers(): Observable<HttpResponse<List<MineRelateUserBean>>>

}
