/*
 * Gives typed access to a title bar, a smart-refresh layout and its RecyclerView, all held under
 * one linear root.
 */
package app.ui.feed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * View binding for a linear container with a title bar plus smart-refresh list.
 */
public final class TitleRefreshListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final RecyclerView list;

    /**
     * Order here is refresh, titleBar, list, unlike RefreshTitleListBinding, which takes list
     * first. refresh and list have unrelated types, so swapping those two fails to compile instead
     * of binding the wrong view.
     */
    public TitleRefreshListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh, @NonNull TitleBarLayout titleBar, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.titleBar = titleBar;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
