/*
 * Wraps only a LinearLayout root, for layouts where no child view needs a typed reference; getRoot
 * returns that same view.
 */
package app.common.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
    public final LinearLayout root;

    public SimpleBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
