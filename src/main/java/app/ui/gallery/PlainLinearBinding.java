/*
 * Wraps a single linear layout with no child references; getRoot returns it widened to View, while
 * the rootView field keeps the LinearLayout type.
 */
package app.ui.gallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * View binding for a bare linear layout.
 */
public final class PlainLinearBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PlainLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
