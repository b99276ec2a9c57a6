/*
 * Groups a RelativeLayout root holding a header layout with start text, a RecyclerView, and a
 * footer layout with end text, so callers reach each one through a typed field.
 */
package app.common.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DoubleTextHeaderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout headerLayout;
    public final TextView startText;
    public final RecyclerView recyclerView;
    public final RelativeLayout footerLayout;
    public final TextView endText;

    /**
     * Parameters are positional and differ from field order. endText takes the argument named
     * topText, and headerLayout and footerLayout are the two RelativeLayouts other than root.
     */
    public DoubleTextHeaderBinding(RelativeLayout root, RecyclerView recyclerView, RelativeLayout headerLayout,
            TextView leftText, TextView startText, TextView topText, RelativeLayout footerLayout) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.startText = startText;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.endText = topText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
