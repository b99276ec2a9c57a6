/*
 * Holds the views of a user information block rooted in a LinearLayout: an avatar image, two
 * clickable LinearLayout rows, a tag LinearLayout and four TextViews for name, ID, gender and age.
 */
package app.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickLinearLayout;

/**
 * 用户信息
 * @property ImageView avatarImage                    头像图片
 * @property BaseClickLinearLayout nicknameItem       昵称项目
 * @property LinearLayout tagLayout                   标签布局
 * @property BaseClickLinearLayout levelItem          等级项目
 * @property TextView nameText                        名字文本
 * @property TextView idText                          用户 ID文本
 * @property TextView genderText                      性别文本
 * @property TextView ageText                         年龄文本
 */
public final class UserInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView avatarImage;

    /**
     * nicknameItem and levelItem are both BaseClickLinearLayout, so they support whatever click
     * handling that class offers. A caller can tell them apart only by field name, not by type.
     */
    public final BaseClickLinearLayout nicknameItem;

    public final LinearLayout tagLayout;

    public final BaseClickLinearLayout levelItem;

    public final TextView nameText;

    public final TextView idText;

    public final TextView genderText;

    public final TextView ageText;

    /**
     * Arguments bind by position, and neighbours often share a type. Two ImageViews lead, and
     * avatarImage must be the first. Two BaseClickLinearLayouts surround tagLayout. Five TextViews
     * follow: nameText, idText, then a following slot, then genderText and ageText. Shifting any
     * of these compiles but fills the wrong field.
     */
    public UserInfoBinding(LinearLayout rootView,
                           ImageView avatarImage, ImageView genderIcon,
                           BaseClickLinearLayout nicknameItem, LinearLayout tagLayout, BaseClickLinearLayout levelItem,
                           TextView nameText, TextView idText, TextView followingText,
                           TextView genderText, TextView ageText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nicknameItem = nicknameItem;
        this.tagLayout = tagLayout;
        this.levelItem = levelItem;
        this.nameText = nameText;
        // idText is the eighth argument, and genderText is the tenth, not the ninth.
        this.idText = idText;
        this.genderText = genderText;
        this.ageText = ageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
