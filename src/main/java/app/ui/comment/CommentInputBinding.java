/*
 * Keeps typed references to a title text, two editable fields and two clickable image buttons, all
 * under one linear root that getRoot returns.
 */
package app.ui.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torletor.android.base.widget.BaseClickImageView;
import com.torletor.android.base.widget.BaseClickTextView;

/**
 * Binds an input row with two text fields and its action buttons.
 */
public final class CommentInputBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final BaseClickTextView title;

    @NonNull
    public final EditText replyField;

    @NonNull
    public final BaseClickImageView emojiButton;

    @NonNull
    public final BaseClickImageView imageButton;

    /**
     * Parameter order (title, inputField, replyField, emojiButton, imageButton) differs from field
     * order. The two EditText slots and the two image-button slots each share a type, so a caller
     * that swaps either pair still compiles but binds the wrong view.
     */
    public CommentInputBinding(@NonNull LinearLayout rootView, @NonNull BaseClickTextView title, @NonNull EditText inputField, @NonNull EditText replyField, @NonNull BaseClickImageView emojiButton, @NonNull BaseClickImageView imageButton) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.title = title;
        this.replyField = replyField;
        this.emojiButton = emojiButton;
        this.imageButton = imageButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
