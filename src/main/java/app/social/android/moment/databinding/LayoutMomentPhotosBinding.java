/*
 * Finds the large photo ImageView and the grid RecyclerView inside a view that already holds
 * layout_moment_photos, and returns them with that view as root. Nothing here inflates; bind only
 * looks up and checks.
 */
package app.social.android.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.android.moment.R;

/**
 * View binding of layout_moment_photos, merged into a PhotosContentView: one large photo or a grid.
 */
public final class LayoutMomentPhotosBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView layoutMomentPhotosIv;

    @NonNull
    public final RecyclerView layoutMomentPhotosReview;

    private LayoutMomentPhotosBinding(@NonNull FrameLayout rootView, @NonNull ImageView layoutMomentPhotosIv,
                                      @NonNull RecyclerView layoutMomentPhotosReview) {
        this.rootView = rootView;
        this.layoutMomentPhotosIv = layoutMomentPhotosIv;
        this.layoutMomentPhotosReview = layoutMomentPhotosReview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMomentPhotosBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the single throw below names whichever view was
        // missing first: if the ImageView exists but the RecyclerView does not, the message gives
        // the RecyclerView's resource name.
        int id = R.id.layout_moment_photos_iv;
        ImageView iv = rootView.findViewById(id);
        if (iv != null) {
            id = R.id.layout_moment_photos_review;
            RecyclerView review = rootView.findViewById(id);
            if (review != null) {
                // Reached only when both lookups found a view; the cast requires rootView itself
                // to be a FrameLayout or subclass, else ClassCastException.
                return new LayoutMomentPhotosBinding((FrameLayout) rootView, iv, review);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
