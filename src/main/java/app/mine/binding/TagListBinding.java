/*
 * Holds a LinearLayout root, a FlowTagLayout of tags, a TitleBarLayout and two TextViews, one of
 * them used when the list is empty.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.TitleBarLayout;
import com.torletor.android.base.widget.flowlayout.FlowTagLayout;

/**
 * 标签列表
 */
public final class TagListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FlowTagLayout tagLayout;

    public final TitleBarLayout titleBar;

    public final TextView titleText;

    public final TextView emptyText;


    /**
     * The tagView parameter is stored as tagLayout. titleText comes before emptyText, and both are
     * TextViews, so their order must match the layout.
     */
    public TagListBinding(LinearLayout rootView, FlowTagLayout tagView,
                          TitleBarLayout titleBar, TextView titleText, TextView emptyText) {
        this.rootView = rootView;
        this.tagLayout = tagView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
