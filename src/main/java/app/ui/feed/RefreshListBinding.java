/*
 * Holds a refresh layout as its root, together with a list and a second refresh layout reference;
 * getRoot returns the first of the two.
 */
package app.ui.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for a smart-refresh root with a RecyclerView and a second refresh layout reference.
 */
public final class RefreshListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout secondRefresh;

    @NonNull
    public final RecyclerView list;

    /**
     * list comes before secondRefresh in the signature but is declared last. Both refresh
     * arguments share a type, so swapping rootView and secondRefresh would still compile.
     */
    public RefreshListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView list, @NonNull SmartRefreshLayout secondRefresh) {
        this.rootView = rootView;
        this.secondRefresh = secondRefresh;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
