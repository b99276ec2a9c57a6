/*
 * Collects the views of a header section: back, share and more buttons built on
 * BaseClickImageView, a TitleBarLayout, a BaseClickRelativeLayout icon area, a CircleProgress, and
 * name, description and price text. A screen constructs it from an inflated layout, then reads
 * every widget through final fields. It attaches the LinearLayout root returned by getRoot.
 */
package app.mine.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickImageView;
import com.torletor.android.base.widget.BaseClickRelativeLayout;
import com.torletor.android.base.widget.CircleProgress;
import com.torletor.android.base.widget.TitleBarLayout;

public final class CardHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final BaseClickImageView backButton;
    public final BaseClickImageView shareButton;
    public final BaseClickImageView moreButton;
    public final LinearLayout contentLayout;
    public final BaseClickRelativeLayout iconLayout;
    public final TitleBarLayout titleBar;
    public final CircleProgress circleProgress;
    public final TextView descText;
    public final TextView nameText;
    public final TextView priceText;

    /**
     * Arguments are positional. The three BaseClickImageView arguments are bound as back, share
     * and more in that sequence, and the three TextViews at the end as description, name and
     * price; passing them in another order still compiles but binds the wrong views.
     */
    public CardHeaderBinding(LinearLayout root, BaseClickImageView backButton, BaseClickImageView shareButton,
            BaseClickImageView moreButton, LinearLayout contentLayout, FrameLayout bannerLayout,
            BaseClickRelativeLayout iconLayout, TitleBarLayout titleBar, CircleProgress circleProgress,
            TextView descText, TextView nameText, TextView priceText) {
        this.root = root;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.contentLayout = contentLayout;
        this.iconLayout = iconLayout;
        this.titleBar = titleBar;
        this.circleProgress = circleProgress;
        this.descText = descText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
