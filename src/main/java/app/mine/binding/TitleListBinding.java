/*
 * Holds a TitleBarLayout and a RecyclerView in a LinearLayout root, giving a titled list screen
 * typed access to both.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.TitleBarLayout;

public final class TitleListBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarLayout titleBar;
    public final RecyclerView recyclerView;

    /**
     * The list is taken before the title bar, the reverse of the field order.
     */
    public TitleListBinding(LinearLayout root, RecyclerView recyclerView, TitleBarLayout titleBar) {
        this.root = root;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
