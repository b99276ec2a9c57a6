/*
 * Binds a single user's MomentBean list to item_moment_list_for_user rows. Each row gets the user
 * line, content, counters, like icon, verified badge and up to nine pictures. The current user's
 * id, read once when the adapter is built, decides whether the delete button appears.
 * updatePraiseState applies a new like state to one row: it replaces the item in data and patches
 * only the count and icon views, without a full rebind.
 */
package app.moment.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.storage.secure.TimeUtils
import app.text.log.TextLogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.widget.PhotosContentView

/**
 * 用户动态列表适配器
 */
class UserMomentListAdapter(data: MutableList<MomentBean>) :
    BaseQuickAdapter<MomentBean, BaseViewHolder>(R.layout.item_moment_list_for_user, data) {

    /**
     * Captured once at construction; a later login or logout is not seen by this adapter.
     */
    private val currentUserId: Int? = BaseApplication.userInfo?.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(
            R.id.item_moment_for_user_cl,
            R.id.item_moment_for_user_btn_del,
            R.id.item_moment_for_user_layout_praise,
            R.id.item_moment_for_user_layout_comment,
            R.id.item_moment_for_user_iv_head_img
        )
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * index is an index into data and must be in range, or the assignment throws
     * IndexOutOfBoundsException. getViewByPosition returns null for a row that is not laid out, so
     * the safe calls skip it. The new values then appear when convert next binds that row.
     */
    fun updatePraiseState(index: Int, moment: MomentBean) {
        data[index] = moment
        val view = getViewByPosition(index, R.id.item_moment_for_user_tv_praise_count)
        val tvPraise = if (view is TextView) view else null
        tvPraise?.text = moment.likeNum.toString()
        val iView = getViewByPosition(index, R.id.item_moment_for_user_iv_praise)
        val ivPraise = if (iView is ImageView) iView else null
        ivPraise?.setImageResource(if (moment.like == 1) R.drawable.iv_moment_praised else R.drawable.iv_moment_praise)
    }

    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        val userInfo = item.userinfo.userinfo
        val gender = if (userInfo.gender == "male") "男" else "女"
        val realAge = TimeUtils.calculateAge(userInfo.birthday)

        val geoInfo = item.userinfo.geoinfo
        // A blank or missing distance falls back to the first space-separated word of place, so
        // "Hangzhou Xihu" becomes "Hangzhou".
        var distanceMsg = geoInfo?.distanceMsg ?: ""
        if (distanceMsg.isBlank()) {
            distanceMsg = userInfo.place.split(" ").first()
        }

        val avatarUrl = userInfo.avatarUrl
        val imageView =
            holder.getView<ImageView>(R.id.item_moment_for_user_iv_head_img)
        TextLogUtils.checkStringsAndView("Aw4XAQ==", avatarUrl, "GgICDgQ6XlZF", imageView)
        (TextLogUtils.requestImage(
            36,
            Glide.with(BaseApplication.getAppContext()).load(Uri.parse(avatarUrl)),
            true
        ) as RequestBuilder<*>).into(imageView)

        holder.setText(R.id.item_moment_for_user_tv_user_name, userInfo.username)
        holder.setText(
            R.id.item_moment_for_user_tv_user_info,
            "$gender | $realAge | $distanceMsg"
        )

        holder.setGone(
            R.id.item_moment_for_user_tv_content,
            item.content.isNullOrBlank()
        )
        holder.setText(R.id.item_moment_for_user_tv_content, item.content)

        holder.setText(R.id.item_moment_for_user_tv_date, item.createTime)
        holder.setText(R.id.item_moment_for_user_tv_praise_count, item.likeNum.toString())
        holder.setText(R.id.item_moment_for_user_tv_comment_count, item.commentNum.toString())

        // The delete button shows only when a user id was known at construction and it matches the
        // moment's author. In every other case, including when no user is logged in, it is hidden.
        holder.setGone(
            R.id.item_moment_for_user_btn_del,
            (currentUserId == null) || (userInfo.id != currentUserId)
        )

        holder.setImageResource(
            R.id.item_moment_for_user_iv_praise,
            if (item.like == 1) R.drawable.iv_moment_praised else R.drawable.iv_moment_praise
        )

        holder.setGone(
            R.id.item_moment_for_user_iv_authentication,
            userInfo.realPersonAuth != 1
        )

        // Blank picture fields are skipped and order is kept, so pic1="a", pic2="", pic3="b" gives
        // [a, b]. A moment with no pictures gives an empty list.
        val imageList: MutableList<String> = mutableListOf()
        if (item.pic1.isNotBlank()) {
            imageList.add(item.pic1)
        }

        if (item.pic2.isNotBlank()) {
            imageList.add(item.pic2)
        }

        if (item.pic3.isNotBlank()) {
            imageList.add(item.pic3)
        }

        if (item.pic4.isNotBlank()) {
            imageList.add(item.pic4)
        }

        if (item.pic5.isNotBlank()) {
            imageList.add(item.pic5)
        }

        if (item.pic6.isNotBlank()) {
            imageList.add(item.pic6)
        }

        if (item.pic7.isNotBlank()) {
            imageList.add(item.pic7)
        }

        if (item.pic8.isNotBlank()) {
            imageList.add(item.pic8)
        }

        if (item.pic9.isNotBlank()) {
            imageList.add(item.pic9)
        }

        val contentView =
            holder.getView<PhotosContentView>(R.id.item_moment_for_user_recy_imgs)
        contentView.setData(imageList)
    }
}
