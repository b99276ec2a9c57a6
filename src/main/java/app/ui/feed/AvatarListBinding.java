/*
 * Bundles a root with a round image and a RecyclerView found under it. The root is typed as a
 * plain View, so getRoot returns it without widening.
 */
package app.ui.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.android.base.widget.RoundImageView;

/**
 * View binding for a round image and a RecyclerView.
 */
public final class AvatarListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RecyclerView list;

    /**
     * The root is accepted as any View, unlike the linear or relative roots taken by the other
     * bindings here.
     */
    public AvatarListBinding(@NonNull View rootView, @NonNull RoundImageView avatar, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
