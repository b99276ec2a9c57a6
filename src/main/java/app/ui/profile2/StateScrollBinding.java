package app.ui.profile2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.android.base.widget.StateLayout;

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

    /**
     * The list comes first, then the scroll view and refresh layout, and the state layout last,
     * unlike the field order.
     */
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
        // Returns the outer frame rather than the state layout.
        return rootView;
    }

}
