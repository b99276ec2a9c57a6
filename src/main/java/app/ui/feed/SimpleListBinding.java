/*
 * Pairs a linear root with the single RecyclerView it holds, giving callers the list without a
 * lookup.
 */
package app.ui.feed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for a RecyclerView inside a linear container.
 */
public final class SimpleListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * Both references are kept as passed; neither is checked for null at runtime.
     */
    public SimpleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
