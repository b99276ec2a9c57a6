/*
 * Holds a linear root with a clickable action row, like and share texts, a tab indicator, several
 * text views and a ViewPager2 body; getRoot returns the root.
 */
package app.ui.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.torletor.android.base.widget.BaseClickLinearLayout;
import com.torletor.android.base.widget.BaseClickTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding layout containing a magic indicator plus text views and a ViewPager2 body.
 */
public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseClickLinearLayout actionRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BaseClickTextView likeText;

    @NonNull
    public final BaseClickTextView shareText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Eleven views come in by position. After the root come actionRow, likeText, shareText,
     * moreButton and indicator, then four TextViews (titleText, subtitleText, timeText, badgeText)
     * and finally pager. The four TextView slots accept any TextView, and likeText and shareText
     * share a type, so reordering either group compiles but binds the wrong view.
     */
    public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull BaseClickLinearLayout actionRow, @NonNull BaseClickTextView likeText, @NonNull BaseClickTextView shareText, @NonNull ImageView moreButton, @NonNull MagicIndicator indicator, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView badgeText, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.likeText = likeText;
        this.shareText = shareText;
        this.subtitleText = subtitleText;
        this.indicator = indicator;
        this.timeText = timeText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
