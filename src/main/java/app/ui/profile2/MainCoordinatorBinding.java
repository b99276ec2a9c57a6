/*
 * Holds a coordinator layout screen: an app bar, a toolbar, a tab indicator, a ViewPager2 and a
 * nested MenuRowBinding for the header row. The header is a binding object, not a view, so its
 * menu fields are reached through header and its own root through header.getRoot().
 */
package app.ui.profile2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The binding class for a coordinator layout with an app bar, a tab indicator and a pager.
 */
public final class MainCoordinatorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MenuRowBinding header;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Fields are filled from the arguments by name. appBar comes second in the signature but is
     * assigned last, which changes nothing because each assignment is independent of the others.
     */
    public MainCoordinatorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout frameLayout, @NonNull LinearLayout tabRow, @NonNull MagicIndicator tabIndicator, @NonNull MenuRowBinding header, @NonNull Toolbar toolbar, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.header = header;
        this.pager = pager;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
