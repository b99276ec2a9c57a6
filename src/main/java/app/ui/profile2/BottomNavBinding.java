/*
 * Holds a relative root with a content frame, a ViewPager2 and a bottom navigation bar, giving
 * typed references to each; getRoot returns the root.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * View binding layout with a content frame, a pager and bottom navigation.
 */
public final class BottomNavBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final BottomNavigationViewEx bottomNav;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The navigation bar is passed before the frame, although its field is declared after it. A
     * caller building this by hand must keep this argument order, because each assignment trusts
     * the position it receives.
     */
    public BottomNavBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationViewEx bottomNav, @NonNull FrameLayout fragmentContainer, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.bottomNav = bottomNav;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
