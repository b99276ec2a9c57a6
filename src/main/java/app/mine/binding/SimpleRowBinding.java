/*
 * Wraps a LinearLayout row and the RelativeLayout inside it that holds its content, returning the
 * row from getRoot.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * @property RelativeLayout contentLayout      信息布局
 */
public final class SimpleRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RelativeLayout contentLayout;

    public SimpleRowBinding(LinearLayout rootView, RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
