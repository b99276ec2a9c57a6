package app.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickTextView;
import com.torletor.android.base.widget.SuperTextView;

/**
 * 表单项目
 * @property BaseClickTextView titleItem                          标题按钮
 * @property ImageView leftIcon                                   左边图标
 * @property ImageView rightIcon                                  右边图标
 * @property EditText inputText                                   编辑框文字
 * @property SuperTextView firstItem                              中间项目
 * @property SuperTextView secondItem                             副文本
 */
public final class FormItemBinding implements ViewBinding {
    /**
     * getRoot returns the FrameLayout root, which is the first of the two FrameLayout arguments.
     */
    public final FrameLayout rootView;

    public final BaseClickTextView titleItem;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final EditText inputText;

    public final SuperTextView firstItem;

    public final SuperTextView secondItem;

    /**
     * leftIcon comes before rightIcon, and firstItem before secondItem. Each pair shares a type,
     * so a swap compiles but binds the wrong view. These SuperTextViews are the
     * com.torletor.android.base.widget class.
     */
    public FormItemBinding(FrameLayout rootView, FrameLayout fileButton,
                           BaseClickTextView titleItem, ImageView leftIcon, ImageView rightIcon,
                           EditText inputText, SuperTextView firstItem, SuperTextView secondItem) {
        this.rootView = rootView;
        this.titleItem = titleItem;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputText = inputText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
