/*
 * Keeps typed references to a header's name text, bio text and content layout under a linear root,
 * for code that sets these views after inflation.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torletor.android.base.widget.RoundImageView;

/**
 * View binding for a header block with a round avatar, a progress bar and several text views.
 */
public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView bioText;

    /**
     * nameText is the fifth parameter and bioText the last, with statPrimary and tertiaryText
     * between them. All four TextView slots accept any TextView, so a caller must match positions
     * exactly or the wrong text gets bound.
     */
    public ProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar, @NonNull RelativeLayout contentLayout, @NonNull ProgressBar avatarProgress, @NonNull TextView nameText, @NonNull TextView statPrimary, @NonNull TextView tertiaryText, @NonNull TextView bioText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.bioText = bioText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
