/*
 * Binds each MomentBean of the home feed to an item_moment_list row. onCreateViewHolder registers
 * the tappable child views, whose taps reach the caller through the library's child click
 * listener. convert fills the row from the bean's nested userinfo, its counters and like flag, and
 * up to nine picture fields. The only state kept across binds is the current user's id, which is
 * read once.
 */
package app.moment.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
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
 * 首页动态适配器
 */
class MomentAdapter(data: MutableList<MomentBean>) :
    BaseQuickAdapter<MomentBean, BaseViewHolder>(R.layout.item_moment_list, data) {

    /**
     * Captured when the adapter is built, so a later login or logout is not seen until a new
     * adapter is created.
     */
    private val currentUserId: Int? = BaseApplication.userInfo?.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The ids must be added before the super call, because the library attaches child click
        // listeners while it creates the holder.
        addChildClickViewIds(
            R.id.item_moment_home_cl,
            R.id.item_moment_home_btn_ding,
            R.id.item_moment_home_layout_praise,
            R.id.item_moment_home_layout_comment,
            R.id.item_moment_home_iv_head_img
        )
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        val userInfo = item.userinfo.userinfo
        val gender = if (userInfo.gender == "male") "男" else "女"
        val realAge = TimeUtils.calculateAge(userInfo.birthday)

        val geoInfo = item.userinfo.geoinfo
        // When geoinfo is null or its distance text is blank, this falls back to the first
        // space-separated word of place: "Hangzhou Xihu" gives "Hangzhou". An empty place gives an
        // empty string, since split returns one empty element.
        var distanceMsg = geoInfo?.distanceMsg ?: ""
        if (distanceMsg.isBlank()) {
            distanceMsg = userInfo.place.split(" ").first()
        }

        val avatarUrl = userInfo.avatarUrl
        val imageView =
            holder.getView<ImageView>(R.id.item_moment_home_iv_head_img)
        // The avatar request is built on the application context, so Glide does not tie it to the
        // hosting screen's lifecycle. requestImage's result is cast to RequestBuilder, which
        // throws if another type comes back.
        TextLogUtils.checkStringsAndView("Aw4XAQ==", avatarUrl, "GgICDgQ6XlZF", imageView)
        (TextLogUtils.requestImage(
            36,
            Glide.with(BaseApplication.getAppContext()).load(Uri.parse(avatarUrl)),
            true
        ) as RequestBuilder<*>).into(imageView)

        holder.setText(R.id.item_moment_home_tv_user_name, userInfo.username)
        holder.setText(
            R.id.item_moment_home_tv_user_info,
            "$gender | $realAge | $distanceMsg"
        )

        holder.setGone(
            R.id.item_moment_home_tv_content,
            item.content.isNullOrBlank()
        )
        holder.setText(R.id.item_moment_home_tv_content, item.content)

        holder.setText(R.id.item_moment_home_tv_date, item.createTime)
        holder.setText(R.id.item_moment_home_tv_praise_count, item.likeNum.toString())
        holder.setText(R.id.item_moment_home_tv_comment_count, item.commentNum.toString())

        // The ding button is hidden only on the signed-in user's own moments. If no user id was
        // known at construction, it stays visible on every row.
        holder.setGone(
            R.id.item_moment_home_btn_ding,
            (currentUserId != null) && (userInfo.id == currentUserId)
        )
        holder.setGone(R.id.item_moment_home_iv_authentication, userInfo.realPersonAuth != 1)
        holder.setGone(R.id.item_moment_home_iv_online, userInfo.onlineStatus != 1)

        holder.setImageResource(
            R.id.item_moment_home_iv_praise,
            if (item.like == 1) R.drawable.iv_moment_praised else R.drawable.iv_moment_praise
        )

        // Collects pic1 through pic9 in order and skips blank entries, so pic1="a", pic2="",
        // pic3="b" gives [a, b]. A moment with no pictures passes an empty list.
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
            holder.getView<PhotosContentView>(R.id.item_moment_home_recy_imgs)
        contentView.setData(imageList)
    }
}
