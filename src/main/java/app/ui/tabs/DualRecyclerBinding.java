package app.ui.tabs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding whose root is a RecyclerView, with a second RecyclerView reference.
 */
public final class DualRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * A caller may pass the root here too, and then both fields name the same view.
     */
    @NonNull
    public final RecyclerView list;

    public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer RecyclerView.
        return rootView;
    }

}
