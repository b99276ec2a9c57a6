package app.moment.ui

import android.view.View
import app.moment.contract.MomentFeedPresenter

/**
 * 详情页点赞: like or unlike the shown moment, then update the count and icon.
 */
class MomentLikeClickListener(private val fragment: MomentDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = fragment.moment ?: return
        val liked = item.like == 1
        (fragment.presenter as MomentFeedPresenter?)?.toggleLike(item.momentsid, !liked) {
            item.like = if (liked) 0 else 1
            item.likeNum = if (liked) item.likeNum - 1 else item.likeNum + 1
            fragment.updatePraiseViews()
        }
    }
}
