package app.ui.tabs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * View binding for a simple linear container with no bound children.
 */
public final class LinearContainerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The only view held; there are no child fields.
     */
    @NonNull
    public final LinearLayout rootView;

    public LinearContainerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the linear container as given.
        return rootView;
    }

}
