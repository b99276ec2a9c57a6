/*
 * Holds a header LinearLayout with an EditText search input, a RecyclerView, and cancel and
 * confirm TextViews, all under a LinearLayout root that getRoot returns.
 */
package app.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout headerLayout;
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final TextView cancelText;
    public final TextView confirmText;

    /**
     * The four TextView parameters are easy to misorder. labelText and actionText sit between
     * other arguments, while cancelText and confirmText are the last two.
     */
    public SearchBinding(LinearLayout root, LinearLayout headerLayout, EditText searchInput, TextView labelText,
            RecyclerView recyclerView, TextView actionText, TextView cancelText, TextView confirmText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
