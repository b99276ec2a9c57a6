/*
 * Holds a RelativeLayout tile and the five ImageViews inside it: primary, secondary, thumbnail,
 * icon and close.
 */
package app.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 列表图片项目
 */
public final class ImageGridItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final ImageView thumbImage;

    public final ImageView iconImage;

    public final ImageView closeImage;

    /**
     * Arguments bind by position. primaryImage is the third argument. Then comes a RelativeLayout
     * slot, then four ImageViews in the order secondary, thumb, icon, close. Swapping any of these
     * compiles.
     */
    public ImageGridItemBinding(RelativeLayout rootView,
                                TextView countText, ImageView primaryImage,
                                RelativeLayout placeLayout, ImageView secondaryImage,
                                ImageView thumbImage, ImageView iconImage, ImageView closeImage,
                                TextView typeText) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
