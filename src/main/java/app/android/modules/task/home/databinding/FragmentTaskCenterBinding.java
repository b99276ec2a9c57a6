/*
 * Holds the views of the fragment_task_center layout so a screen can reach them without looking
 * each one up again. inflate() builds the layout with no parent and casts its root to
 * CoordinatorLayout. The private constructor then looks up every child once by id, and getRoot()
 * hands the same root back for the fragment to show. All fields are final and set only in the
 * constructor, so they point at the views that existed when the layout was inflated.
 */
package app.android.modules.task.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torletor.android.base.widget.RoundImageView;

import com.torletor.android.task.lib.R;

/**
 * 男用户任务中心（fragment_task_center）
 */
public final class FragmentTaskCenterBinding implements ViewBinding {
    /**
     * The cast in inflate() needs the top element of fragment_task_center to be a
     * CoordinatorLayout; any other root type throws ClassCastException there.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout taskCenterAppbar;
    public final RoundImageView taskCenterIvAvatar;
    /**
     * Typed as plain View, so the layout may use any view class under this id, but callers get
     * only View methods.
     */
    public final View taskCenterLayoutMore;
    public final RecyclerView taskCenterReviewDaily;
    public final RecyclerView taskCenterReviewNew;
    public final FrameLayout taskCenterToolbar;
    public final ImageView taskCenterTopBack;
    public final TextView taskCenterTopTitle;
    public final TextView taskCenterTvBalance;
    public final TextView taskCenterTvName;

    /**
     * An id that is not found under rootView leaves its field null; nothing here checks for that.
     */
    private FragmentTaskCenterBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.taskCenterAppbar = rootView.findViewById(R.id.task_center_appbar);
        this.taskCenterIvAvatar = rootView.findViewById(R.id.task_center_iv_avatar);
        this.taskCenterLayoutMore = rootView.findViewById(R.id.task_center_layout_more);
        this.taskCenterReviewDaily = rootView.findViewById(R.id.task_center_review_daily);
        this.taskCenterReviewNew = rootView.findViewById(R.id.task_center_review_new);
        this.taskCenterToolbar = rootView.findViewById(R.id.task_center_toolbar);
        this.taskCenterTopBack = rootView.findViewById(R.id.task_center_top_back);
        this.taskCenterTopTitle = rootView.findViewById(R.id.task_center_top_title);
        this.taskCenterTvBalance = rootView.findViewById(R.id.task_center_tv_balance);
        this.taskCenterTvName = rootView.findViewById(R.id.task_center_tv_name);
    }

    public static FragmentTaskCenterBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container; whoever shows it attaches it.
        return new FragmentTaskCenterBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_task_center, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
