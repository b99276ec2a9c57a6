/*
 * Pairs a RecyclerView with a text view under a relative root, giving code typed access to both.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for a list paired with a text view.
 */
public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView list;

    /**
     * list is passed before emptyText although it is declared after it. The two have unrelated
     * types, so a swapped call does not compile.
     */
    public RecyclerTextBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
