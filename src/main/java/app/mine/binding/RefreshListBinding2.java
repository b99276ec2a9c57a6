/*
 * Holds a LinearLayout root with a RecyclerView and a SmartRefreshLayout, giving a list screen
 * typed access to both the list and its refresh control.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The list comes before the refresh layout in the arguments, and both are stored as given.
     */
    public RefreshListBinding2(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
