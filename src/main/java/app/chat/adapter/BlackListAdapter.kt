/*
 * Binds each blacklisted user ID to one row by looking up the cached profile for that ID. It then
 * fills in the name, badges, a pipe-joined info line, the signature, the online dot and a rounded
 * avatar. Taps on the remove button and on the row root are registered as child clicks, so the
 * hosting screen receives them through the adapter's child-click listener.
 */
package app.chat.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.chat.R
import app.chat.listener.UserInfoCache
import app.storage.secure.TimeUtils

/**
 * 黑名单列表适配器。
 */
class BlackListAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_black_list, data) {

    /**
     * IDs are registered before delegating to super, so the base class can attach click listeners
     * to the holder it is about to create.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        /*需要响应点击的子view的id*/
        addChildClickViewIds(
            R.id.item_chat_black_list_tv_remove,
            R.id.item_chat_black_list_layout_root
        )
        return super.onCreateDefViewHolder(parent, viewType)
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        /*用户的信息*/
        val userBaseInfo = UserInfoCache.getUserBaseInfo(item)

        holder.setText(R.id.item_chat_black_list_tv_username, userBaseInfo.username)
        // The VIP badge hides only when vipRight is exactly 0; any other value shows it.
        holder.setGone(R.id.item_chat_black_list_iv_vip, userBaseInfo.vipRight == 0)
        /* 真人认证：0 时隐藏 */
        holder.setGone(R.id.item_chat_black_list_iv_identify, userBaseInfo.realPersonAuth == 0)

        // Only the text before the first space is kept, e.g. "A B" gives "A". An empty place stays
        // empty, because split always returns at least one element.
        val place = userBaseInfo.place.split(" ").first()
        val age =
            TimeUtils.calculateAge(userBaseInfo.birthday)
        val height = userBaseInfo.height  /* 身高 */
        val job = userBaseInfo.job  /* 职业 */

        // Build infos with separators removed when segments are missing
        val infosBuilder = StringBuilder(place)
        // Age 0 counts as unknown and is skipped. For example, place "X", age 25, blank height and
        // job "Y" give "X|25岁|Y".
        if (age != 0) {
            infosBuilder.append("|").append(age).append("岁")
        }
        if (height.isNotBlank()) {
            infosBuilder.append("|").append(height)
        }
        if (job.isNotBlank()) {
            infosBuilder.append("|").append(job)
        }

        holder.setText(
            R.id.item_chat_black_list_tv_infos,
            infosBuilder.toString()
        )  /* 地区 年龄 身高 职业 */

        /* 用户签名 */
        holder.setText(R.id.item_chat_black_list_tv_desc, userBaseInfo.desc)
        holder.setGone(R.id.item_chat_black_list_iv_status, userBaseInfo.onlineStatus != 1)

        val avatarUrl = userBaseInfo.avatarUrl
        val avatarView = holder.getView<ImageView>(R.id.item_chat_black_list_iv_avatar)
        // The radius passed to RoundedCorners is in pixels.
        Glide.with(BaseApplication.instance).load(Uri.parse(avatarUrl))
            .transform(RoundedCorners(32))
            .into(avatarView)

    }
}
