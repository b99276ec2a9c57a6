/*
 * Holds the views of a profile screen built on a CoordinatorLayout: an AppBarLayout, a Toolbar,
 * avatar and background images, an info LinearLayout, two RecyclerViews and three TextViews. The
 * constructor stores them by position, and getRoot returns the CoordinatorLayout.
 */
package app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torletor.android.base.widget.RoundImageView;

/**
 * 用户信息
 */
public final class ProfileAppBarBinding implements ViewBinding {
    /**
     * A CoordinatorLayout root, so the AppBarLayout below is laid out and scrolled by the rules
     * that class applies to its children.
     */
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final RoundImageView avatarImage;

    public final LinearLayout infoLayout;

    public final RecyclerView contentList;

    public final RecyclerView tabList;

    public final Toolbar toolbar;

    public final ImageView backgroundImage;

    public final TextView nameText;

    public final TextView signText;

    public final TextView followText;

    /**
     * Arguments bind by position. avatarImage, a RoundImageView, is followed by an ImageView slot,
     * so backgroundImage is the ninth argument. contentList comes before tabList. The three
     * TextViews come as nameText, signText, followText. Swaps within same-typed runs compile
     * silently.
     */
    public ProfileAppBarBinding(CoordinatorLayout rootView, AppBarLayout appBar,
                                RoundImageView avatarImage, ImageView backImage,
                                LinearLayout infoLayout, RecyclerView contentList, RecyclerView tabList,
                                Toolbar toolbar, ImageView backgroundImage, TextView nameText, TextView signText, TextView followText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.contentList = contentList;
        this.tabList = tabList;
        this.toolbar = toolbar;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.signText = signText;
        this.followText = followText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
