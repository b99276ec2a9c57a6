/*
 * Exposes a LinearLayout root and two RecyclerViews, named firstList and secondList, for a screen
 * that shows two lists.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.TitleBarLayout;

/**
 * @property RecyclerView firstList                                              列表
 * @property RecyclerView secondList                                             列表
 */
public final class TwoListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * The itemList argument becomes firstList. Both lists are RecyclerViews, so argument order
     * alone decides which is which. The TitleBarLayout is the last argument.
     */
    public TwoListBinding(LinearLayout rootView, RecyclerView itemList, RecyclerView secondList,
                          TitleBarLayout titleBar) {
        this.rootView = rootView;
        this.firstList = itemList;
        this.secondList = secondList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
