/*
 * Exposes the root LinearLayout, a RecyclerView and the SmartRefreshLayout that wraps it, for a
 * list screen with pull-to-refresh and load-more.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新列表
 * @property RecyclerView itemList                  列表显示
 * @property SmartRefreshLayout refreshLayout       刷新、加载控件
 */
public final class RefreshListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView itemList;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters bind by position. itemList must be the fourth argument and refreshLayout the
     * fifth. The TextView and RelativeLayout slots around them still have to be filled in order
     * for these two to land correctly.
     */
    public RefreshListBinding(LinearLayout rootView, TextView editText,
                              TextView displayText, RecyclerView itemList,
                              SmartRefreshLayout refreshLayout, TextView titleTextView,
                              RelativeLayout inputLayout, TextView sendText, TextView titleText) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
