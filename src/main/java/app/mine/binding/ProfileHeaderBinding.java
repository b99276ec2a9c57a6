/*
 * Holds the views of a profile header rooted in a LinearLayout: a clickable avatar, a RecyclerView
 * of photos, a name TextView and a clickable intro text. getRoot exposes the root.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickImageView;
import com.torletor.android.base.widget.BaseClickTextView;

/**
 * 用户信息头
 * @property BaseClickImageView avatarImage                         头像按钮
 * @property RecyclerView photoList                                 动态图片列表
 * @property TextView nameText                                      名字文本
 * @property BaseClickTextView introItem                            简介按钮
 */
public final class ProfileHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Typed as BaseClickImageView rather than plain ImageView, so any click handling that type
     * adds is available straight from this field.
     */
    public final BaseClickImageView avatarImage;

    public final RecyclerView photoList;

    public final TextView nameText;

    public final BaseClickTextView introItem;

    /**
     * Every argument lands in the field of the same name, in the same order as the declarations
     * above.
     */
    public ProfileHeaderBinding(LinearLayout rootView, BaseClickImageView avatarImage,
                                RecyclerView photoList, TextView nameText, BaseClickTextView introItem) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.photoList = photoList;
        this.nameText = nameText;
        this.introItem = introItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
