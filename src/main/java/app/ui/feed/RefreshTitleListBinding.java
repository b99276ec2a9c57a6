/*
 * Gives code typed access to a list, its refresh layout and a title bar, all held under a linear
 * root that getRoot returns.
 */
package app.ui.feed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * View binding for a linear container with a refresh list and a title bar.
 */
public final class RefreshTitleListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * Each argument goes straight into the field of the same name with no lookup or check, so the
     * caller must already have found every view in the inflated layout.
     */
    public RefreshTitleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull SmartRefreshLayout refresh, @NonNull TitleBarLayout titleBar) {
        this.rootView = rootView;
        this.list = list;
        this.refresh = refresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
