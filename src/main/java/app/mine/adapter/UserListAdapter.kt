/*
 * Binds user info objects into the user list row layout, filling name, badges, a '|'-joined info
 * line, description, online dot and rounded avatar for each item. Whether the follow button shows
 * depends on followStateEnabled and on the followStates map. The adapter only reads both during
 * convert, so callers must set them before rows are bound or rebound.
 */
package app.mine.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import app.storage.secure.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.mine.R

class UserListAdapter(data: MutableList<UserBaseInfo>):
    BaseQuickAdapter<UserBaseInfo, BaseViewHolder>(R.layout.item_mine_user_list,data) {

    /**
     * While false, every row hides its follow button regardless of followStates.
     */
    var followStateEnabled: Boolean = false
        set

    /**
     * Maps a user id to its followed flag; true hides that user's follow button. Changes show only
     * after the row is rebound.
     */
    val followStates = mutableMapOf<Int,Boolean>()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.item_mine_user_list_tv_follow,R.id.item_mine_user_list_layout_root)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: UserBaseInfo) {
        holder.setText(R.id.item_mine_user_list_tv_username,item.username)

        holder.setGone(R.id.item_mine_user_list_iv_vip,item.vipRight == 0)
        holder.setGone(R.id.item_mine_user_list_iv_identify,item.realPersonAuth == 0)
        // Only the text before the first space of place is shown.
        val place = item.place.split(" ").first()
        val age = TimeUtils.nullInstance.calculateAge(item.birthday)
        val height = item.height
        val occupy = item.job

        // Age is added only when non-zero, and height and job only when non-blank, each behind a
        // '|'. A blank place leaves the line starting with '|'.
        val infoBuilder = StringBuilder()
        infoBuilder.append(place)
        if (age != 0){
            infoBuilder.append("|")
            infoBuilder.append(age)
            infoBuilder.append("岁")
        }
        if (height.isNotBlank()){
            infoBuilder.append("|")
            infoBuilder.append(height)
        }
        if (occupy.isNotBlank()){
            infoBuilder.append("|")
            infoBuilder.append(occupy)
        }
        holder.setText(R.id.item_mine_user_list_tv_infos,infoBuilder.toString())
        holder.setText(R.id.item_mine_user_list_tv_desc,item.desc)
        holder.setGone(R.id.item_mine_user_list_iv_status,item.onlineStatus != 1)
        val avatarUrl = item.avatarUrl
        val avatarView = holder.getView<ImageView>(R.id.item_mine_user_list_iv_avatar)
        Glide.with(BaseApplication.instance).load(Uri.parse(avatarUrl)).transform(RoundedCorners(32)).into(avatarView)
        // With the flag on, an id missing from the map counts as not followed, so its button is
        // shown. With the flag off, followed is forced to true and the button stays hidden.
        val followed = if(followStateEnabled) {
            followStates[item.id] ?: false
        }else{
            true
        }
        holder.setGone(R.id.item_mine_user_list_tv_follow,followed)

    }
}
