/*
 * Minimal binding that keeps only the LinearLayout returned by getRoot, set once in the
 * constructor.
 */
package j.a.a.e.layout;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearRootBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public LinearRootBinding(LinearLayout rootView, LinearLayout linearRoot) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
