/*
 * Exposes a root LinearLayout, a RecyclerView and a SmartRefreshLayout for a refreshable list.
 * Each constructor argument goes straight into the field of the same name.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新列表
 * @property RecyclerView itemList                    列表
 * @property SmartRefreshLayout refreshLayout         刷新布局
 */
public final class RefreshRecyclerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView itemList;

    public final SmartRefreshLayout refreshLayout;

    /**
     * The three-argument form matches the three fields one to one, so the order is root, list,
     * then refresh layout.
     */
    public RefreshRecyclerBinding(LinearLayout rootView, RecyclerView itemList,
                                  SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
