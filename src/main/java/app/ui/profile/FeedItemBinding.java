/*
 * Holds the views of a RelativeLayout-rooted layout: a clickable image, clickable text, an
 * ImageView, two RecyclerViews, a footer RelativeLayout and a ProgressBar. The static bind builds
 * an instance from a view that is already inflated. It looks each child up by id using the task
 * library's R and passes the results in constructor order, so the id list and the parameter list
 * must stay aligned.
 */
package app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickImageView;
import com.torletor.android.base.widget.BaseClickTextView;
import com.torletor.android.task.lib.R;

/**
 * 用户动态列表项目
 */
public final class FeedItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final BaseClickImageView avatarImage;

    public final BaseClickTextView contentText;

    public final ImageView imageView;

    public final RecyclerView commentList;

    public final RecyclerView likeList;

    public final RelativeLayout footerLayout;

    public final ProgressBar loadingBar;

    /**
     * Arguments bind by position. avatarImage is the third argument, after a LinearLayout. Two
     * RecyclerViews then come as commentList before likeList, and two RelativeLayouts as
     * footerLayout before a further slot. loadingBar is last.
     */
    public FeedItemBinding(RelativeLayout rootView, LinearLayout bottomLayout,
                           BaseClickImageView avatarImage, BaseClickTextView contentText, ImageView iconImage,
                           RecyclerView commentList, RecyclerView likeList, RelativeLayout footerLayout,
                           RelativeLayout loadLayout, ProgressBar loadingBar) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        // The imageView field receives the iconImage argument, the fifth parameter.
        this.imageView = iconImage;
        this.commentList = commentList;
        this.likeList = likeList;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
    }

    /** Binds the sign-in dialog (layout_task_sign_in_dialog), whose views these fields hold. */
    public static FeedItemBinding bind(View rootView) {
        // Each id maps to a slot by position: close becomes avatarImage, get becomes contentText,
        // iv_top becomes imageView, review_bottom becomes commentList, review_top becomes
        // likeList, root becomes footerLayout, and progress becomes loadingBar. rootView must be a
        // RelativeLayout or the cast throws ClassCastException. An id missing from the tree yields
        // null, which is stored as is.
        return new FeedItemBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.layout_task_sign_in_dialog_bottom),
                rootView.findViewById(R.id.layout_task_sign_in_dialog_close),
                rootView.findViewById(R.id.layout_task_sign_in_dialog_get),
                rootView.findViewById(R.id.layout_task_sign_in_dialog_iv_top),
                rootView.findViewById(R.id.layout_task_sign_in_dialog_review_bottom),
                rootView.findViewById(R.id.layout_task_sign_in_dialog_review_top),
                rootView.findViewById(R.id.layout_task_sign_in_dialog_root),
                rootView.findViewById(R.id.layout_task_sign_in_dialog_top),
                rootView.findViewById(R.id.layout_task_sign_in_progress));
    }

    /**
     * Returns the view that bind received, cast to RelativeLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
