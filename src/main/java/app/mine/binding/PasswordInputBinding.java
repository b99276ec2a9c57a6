/*
 * Holds the root RelativeLayout, the password EditText, its TextInputLayout wrapper and a
 * TitleBarLayout for a password-entry screen.
 */
package app.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * 密码输入
 * @property EditText passwordInput                          密码输入
 * @property TextInputLayout passwordLayout                  密码布局
 * @property TitleBarLayout titleBar                         标题栏
 */
public final class PasswordInputBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final EditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final TitleBarLayout titleBar;

    /**
     * The parameter names differ from the field names. inputText is stored as passwordInput, and
     * inputLayout as passwordLayout.
     */
    public PasswordInputBinding(RelativeLayout rootView, EditText inputText,
                                TextInputLayout inputLayout, TitleBarLayout titleBar) {
        // Each of the four final fields is set once. getRoot later returns this same
        // RelativeLayout.
        this.rootView = rootView;
        this.passwordInput = inputText;
        this.passwordLayout = inputLayout;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
