/*
 * Shows one moment with its author, text, up to nine images, like and comment counts, and a paged
 * comment list below it. initData reads the moment id from the arguments and wires listeners, each
 * built with this fragment. It then calls loadMomentAndComments(true), which asks the presenter
 * for the moment and for comments. The presenter hands the comments back through showComments,
 * which merges them into the comments list that backs the adapter. The update methods redraw the
 * counts from the moment field. resetCommentInput clears the reply target and the text box
 * whenever the keyboard closes or a single tap is detected.
 */
package app.moment.ui

import android.app.Activity
import android.net.Uri
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.sheet.CommonBottomSheet
import app.common.sheet.NoOpGestureListener
import app.ui.base.BaseMvpFragment
import app.moment.adapter.MomentCommentAdapter
import app.moment.contract.MomentFeedPresenter
import app.moment.contract.MomentFragmentView
import app.ui.feed.MomentDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.torletor.android.base.BaseApplication
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentBean
import com.torletor.android.moment.mvp.presenter.MomentPresenter
import app.text.log.TextLogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import unnamed.MomentClickListener

class MomentDetailFragment : BaseMvpFragment<MomentFragmentView, MomentFeedPresenter, MomentDetailBinding>(), MomentFragmentView {
    companion object {
        /**
         * Flag passed to the MomentClickListener on the scroll root; the other clickable views get
         * 1 to 4.
         */
        const val defaultFlag = 0

        /**
         * Static accessor so code outside the fragment can reach this fragment's binding through
         * getBinding().
         */
        fun detailBinding(fragment: MomentDetailFragment): MomentDetailBinding = fragment.getBinding()
    }
    /**
     * Read once when the fragment is constructed. It is null when there is no user info, so an
     * author id that is not null never matches it.
     */
    val currentUserId = BaseApplication.userInfo?.id
    /**
     * A value of 0 means no usable id was passed; initData treats it as missing.
     */
    var momentId: Int = 0
    @JvmField
    var moment: MomentBean? = null
    var commentStateHolder: CommonBottomSheet? = null
    @JvmField
    var momentStateHolder: CommonBottomSheet? = null
    /**
     * The same list instance is handed to the adapter, so every change must be followed by a
     * notify call on commentAdapter.
     */
    val comments = arrayListOf<MomentCommentBean>()
    var isRefreshing = false
    @JvmField
    var replyComment: MomentCommentBean? = null
    /**
     * Built on first access rather than at construction; its single taps go to SingleTapListener.
     */
    val gestureDetectorLazy = lazy {
        GestureDetector(requireAppContext(), SingleTapListener())
    }
    /**
     * Wraps the shared comments list; the commentAdapter property delegates to this lazy value.
     */
    val commentAdapterLazy = lazy { MomentCommentAdapter(comments) }

    override fun initView(view: View) {
        super.initView(view)
        // Makes the status bar transparent with dark icons so it stays readable over this page.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
    }

    override fun createBinding(layoutInflater: LayoutInflater): MomentDetailBinding {
        // Inflated without a parent, and the cast throws ClassCastException if the layout root is
        // not a RelativeLayout.
        val vView =
            layoutInflater.inflate(R.layout.fragment_moment_detail, null, false) as RelativeLayout
        // 缺少必需的子 View 时抛出异常
        fun <T : View> findRequired(id: Int): T = vView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + vView.resources.getResourceName(id))
        // Every id listed here must exist; the first one missing throws, and the message names its
        // resource.
        return MomentDetailBinding(
            root = vView,
            momentDetailBtnDel = findRequired(R.id.moment_detail_btn_del),
            momentDetailBtnDing = findRequired(R.id.moment_detail_btn_ding),
            momentDetailCl = findRequired(R.id.moment_detail_cl),
            momentDetailClBottom = findRequired(R.id.moment_detail_cl_bottom),
            momentDetailCommentReview = findRequired(R.id.moment_detail_comment_review),
            momentDetailEtComment = findRequired(R.id.moment_detail_et_comment),
            momentDetailIvAuthentication = findRequired(R.id.moment_detail_iv_authentication),
            momentDetailIvHeadImg = findRequired(R.id.moment_detail_iv_head_img),
            momentDetailIvPraise = findRequired(R.id.moment_detail_iv_praise),
            momentDetailLayoutAgesex = findRequired(R.id.moment_detail_layout_agesex),
            momentDetailLayoutComment = findRequired(R.id.moment_detail_layout_comment),
            momentDetailLayoutContent = findRequired(R.id.moment_detail_layout_content),
            momentDetailLayoutGift = findRequired(R.id.moment_detail_layout_gift),
            momentDetailLayoutPraise = findRequired(R.id.moment_detail_layout_praise),
            momentDetailLayoutRefresh = findRequired(R.id.moment_detail_layout_refresh),
            momentDetailLayoutScrollRoot = findRequired(R.id.moment_detail_layout_scroll_root),
            momentDetailRecyImgs = findRequired(R.id.moment_detail_recy_imgs),
            momentDetailTitlebar = findRequired(R.id.moment_detail_titlebar),
            momentDetailTvComment = findRequired(R.id.moment_detail_tv_comment),
            momentDetailTvCommentCount = findRequired(R.id.moment_detail_tv_comment_count),
            momentDetailTvContent = findRequired(R.id.moment_detail_tv_content),
            momentDetailTvDate = findRequired(R.id.moment_detail_tv_date),
            momentDetailTvPraise = findRequired(R.id.moment_detail_tv_praise),
            momentDetailTvPraiseCount = findRequired(R.id.moment_detail_tv_praise_count),
            momentDetailTvSend = findRequired(R.id.moment_detail_tv_send),
            momentDetailTvUserName = findRequired(R.id.moment_detail_tv_user_name),
            momentDetailView = findRequired(R.id.moment_detail_view),
            momentDetailViewDivide = findRequired(R.id.moment_detail_view_divide)
        )

    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    override fun initData() {
        // With no arguments, or no moment_id key, this yields 0.
        val bMomentId = arguments?.getInt("moment_id", 0)
        momentId = bMomentId ?: 0
        // A finish is requested only when the context is an Activity; otherwise the as? cast gives
        // null and nothing happens.
        if (momentId == 0) {
            val currActivity = requireAppContext() as? Activity
            currActivity?.finish() //不存在，则关闭当前Activity
        }
        mBinding.momentDetailEtComment.addTextChangedListener(CommentTextWatcher(this))
        mBinding.momentDetailLayoutScrollRoot.setOnTouchListener(GestureTouchListener(this))
        mBinding.momentDetailLayoutRefresh.setOnRefreshListener(RefreshListener(this))
        mBinding.momentDetailLayoutRefresh.setOnLoadMoreListener(DetailLoadMoreListener(this)) //上拉加载监听
        //设置下拉刷新头部
        mBinding.momentDetailLayoutRefresh.setRefreshHeader(MaterialHeader(requireAppContext()))
        //设置上拉加载底部
        mBinding.momentDetailLayoutRefresh.setRefreshFooter(ClassicsFooter(requireAppContext()))
        mBinding.momentDetailCommentReview.layoutManager = LinearLayoutManager(context)
        // The adapter is attached before its item listeners are set; both calls use the same lazy
        // instance.
        mBinding.momentDetailCommentReview.adapter = commentAdapter
        commentAdapter.setOnItemChildClickListener(CommentItemClickListener(this))
        commentAdapter.setOnItemLongClickListener(CommentItemLongClickListener(this))
        mBinding.momentDetailTvSend.setOnClickListener(CommentSendClickListener(this))
        // Each view gets its own flag (0 to 4), so one listener class can tell the clicked areas
        // apart.
        mBinding.momentDetailLayoutScrollRoot.setOnClickListener(MomentClickListener(defaultFlag, this))
        mBinding.momentDetailLayoutPraise.setOnClickListener(MomentLikeClickListener(this))
        mBinding.momentDetailLayoutComment.setOnClickListener(MomentClickListener(1, this))
        mBinding.momentDetailBtnDing.setOnClickListener(MomentClickListener(2, this))
        mBinding.momentDetailIvHeadImg.setOnClickListener(MomentClickListener(3, this))
        mBinding.momentDetailTitlebar.setRightClickListener(MomentClickListener(4, this))
        // First load: fetches both the moment and a fresh page of comments.
        loadMomentAndComments(true)
    }

    override fun createPresenter(): MomentFeedPresenter {
        return MomentPresenter()
    }

    /**
     * isRefresh true requests the moment details and refreshes the comments; false only requests
     * more comments. Both requests are issued without waiting for each other, and showComments
     * receives the comment result.
     */
    fun loadMomentAndComments(isRefresh: Boolean) {

        if (isRefresh) {
            (presenter as MomentFeedPresenter?)?.getMoment(momentId) { moment ->
                this.moment = moment
                // The author sits two levels down, under userinfo.userinfo.
                val user = moment.userinfo.userinfo

                mBinding.momentDetailTvUserName.text = user.username
                val url = user.avatarUrl
                (TextLogUtils.requestImage(
                    32,
                    Glide.with(BaseApplication.getAppContext()).load(Uri.parse(url)),
                    true
                ) as RequestBuilder<*>).into(mBinding.momentDetailIvHeadImg)
                // Only the exact string "male" counts as male; any other value, including a
                // different case, is passed as false.
                mBinding.momentDetailLayoutAgesex.setSexAndAge(user.gender == "male", user.birthday)
                // A blank text hides the view entirely, so no empty gap is left.
                mBinding.momentDetailTvContent.visibility =
                    if (moment.content.isNotBlank()) View.VISIBLE else View.GONE
                mBinding.momentDetailTvContent.text = moment.content
                mBinding.momentDetailTvDate.text = moment.createTime
                mBinding.momentDetailTvPraiseCount.text = moment.likeNum.toString()
                mBinding.momentDetailTvCommentCount.text = moment.commentNum.toString()
                // The owner sees the delete button and others see the ding button, so exactly one
                // of the two is visible.
                mBinding.momentDetailBtnDel.visibility =
                    if (user.id == currentUserId) View.VISIBLE else View.GONE
                mBinding.momentDetailBtnDing.visibility =
                    if (user.id == currentUserId) View.GONE else View.VISIBLE
                // Collects non-blank pictures in order pic1 to pic9, skipping blanks. For example,
                // if only pic1 and pic3 are set, the list is [pic1, pic3] with no gap.
                val momentList = arrayListOf<String>()
                if (moment.pic1.isNotBlank()){
                    momentList.add(moment.pic1)
                }
                if (moment.pic2.isNotBlank()){
                    momentList.add(moment.pic2)
                }
                if (moment.pic3.isNotBlank()){
                    momentList.add(moment.pic3)
                }
                if (moment.pic4.isNotBlank()){
                    momentList.add(moment.pic4)
                }
                if (moment.pic5.isNotBlank()){
                    momentList.add(moment.pic5)
                }
                if (moment.pic6.isNotBlank()){
                    momentList.add(moment.pic6)
                }
                if (moment.pic7.isNotBlank()){
                    momentList.add(moment.pic7)
                }
                if (moment.pic8.isNotBlank()){
                    momentList.add(moment.pic8)
                }
                if (moment.pic9.isNotBlank()){
                    momentList.add(moment.pic9)
                }
                mBinding.momentDetailRecyImgs.setData(momentList)
                mBinding.momentDetailTvPraise.text = "赞 ${moment.likeNum}"
                mBinding.momentDetailTvComment.text = "评论(${moment.commentNum})"
                // Only like == 1 shows the liked icon; every other value shows the unliked one.
                mBinding.momentDetailIvPraise.setImageResource(if (moment.like == 1) R.drawable.iv_moment_praised else R.drawable.iv_moment_praise)
            }
        }
        (presenter as MomentFeedPresenter?)?.loadComments(momentId, isRefresh, ::showComments)
    }

    /**
     * On refresh, clears the list and ends the refresh animation; otherwise it ends the load-more
     * animation. If hasMore is false, further pull-up loading is turned off. Example: with 20
     * comments, a load-more of 10 calls notifyItemRangeInserted(20, 10); a refresh of 10 clears
     * the list and redraws everything.
     */
    fun showComments(newComments: List<MomentCommentBean>, refresh: Boolean, hasMore: Boolean) {
        run {

            if (refresh) {
                comments.clear()
                mBinding.momentDetailLayoutRefresh.finishRefresh()
            } else {
                mBinding.momentDetailLayoutRefresh.finishLoadMore()
            }
            if (!hasMore) {
                mBinding.momentDetailLayoutRefresh.setNoMoreData(true)
            }
            // The old size must be read before addAll, because it is the insert position passed to
            // the adapter.
            val oldCount = comments.size
            comments.addAll(newComments)
            if (refresh) {
                commentAdapter.notifyDataSetChanged()
            } else {
                commentAdapter.notifyItemRangeInserted(oldCount, newComments.size)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters what onResume registered, so the keyboard listener is active only while the
        // fragment is resumed.
        KeyboardUtils.unregisterSoftInputChangedListener((requireAppContext() as Activity).window)
    }

    override fun onResume() {
        super.onResume()
        // Throws ClassCastException if the context is not an Activity, because the listener needs
        // its window.
        KeyboardUtils.registerSoftInputChangedListener(
            (requireAppContext() as Activity).window,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // A height of 0 means the keyboard has closed, so a half-written reply is
                    // dropped.
                    if (height == 0) {
                        resetCommentInput()
                    }
                }
            })
    }

    /**
     * Clears the reply target, restores the default hint and empties the text box, returning the
     * input to plain-comment mode.
     */
    fun resetCommentInput() {
        replyComment = null
        mBinding.momentDetailEtComment.hint = requireAppContext().getString(R.string.str_write_comments)
        mBinding.momentDetailEtComment.setText("")
    }

    /**
     * Does nothing while moment is null. Callers must change commentNum on the moment first, since
     * this only redraws both comment labels from it.
     */
    fun updateCommentCount() {
        moment?.let {
            mBinding.momentDetailTvComment.text =
                StringBuilder().append("评论(").append(it.commentNum).append(")").toString()
            mBinding.momentDetailTvCommentCount.text = it.commentNum.toString()
        }
    }

    /**
     * Like updateCommentCount, this redraws only what is stored: the like label, the count and the
     * icon from likeNum and like.
     */
    fun updatePraiseViews() {
        moment?.let {
            mBinding.momentDetailTvPraise.text = StringBuilder().append("赞 ").append(it.likeNum).toString()
            mBinding.momentDetailTvPraiseCount.text = it.likeNum.toString()
            mBinding.momentDetailIvPraise.setImageResource(
                if (moment?.like == 1) R.drawable.iv_moment_praised else R.drawable.iv_moment_praise
            )
        }
    }

    val commentAdapter by commentAdapterLazy

    /**
     * A single tap leaves reply mode and hides the keyboard; returning true marks the tap as
     * handled.
     */
    inner class SingleTapListener : NoOpGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            resetCommentInput()
            KeyboardUtils.hideSoftInput(mBinding.momentDetailEtComment)
            return true
        }
    }
}
