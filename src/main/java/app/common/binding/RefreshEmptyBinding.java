/*
 * Holds the views of a refreshable list screen: a SmartRefreshLayout and RecyclerView, plus a
 * RelativeLayout named emptyLayout with iconImage and titleText, all under one LinearLayout root.
 * Showing or hiding any of these is left to the code that uses the fields.
 */
package app.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshEmptyBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconImage;
    public final RelativeLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * All six views are stored as passed, and the parameter order matches the field order.
     */
    public RefreshEmptyBinding(LinearLayout root, ImageView iconImage, RelativeLayout emptyLayout,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
