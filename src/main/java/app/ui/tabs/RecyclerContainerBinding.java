/*
 * Gives typed access to a RecyclerView held in a linear root, in the same shape as
 * SimpleListBinding in the feed package.
 */
package app.ui.tabs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for a simple recycler inside a linear container.
 */
public final class RecyclerContainerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    public RecyclerContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
