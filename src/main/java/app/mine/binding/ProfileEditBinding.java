/*
 * Gathers the views of an editing screen: a header with a search bar, an EditText and clear and
 * back buttons, a filter row, a RecyclerView with tip text, an empty-state LinearLayout, and a
 * bottom bar with cancel and confirm texts, plus title and subtitle. Callers create it from
 * inflated views and drive each widget through its final field; getRoot gives the LinearLayout
 * root.
 */
package app.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileEditBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout headerLayout;
    public final RelativeLayout searchBar;
    public final EditText inputField;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final LinearLayout filterLayout;
    public final TextView subtitleText;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView tipText;
    public final RelativeLayout bottomBar;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView titleText;

    /**
     * Many parameters share a type, such as several LinearLayouts, RelativeLayouts and TextViews,
     * so passing them out of order compiles but binds the wrong views. cancelText, confirmText and
     * titleText are the last three, in that order.
     */
    public ProfileEditBinding(LinearLayout root, LinearLayout headerLayout, RelativeLayout searchBar,
            EditText inputField, ImageView clearButton, ImageView backButton, LinearLayout filterLayout,
            LinearLayout emptyLayout, LinearLayout listLayout, RelativeLayout bottomBar, TextView emptyText,
            RecyclerView recyclerView, TextView headerText, TextView subtitleText, TextView tipText,
            TextView cancelText, TextView confirmText, TextView titleText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.searchBar = searchBar;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.filterLayout = filterLayout;

        // These assignments are independent, so their order has no effect on the result.
        this.emptyLayout = emptyLayout;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
