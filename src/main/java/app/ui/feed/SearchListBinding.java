/*
 * Holds a search screen's text field, result list and title bar under a relative root; getRoot
 * returns that root.
 */
package app.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * View binding for a relative search layout (text field, RecyclerView results, title bar).
 */
public final class SearchListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText input;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * Fields keep the very view objects passed in, so setting text on input or an adapter on list
     * acts on the views shown under rootView. No copy is held and nothing is checked for null.
     */
    public SearchListBinding(@NonNull RelativeLayout rootView, @NonNull EditText input, @NonNull TextInputLayout inputLayout, @NonNull RecyclerView list, @NonNull TitleBarLayout titleBar, @NonNull View divider) {
        this.rootView = rootView;
        this.input = input;
        this.list = list;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
