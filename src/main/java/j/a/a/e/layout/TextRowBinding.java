/*
 * Binds a LinearLayout root with two row layouts and four TextViews, and exposes the fourth text
 * under two field names.
 */
package j.a.a.e.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout firstRow;
    public final TextView firstText;
    public final TextView fourthText;
    /** The dialog title (fourthText) under the name the callers use. */
    public final TextView titleText;
    public final LinearLayout secondRow;
    public final TextView secondText;
    public final TextView thirdText;

    public TextRowBinding(LinearLayout rootView, TextView firstText, TextView secondText,
            TextView thirdText, LinearLayout firstRow, TextView fourthText,
            LinearLayout secondRow) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstRow = firstRow;
        this.fourthText = fourthText;
        // titleText and fourthText refer to the same view, so a change made through either, such
        // as setText, shows through both.
        this.titleText = fourthText;
        this.secondRow = secondRow;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
