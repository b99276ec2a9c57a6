/*
 * Holds the root FrameLayout of an already inflated layout, together with its two click image
 * views and four text views. getRoot returns the frame.
 */
package j.a.a.e.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torletor.android.base.widget.BaseClickImageView;

public final class ClickImageBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final BaseClickImageView firstImage;
    public final TextView firstText;
    public final TextView fourthText;
    public final BaseClickImageView secondImage;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The arguments alternate texts and images in an order unlike the field declarations. Callers
     * must follow this parameter order, because swapping two TextViews still compiles and binds
     * the wrong view.
     */
    public ClickImageBinding(FrameLayout rootView, TextView firstText,
            BaseClickImageView firstImage, TextView secondText,
            BaseClickImageView secondImage, TextView thirdText,
            TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
