/*
 * Holds a TitleBarLayout, a MagicIndicator tab strip and a ViewPager2 under one LinearLayout root.
 * Pairing the indicator with the pager is left to the code that uses these fields.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torletor.android.base.widget.TitleBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPagerBinding implements ViewBinding {
    public final LinearLayout root;
    public final MagicIndicator tabIndicator;
    public final ViewPager2 viewPager;
    public final TitleBarLayout titleBar;

    /**
     * The title bar is the third argument but the last field, so the pager must be passed fourth.
     */
    public TabPagerBinding(LinearLayout root, MagicIndicator tabIndicator, TitleBarLayout titleBar, ViewPager2 viewPager) {
        this.root = root;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
