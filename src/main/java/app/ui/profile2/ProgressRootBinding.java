/*
 * Holds a linear root for a block with an icon, a progress bar and three texts. The binding has a
 * single field, so any child must be found from rootView.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torletor.android.base.widget.RoundImageView;

/**
 * The binding class for the progress root layout.
 */
public final class ProgressRootBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ProgressRootBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView icon, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout instance as rootView, widened to View.
        return rootView;
    }

}
