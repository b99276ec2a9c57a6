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

/**
 * 用户动态列表项目
 */
public final class FeedItemBinding implements ViewBinding {
    /**
     * Feed row. avatarImage and contentText are clickable widget types. The plain ImageView is
     * exposed as imageView.
     */
    public final RelativeLayout rootView;

    public final BaseClickImageView avatarImage;

    public final BaseClickTextView contentText;

    public final ImageView imageView;

    public final RecyclerView commentList;

    public final RecyclerView likeList;

    public final RelativeLayout footerLayout;

    public final ProgressBar loadingBar;

    /**
     * imageView is filled from the iconImage argument. commentList comes before likeList, and both
     * are RecyclerViews. footerLayout is the first of the two adjacent RelativeLayout arguments.
     */
    public FeedItemBinding(RelativeLayout rootView, LinearLayout bottomLayout,
                           BaseClickImageView avatarImage, BaseClickTextView contentText, ImageView iconImage,
                           RecyclerView commentList, RecyclerView likeList, RelativeLayout footerLayout,
                           RelativeLayout loadLayout, ProgressBar loadingBar) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.imageView = iconImage;
        this.commentList = commentList;
        this.likeList = likeList;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
