package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickTextView;
import com.torletor.android.base.widget.SuperTextView;

/**
 * 设置项目
 * @property BaseClickTextView nameItem                   名称按钮
 * @property SuperTextView valueItem                      中间项目
 * @property SuperTextView arrowItem                      Arrow项目
 */
public final class SettingsItemBinding implements ViewBinding {
    /**
     * getRoot returns the LinearLayout. These SuperTextView fields use the
     * com.torletor.android.base.widget class.
     */
    public final LinearLayout rootView;

    public final BaseClickTextView nameItem;

    public final SuperTextView valueItem;

    public final SuperTextView arrowItem;

    /**
     * valueItem and arrowItem are both SuperTextViews, so their order decides which one is the
     * middle item.
     */
    public SettingsItemBinding(LinearLayout rootView, BaseClickTextView nameItem,
                               SuperTextView valueItem, SuperTextView arrowItem, TextView nameText) {
        this.rootView = rootView;
        this.nameItem = nameItem;
        this.valueItem = valueItem;
        this.arrowItem = arrowItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
