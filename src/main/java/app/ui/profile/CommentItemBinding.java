/*
 * Holds a comment row's views under a RelativeLayout root: clickable content text, a RecyclerView
 * of replies, and TextViews for time and likes.
 */
package app.ui.profile;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickTextView;

/**
 * 评论项目
 */
public final class CommentItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final BaseClickTextView contentText;

    public final RecyclerView replyList;

    public final TextView timeText;

    public final TextView likeText;

    /**
     * Arguments bind by position. timeText is the fourth argument and likeText the sixth. Three
     * TextViews sit together here, so a shift compiles but fills the wrong field.
     */
    public CommentItemBinding(RelativeLayout rootView, BaseClickTextView contentText,
                              RecyclerView replyList, TextView timeText, TextView distanceText,
                              TextView likeText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.replyList = replyList;
        this.timeText = timeText;
        this.likeText = likeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
