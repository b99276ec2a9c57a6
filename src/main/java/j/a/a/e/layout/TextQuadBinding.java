/*
 * Binds a LinearLayout root and four TextViews, numbered first to fourth. getRoot returns the
 * root.
 */
package j.a.a.e.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextQuadBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TextView fourthText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    // The row layout is passed in but not kept.
    public TextQuadBinding(LinearLayout rootView, TextView firstText, TextView secondText,
            TextView thirdText, LinearLayout fourRow, TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // fourthText is the last parameter, after the row layout, so it is the sixth argument of
        // the call although it is the fourth text.
        this.fourthText = fourthText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
