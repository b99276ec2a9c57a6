/*
 * Gives code direct, typed references to a row's two clickable texts and its linear root, so they
 * can be used without finding them by id; getRoot hands back the root.
 */
package app.ui.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torletor.android.base.widget.BaseClickTextView;

/**
 * Binds an action row with two clickable texts.
 */
public final class CommentActionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseClickTextView leftText;

    @NonNull
    public final BaseClickTextView rightText;

    public CommentActionBinding(@NonNull LinearLayout rootView, @NonNull BaseClickTextView leftText, @NonNull BaseClickTextView rightText, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
