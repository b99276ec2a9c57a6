/*
 * Pairs a frame root with the single ImageView it contains, so code can set the image without a
 * lookup.
 */
package app.ui.tabs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * View binding for an ImageView inside a FrameLayout.
 */
public final class ImageFrameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Both references are kept as passed; nothing checks them for null.
     */
    public ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
