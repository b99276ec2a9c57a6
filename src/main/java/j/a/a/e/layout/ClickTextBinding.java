/*
 * Bundles the views of a clickable-text layout. The root is kept as a plain View rather than a
 * specific layout class.
 */
package j.a.a.e.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletor.android.base.widget.BaseClickTextView;

public final class ClickTextBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final BaseClickTextView clickText;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final ImageView icon;
    public final FrameLayout overlay;
    public final TextView title;

    /**
     * Here frame comes before container, unlike the field order. frame and overlay are both
     * FrameLayout, so swapping them compiles and silently mislabels the two.
     */
    public ClickTextBinding(View rootView, BaseClickTextView clickText,
            FrameLayout frame, LinearLayout container, ImageView icon,
            FrameLayout overlay, TextView title) {
        this.rootView = rootView;
        this.clickText = clickText;
        this.frame = frame;
        this.container = container;
        this.icon = icon;
        this.overlay = overlay;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
