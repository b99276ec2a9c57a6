/*
 * Binds user cards for a multi-type list. Type 1 rows show profile text and an avatar, and type 2
 * rows also show three album photos. onCreateDefViewHolder registers child clicks for the root and
 * ding views and, for type 2, sizes the three photo views into equal squares. convert then fills
 * the text, badges and images from the item's nested info, and itemType decides whether photos
 * load.
 */
package app.home.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import app.storage.secure.DisplayUtils
import app.storage.secure.TimeUtils
import app.text.log.TextLogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.widget.RoundImageView
import com.torletor.android.home.R
import com.torletor.android.home.bean.MainUserInfo
import kotlin.random.Random

class MainDetailAdapter(list: MutableList<MainUserInfo>) : BaseMultiItemQuickAdapter<MainUserInfo, BaseViewHolder>(list) {


    init {
        // These type numbers must match the values MainUserInfo reports as itemType: 1 picks the
        // plain layout and 2 the photo layout.
        addItemType(1, R.layout.item_main_detail)
        addItemType(2, R.layout.item_main_detail_photos)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val childClickViewIds =
            intArrayOf(R.id.item_main_detail_layout_root, R.id.item_main_detail_layout_ding)
        // Registered for every holder, so child click events fire for the root and ding views in
        // both row types.
        addChildClickViewIds(*childClickViewIds)
        if (viewType == 2) {
            // Each photo side is one third of the screen width less 126 dp. For example, a 1080 px
            // screen at density 3 gives (1080 − 378) / 3 = 234 px.
            val width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(126f)) / 3
            val imageView1 =
                baseViewHolder.getView<RoundImageView>(R.id.item_main_detail_iv_photo_1)
            val layoutParams1: ViewGroup.LayoutParams = imageView1.layoutParams
            layoutParams1.width = width
            layoutParams1.height = width
            val imageView2 =
                baseViewHolder.getView<RoundImageView>(R.id.item_main_detail_iv_photo_2)
            val layoutParams2: ViewGroup.LayoutParams = imageView2.layoutParams
            layoutParams2.width = width
            layoutParams2.height = width
            val imageView3 =
                baseViewHolder.getView<RoundImageView>(R.id.item_main_detail_iv_photo_3)
            val layoutParams3: ViewGroup.LayoutParams = imageView3.layoutParams
            layoutParams3.width = width
            layoutParams3.height = width
        }
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: MainUserInfo) {
        holder.setText(R.id.item_main_detail_tv_username, item.info.userinfo.username)
        // The VIP and identity badges hide when their flag is 0 and show for any other value.
        holder.setGone(
            R.id.item_main_detail_iv_vip,
            item.info.userinfo.vipRight == 0
        )
        holder.setGone(
            R.id.item_main_detail_iv_identify,
            item.info.userinfo.realPersonAuth == 0
        )
        // A blank distanceMsg falls back to the first space-separated token of place, or all of
        // place when it has no space.
        val distance: String =if (item.info.geo.distanceMsg.isBlank()) {
            item.info.userinfo.place.split(" ").first()
        }else{
            item.info.geo.distanceMsg
        }
        val age = TimeUtils.calculateAge(item.info.userinfo.birthday)
        val height: String = item.info.userinfo.height
        val job: String = item.info.userinfo.job

        // Builds a pipe-separated line that starts with distance. Age is added only when non-zero,
        // and height and job only when not blank, so a row might read 2km|25|170cm|Engineer.
        val stringBuilder = TextLogUtils.newBuilderOf(distance)
        if (age != 0) {
            stringBuilder.append("|").append(age).append("")
        }
        if (!height.isBlank()) {
            stringBuilder.append("|").append(height)
        }
        if (!job.isBlank()) {
            stringBuilder.append("|").append(job)
        }
        holder.setText(R.id.item_main_detail_tv_infos, stringBuilder.toString())
        holder.setText(R.id.item_main_detail_tv_desc, item.info.userinfo.desc)
        // The status icon shows only when onlineStatus is exactly 1.
        holder.setGone(R.id.item_main_detail_iv_status, item.info.userinfo.onlineStatus != 1)
        val avatarUrl = item.info.userinfo.avatarUrl
        val imageView = holder.getView<ImageView>(R.id.item_main_detail_iv_avatar)
        // Glide is bound to the application context, so the avatar request is not tied to the
        // hosting screen's lifecycle. The builder from requestImage is cast to RequestBuilder and
        // loads into the avatar view.
        TextLogUtils.checkStringsAndView("", avatarUrl, "", imageView)
        (TextLogUtils.requestImage(32, Glide.with(BaseApplication.getAppContext()).load(Uri.parse(avatarUrl)), true) as RequestBuilder<*>).into(imageView)
        if (item.itemType == 2) {
            val album = item.info.album
            val size = album.size
            // LinkedHashSet drops repeated draws and keeps draw order. The loop ends only once
            // three distinct indexes in 0 until size have been drawn.
            val set = LinkedHashSet<Int>()
            val random = Random.Default
            // pick three distinct random photo indexes
            do {
                set.add(random.nextInt(size))
            } while (set.size != 3)
            // sort is the slot position and i the album index, so the first distinct index fills
            // photo 1. A new random pick happens on every bind, so a rebound row can show
            // different photos.
            set.forEachIndexed { sort, i ->
                var photoUrl = ""
                when (sort) {
                    0 -> {
                        // getOrNull falls back to an empty string URL.
                        photoUrl = album.getOrNull(i)?:""
                        val view = holder.getView<ImageView>(R.id.item_main_detail_iv_photo_1)
                        val parse = Uri.parse(photoUrl)
                        TextLogUtils.checkUrisAndView("", parse, "", parse, "", view)
                        val requestBuilder = TextLogUtils.getImageLoader(BaseApplication)
                        requestBuilder.load(parse).into(view)
                    }

                    1 -> {
                        photoUrl = album.getOrNull(i)?:""
                        val view = holder.getView<ImageView>(R.id.item_main_detail_iv_photo_2)
                        val parse = Uri.parse(photoUrl)
                        TextLogUtils.checkUrisAndView("", parse, "", parse, "", view)
                        val requestBuilder = TextLogUtils.getImageLoader(BaseApplication)
                        requestBuilder.load(parse).into(view)
                    }

                    2 -> {
                        photoUrl = album.getOrNull(i)?:""
                        val view = holder.getView<ImageView>(R.id.item_main_detail_iv_photo_3)
                        val parse = Uri.parse(photoUrl)
                        TextLogUtils.checkUrisAndView("", parse, "", parse, "", view)
                        val requestBuilder = TextLogUtils.getImageLoader(BaseApplication)
                        requestBuilder.load(parse).into(view)
                    }
                }
            }
        }
    }
}
