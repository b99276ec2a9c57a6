/*
 * Holds the views of a single-field editing screen: a RelativeLayout root, a TitleBarLayout, and
 * an EditText with its TextInputLayout wrapper.
 */
package app.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * 标题编辑
 * @property EditText inputText                           输入文本
 * @property TextInputLayout inputLayout                  输入布局
 * @property TitleBarLayout titleBar                      标题栏
 */
public final class TitleInputBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final EditText inputText;

    public final TextInputLayout inputLayout;

    public final TitleBarLayout titleBar;

    /**
     * The four arguments go into the fields of the same names. The EditText comes before the
     * TextInputLayout that wraps it.
     */
    public TitleInputBinding(RelativeLayout rootView, EditText inputText,
                             TextInputLayout inputLayout, TitleBarLayout titleBar) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
