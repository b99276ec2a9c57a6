/*
 * Keeps references to the views of a page: back, setting and more buttons, avatar and cover
 * images, a name TextView, a MagicIndicator tab strip and two ViewPager2 pagers, topPager and
 * contentPager, inside a RelativeLayout root. Callers construct it from inflated views, reach each
 * widget through its final field, and attach the root returned by getRoot.
 */
package app.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torletor.android.base.widget.BaseClickImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineHomeBinding2 implements ViewBinding {
    public final RelativeLayout root;
    public final BaseClickImageView backButton;
    public final BaseClickImageView settingButton;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final BaseClickImageView moreButton;
    public final MagicIndicator tabIndicator;
    public final ViewPager2 contentPager;
    public final ViewPager2 topPager;
    public final TextView nameText;

    /**
     * Arguments are positional. contentPager comes before topPager, and since both are ViewPager2,
     * swapping them compiles without error but gives each field the other pager.
     */
    public MineHomeBinding2(RelativeLayout root, BaseClickImageView backButton, BaseClickImageView settingButton,
            ImageView avatarImage, ImageView coverImage, BaseClickImageView moreButton, ImageView viewPlaceholder,
            LinearLayout myCardLayout, LinearLayout myCardButtonLayout, LinearLayout headerSection,
            MagicIndicator tabIndicator, ViewPager2 contentPager, ViewPager2 topPager, TextView nameText, TextView bottomText) {
        this.root = root;
        this.backButton = backButton;
        this.settingButton = settingButton;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.moreButton = moreButton;

        // The indicator is held apart from both pagers; attaching it to either one happens outside
        // this class.
        this.tabIndicator = tabIndicator;

        this.contentPager = contentPager;
        this.topPager = topPager;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
