/*
 * Bundles the views of a card: a content LinearLayout, a nested RecyclerView, and text views for
 * title, description, status, count and price, so an adapter or screen can fill them without
 * repeated view lookups.
 */
package app.common.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a layout class, so getRoot returns it without a narrower
     * type; code that needs layout-specific methods must cast it.
     */
    public final View root;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView priceText;
    public final TextView countText;
    public final TextView statusText;
    public final TextView descText;
    public final TextView titleText;

    public ItemCardBinding(View root, LinearLayout contentLayout, RecyclerView recyclerView,
            TextView priceText, TextView countText, TextView statusText, TextView descText, TextView titleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
