/*
 * Looks up three views of the profile page's top part, a RecyclerView, a LinearLayout and a
 * TextView, under a view that was inflated elsewhere, and keeps that view as root. bind does the
 * lookups; the private constructor only stores them.
 */
package app.ui.profile2;

import android.view.View;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torletor.android.home.R;

/**
 * The binding class for the profile page's top part: photo strip and voice intro.
 */
public final class LayoutUserInfoTopBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the view passed to bind, so getRoot returns the including page, not a container of
     * this part.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView userInfoTopAvatarReview;

    @NonNull
    public final LinearLayout userInfoTopLayoutVoice;

    @NonNull
    public final TextView userInfoTopTvVoiceDuration;

    private LayoutUserInfoTopBinding(@NonNull View rootView, @NonNull RecyclerView userInfoTopAvatarReview, @NonNull LinearLayout userInfoTopLayoutVoice, @NonNull TextView userInfoTopTvVoiceDuration) {
        this.rootView = rootView;
        this.userInfoTopAvatarReview = userInfoTopAvatarReview;
        this.userInfoTopLayoutVoice = userInfoTopLayoutVoice;
        this.userInfoTopTvVoiceDuration = userInfoTopTvVoiceDuration;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of this part inside root (the profile page, which includes it). */
    @NonNull
    public static LayoutUserInfoTopBinding bind(@NonNull View root) {
        // The lookups are not checked: an id absent from root is stored as null, and a view of
        // another class fails the inferred cast with ClassCastException.
        return new LayoutUserInfoTopBinding(root,
                root.findViewById(R.id.user_info_top_avatar_review),
                root.findViewById(R.id.user_info_top_layout_voice),
                root.findViewById(R.id.user_info_top_tv_voice_duration));
    }
}
