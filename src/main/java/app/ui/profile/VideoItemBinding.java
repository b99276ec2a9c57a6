/*
 * Holds the views of a video list row rooted in a RelativeLayout: a clickable thumbnail, a player
 * area, a ProgressBar, a play icon, a cover layout and TextViews for title, duration, views,
 * author and likes.
 */
package app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickImageView;

/**
 * 视频列表项目
 */
public final class VideoItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * A BaseClickImageView that arrives as the third argument, after a plain ImageView slot.
     */
    public final BaseClickImageView thumbImage;

    public final RelativeLayout playerLayout;

    public final TextView titleText;

    public final ProgressBar loadingBar;

    public final TextView durationText;

    public final TextView viewText;

    public final ImageView playIcon;

    public final RelativeLayout coverLayout;

    public final TextView authorText;

    public final TextView likeText;


    /**
     * Arguments bind by position across fourteen slots. playerLayout is the fourth argument and
     * coverLayout the twelfth, both RelativeLayouts. playIcon is the eleventh, after a FrameLayout
     * and another ImageView. authorText and likeText close the list in that order, and a swap
     * between them compiles.
     */
    public VideoItemBinding(RelativeLayout rootView,
                            ImageView coverImage, BaseClickImageView thumbImage,
                            RelativeLayout playerLayout, TextView titleText,
                            ProgressBar loadingBar, TextView durationText, TextView viewText,
                            FrameLayout playerContainer, ImageView closeImage, ImageView playIcon,
                            RelativeLayout coverLayout, TextView authorText, TextView likeText) {
        this.rootView = rootView;
        this.thumbImage = thumbImage;
        this.playerLayout = playerLayout;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.durationText = durationText;
        this.viewText = viewText;
        this.playIcon = playIcon;
        this.coverLayout = coverLayout;
        this.authorText = authorText;
        this.likeText = likeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
