/*
 * Presenter contract for the relation screen, bound to a RelationView: it requests relation data
 * by user id, exposes levels, points and user info through callbacks, and controls loading and
 * follow state.
 */
package chat.presenter.contract

import app.mvp.Presenter
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.chat.bean.RelateLevelBean
import com.torletor.android.chat.bean.RelatePointBean

interface RelationPresenter: Presenter<RelationView> {

    fun requestRelate(userId:String)

    fun requestRelatePoints(userId:String)

    fun updateRelatePoint(userId:String, point:Long)

    /**
     * These callbacks receive non-null values, unlike loadUserTotalInfo, whose info may be null.
     */
    fun showRelateLevels(callback: (levels: List<RelateLevelBean>) -> Unit)

    fun showRelatePoint(callback: (pointBean: RelatePointBean) -> Unit)

    fun refreshRelations()

    fun setLoading(isLoading:Boolean)

    fun loadData()

    fun loadUserTotalInfo(userId:String, callback: (info: UserTotalInfo?) -> Unit)

    fun setFollowState(userId: String, isFollow:Boolean)

    /**
     * The state checks take no user id, unlike the request methods above.
     */
    fun checkRelateState(callback: (isRelation:Boolean) -> Unit)

    fun checkFriendState(callback: (isFriend:Boolean) -> Unit)
}
