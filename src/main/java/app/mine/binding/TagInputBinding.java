/*
 * Holds the views of a tag editing dialog with a RelativeLayout root: a TextView, an EditText
 * inside a TextInputLayout, and a FlowTagLayout of tags.
 */
package app.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torletor.android.base.widget.TitleBarLayout;
import com.torletor.android.base.widget.flowlayout.FlowTagLayout;

/**
 * 标签列表与编辑对话框
 */
public final class TagInputBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView titleText;

    public final EditText inputText;

    public final TextInputLayout inputLayout;

    public final FlowTagLayout tagLayout;

    /**
     * Arguments bind by position. A FlowTagLayout and a TitleBarLayout follow the input pair, so
     * tagLayout must be the fifth argument.
     */
    public TagInputBinding(RelativeLayout rootView, TextView okText,
                           EditText inputText, TextInputLayout inputLayout, FlowTagLayout tagLayout,
                           TitleBarLayout titleBar) {
        this.rootView = rootView;
        // The titleText field receives the okText argument, the second parameter. Text set on
        // titleText appears on the view passed there.
        this.titleText = okText;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.tagLayout = tagLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
