/*
 * Keeps the LinearLayout returned by getRoot, a second LinearLayout field named root, an icon and
 * a title, all set once in the constructor.
 */
package j.a.a.e.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final LinearLayout root;
    public final TextView title;

    public ImageTextBinding(LinearLayout rootView, ImageView icon,
            LinearLayout root, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
