/*
 * Holds a MagicIndicator tab strip and a ViewPager2, plus a left LinearLayout with its TextView,
 * all under one LinearLayout root. Linking indicator and pager is done by callers; this class only
 * keeps the references.
 */
package app.common.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout leftLayout;
    public final TextView leftText;
    public final MagicIndicator tabIndicator;
    public final ViewPager2 viewPager;

    /**
     * tabIndicator comes before leftText here, unlike the field order.
     */
    public TabHeaderBinding(LinearLayout root, LinearLayout leftLayout, MagicIndicator tabIndicator,
            TextView leftText, ViewPager2 viewPager) {
        this.root = root;
        this.leftLayout = leftLayout;
        this.leftText = leftText;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
