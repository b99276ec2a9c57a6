/*
 * Holds a list together with a footer row and the text inside it, under a root typed only as View;
 * getRoot returns that root.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for a RecyclerView with a linear row and a text view.
 */
public final class RecyclerFooterBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView footerText;

    /**
     * References are stored exactly as passed, so the footer text shown on screen is changed
     * through footerText directly; no copy is held here.
     */
    public RecyclerFooterBinding(@NonNull View rootView, @NonNull RecyclerView list, @NonNull LinearLayout footer, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.list = list;
        this.footer = footer;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
