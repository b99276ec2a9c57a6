/*
 * Holds a linear row of clickable menu items and exposes three of them, menu2, menu3 and menu4, as
 * fields; getRoot returns the row.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torletor.android.base.widget.BaseClickLinearLayout;

/**
 * The binding class for a row of clickable menu items.
 */
public final class MenuRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseClickLinearLayout menu2;

    @NonNull
    public final BaseClickLinearLayout menu3;

    @NonNull
    public final BaseClickLinearLayout menu4;

    /**
     * Arguments arrive as deleteIcon, then menu1 through menu4. The four menu arguments share one
     * type, so only their position tells them apart, and a reordered call still compiles.
     */
    public MenuRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon, @NonNull BaseClickLinearLayout menu1, @NonNull BaseClickLinearLayout menu2, @NonNull BaseClickLinearLayout menu3, @NonNull BaseClickLinearLayout menu4) {
        this.rootView = rootView;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
