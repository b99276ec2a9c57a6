/*
 * Binds each related-user bean into a user list row, reading every profile field from its nested
 * userinfo. Name, badges, a '|'-joined info line, description, online dot and a rounded avatar
 * come from userinfo. The follow button state and the always-visible point value come from the
 * bean itself.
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
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.MineRelateUserBean

class MineRelateUserAdapter(data: MutableList<MineRelateUserBean>):
    BaseQuickAdapter<MineRelateUserBean, BaseViewHolder>(R.layout.item_mine_user_list,data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Both the follow button and the whole row are registered for child-click callbacks.
        addChildClickViewIds(R.id.item_mine_user_list_tv_follow,R.id.item_mine_user_list_layout_root)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: MineRelateUserBean) {
        holder.setText(R.id.item_mine_user_list_tv_username,item.userinfo.username)

        holder.setGone(R.id.item_mine_user_list_iv_vip,item.userinfo.vipRight == 0)
        holder.setGone(R.id.item_mine_user_list_iv_identify,item.userinfo.realPersonAuth == 0)
        // Keeps only the text before the first space, so "A B" gives "A"; a place with no space is
        // kept whole.
        val place = item.userinfo.place.split(" ").first()
        val age = TimeUtils.nullInstance.calculateAge(item.userinfo.birthday)
        val height = item.userinfo.height
        val occupy = item.userinfo.job

        // Place always comes first and each later part adds '|' before it. For example, place "A
        // B", age 25, height "170" and a blank job give "A|25岁|170". An age of 0 is skipped.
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
        holder.setText(R.id.item_mine_user_list_tv_desc,item.userinfo.desc)
        // The status icon shows only when onlineStatus is exactly 1.
        holder.setGone(R.id.item_mine_user_list_iv_status,item.userinfo.onlineStatus != 1)
        val avatarUrl = item.userinfo.avatarUrl
        val avatarView = holder.getView<ImageView>(R.id.item_mine_user_list_iv_avatar)
        Glide.with(BaseApplication.instance).load(Uri.parse(avatarUrl)).transform(RoundedCorners(32)).into(avatarView)
        val followed = item.followed == 1
        // The follow button is hidden when followed is 1 and shown for any other value.
        holder.setGone(R.id.item_mine_user_list_tv_follow,followed)

        // The relate layout is made visible on every bind and shows point as plain text.
        holder.setVisible(R.id.item_mine_user_list_layout_relate,true)
        holder.setText(R.id.item_mine_user_list_tv_relate,item.point.toString())
    }
}
