/*
 * Holds a header block: a clickable container with an icon and a title, a tab indicator and a
 * ViewPager2, all under a relative root. The binding adds no state of its own and only keeps
 * references to the views it is given.
 */
package app.ui.feed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.torletor.android.base.widget.BaseClickImageView;
import com.torletor.android.base.widget.BaseClickLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for a header block with an indicator and a pager.
 */
public final class TabHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BaseClickLinearLayout container;

    @NonNull
    public final BaseClickImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Each kept field is assigned straight from its argument, so the binding is only as valid as
     * the views it was handed. Arguments are matched by position, so follow this signature exactly
     * when building one by hand.
     */
    public TabHeaderBinding(@NonNull RelativeLayout rootView, @NonNull BaseClickLinearLayout container, @NonNull FrameLayout errorContainer, @NonNull LinearLayout emptyContainer, @NonNull BaseClickImageView icon, @NonNull TextView title, @NonNull MagicIndicator indicator, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the relative root widened to View, as the ViewBinding interface requires;
        // callers needing RelativeLayout methods use the rootView field instead.
        return rootView;
    }

}
