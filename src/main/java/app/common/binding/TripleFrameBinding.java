/*
 * Exposes three FrameLayout slots inside a RelativeLayout root, named for a title and for left and
 * right icons, into which callers can add their own child views.
 */
package app.common.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class TripleFrameBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout titleFrameLayout;
    public final FrameLayout leftIconFrameLayout;
    public final FrameLayout rightIconFrameLayout;

    /**
     * All three frames share one type, so a swapped argument still compiles. Each must be passed
     * in the title, left, right sequence.
     */
    public TripleFrameBinding(RelativeLayout root, FrameLayout titleFrameLayout, FrameLayout leftIconFrameLayout,
            FrameLayout rightIconFrameLayout) {
        this.root = root;
        this.titleFrameLayout = titleFrameLayout;
        this.leftIconFrameLayout = leftIconFrameLayout;
        this.rightIconFrameLayout = rightIconFrameLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
