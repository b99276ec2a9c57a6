/*
 * Holds a LinearLayout root, a SmartRefreshLayout and a RecyclerView, so a screen can wire refresh
 * callbacks and an adapter from one object.
 */
package app.common.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlainRefreshBinding implements ViewBinding {
    public final LinearLayout root;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments run root, refresh layout, list. RefreshListBinding2 takes the list before the
     * refresh layout instead.
     */
    public PlainRefreshBinding(LinearLayout root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
