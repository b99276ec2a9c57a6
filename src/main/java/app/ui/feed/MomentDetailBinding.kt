/*
 * Carries the views of the moment detail screen as plain constructor values. No inflate or bind
 * exists here, so whoever constructs it must look up every view in the same tree and pass them in
 * parameter order; nothing checks that they belong together or that root is their ancestor.
 * getRoot returns the RelativeLayout passed first.
 */
package app.ui.feed

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.base.widget.AgeSexLayout
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.moment.widget.PhotosContentView

/**
 * View binding of fragment_moment_detail: the moment, its comment list and the comment input.
 */
class MomentDetailBinding(
    private val root: RelativeLayout,
    val momentDetailBtnDel: TextView,
    val momentDetailBtnDing: ImageView,
    val momentDetailCl: ConstraintLayout,
    val momentDetailClBottom: ConstraintLayout,
    val momentDetailCommentReview: RecyclerView,
    val momentDetailEtComment: EditText,
    val momentDetailIvAuthentication: ImageView,
    val momentDetailIvHeadImg: ImageView,
    val momentDetailIvPraise: ImageView,
    val momentDetailLayoutAgesex: AgeSexLayout,
    val momentDetailLayoutComment: LinearLayout,
    val momentDetailLayoutContent: LinearLayout,
    val momentDetailLayoutGift: FrameLayout,
    val momentDetailLayoutPraise: LinearLayout,
    val momentDetailLayoutRefresh: SmartRefreshLayout,
    val momentDetailLayoutScrollRoot: NestedScrollView,
    val momentDetailRecyImgs: PhotosContentView,
    val momentDetailTitlebar: TitleBarLayout,
    val momentDetailTvComment: TextView,
    val momentDetailTvCommentCount: TextView,
    val momentDetailTvContent: TextView,
    val momentDetailTvDate: TextView,
    val momentDetailTvPraise: TextView,
    val momentDetailTvPraiseCount: TextView,
    val momentDetailTvSend: TextView,
    val momentDetailTvUserName: TextView,
    val momentDetailView: View,
    val momentDetailViewDivide: View
) : androidx.viewbinding.ViewBinding {
    /**
     * Kotlin allows the override to narrow ViewBinding's View return type, so callers get the
     * RelativeLayout without a cast.
     */
    override fun getRoot(): RelativeLayout = root
}
