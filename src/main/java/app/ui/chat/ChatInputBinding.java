/*
 * Holds the views of a chat input screen with a LinearLayout root. There are two text entry
 * fields, three ImageView buttons, an input bar, two panels, a title bar and three TextViews. The
 * constructor stores each argument in the field of the same name, and getRoot returns the root for
 * attaching.
 */
package app.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.TitleBarLayout;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 对话键盘
 */
public final class ChatInputBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EditText messageInput;

    /**
     * An EmojiconEditText, kept as its own field beside the plain messageInput EditText. Code that
     * reads what the user typed has to pick the right one of the two.
     */
    public final EmojiconEditText emojiInput;

    public final ImageView emojiButton;

    public final ImageView voiceButton;

    public final ImageView moreButton;

    /**
     * A RelativeLayout, the only one among the arguments, so its slot cannot be confused with the
     * LinearLayout panels.
     */
    public final RelativeLayout inputBar;

    public final LinearLayout emojiPanel;

    public final LinearLayout morePanel;

    public final TitleBarLayout titleBar;

    public final TextView sendText;

    public final TextView hintText;

    public final TextView countText;

    /**
     * Arguments bind by position, and runs share types. The three ImageViews come in the order
     * emoji, voice, more. The two LinearLayout panels come as emojiPanel then morePanel. The three
     * TextViews come as sendText, hintText, countText. A swap within any run compiles but wires
     * the wrong view.
     */
    public ChatInputBinding(LinearLayout rootView, EditText messageInput, EmojiconEditText emojiInput,
                            ImageView emojiButton, ImageView voiceButton,
                            ImageView moreButton, RelativeLayout inputBar,
                            LinearLayout emojiPanel, LinearLayout morePanel, TitleBarLayout titleBar,
                            TextView sendText, TextView hintText, TextView countText) {
        this.rootView = rootView;
        this.messageInput = messageInput;
        this.emojiInput = emojiInput;
        this.emojiButton = emojiButton;
        this.voiceButton = voiceButton;
        this.moreButton = moreButton;
        this.inputBar = inputBar;
        this.emojiPanel = emojiPanel;
        this.morePanel = morePanel;
        this.titleBar = titleBar;
        this.sendText = sendText;
        this.hintText = hintText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
