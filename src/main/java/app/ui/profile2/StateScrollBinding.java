/*
 * Holds a frame root containing a state layout, a nested scroll view, a smart-refresh layout and a
 * RecyclerView, and can build itself from fragment_main_detail. inflate creates the view tree with
 * no parent, looks up each child by id and passes the results to the constructor, whose parameter
 * order differs from the field order.
 */
package app.ui.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.android.base.widget.StateLayout;
import com.torletor.android.home.R;

/**
 * The binding class for the state scroll layout.
 */
public final class StateScrollBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refresh;

    public StateScrollBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list, @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout refresh, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.stateLayout = stateLayout;
        this.scrollView = scrollView;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the user list page (fragment_main_detail). */
    @NonNull
    public static StateScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // it to a hierarchy. The root's layout_ attributes are not resolved against any parent
        // here.
        View root = inflater.inflate(R.layout.fragment_main_detail, null, false);
        // The cast needs the layout root to be a FrameLayout, or a ClassCastException is thrown.
        // Ids map by position: main_detail_review to list, then scrollView, refresh and
        // stateLayout. An id missing from the layout yields null.
        return new StateScrollBinding((FrameLayout) root, root.findViewById(R.id.main_detail_review),
                root.findViewById(R.id.main_detail_scrollview), root.findViewById(R.id.main_detail_smartrefresh),
                root.findViewById(R.id.main_detail_statelayout));
    }

}
