/*
 * Holds a user card's views under a RelativeLayout root: a cover image, a clickable avatar, a
 * badge, four RecyclerViews and three TextViews.
 */
package app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.BaseClickImageView;

/**
 * 用户图片卡片
 */
public final class ProfileCardBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView coverImage;

    public final BaseClickImageView avatarImage;

    public final ImageView badgeImage;

    public final RecyclerView photoList;

    public final RecyclerView tagList;

    public final RecyclerView giftList;

    public final RecyclerView topicList;

    public final TextView nameText;

    public final TextView descText;

    public final TextView countText;

    /**
     * Arguments bind by position across thirteen slots. The four RecyclerViews come as photo, tag,
     * gift, topic. Five TextViews follow, and nameText is the eleventh argument, after two other
     * TextView slots, with descText and countText after it. A shift among the TextViews still
     * compiles.
     */
    public ProfileCardBinding(RelativeLayout rootView,
                              ImageView coverImage, BaseClickImageView avatarImage,
                              ImageView badgeImage,
                              RecyclerView photoList, RecyclerView tagList, RecyclerView giftList,
                              RecyclerView topicList, TextView signText, TextView distanceText,
                              TextView nameText, TextView descText, TextView countText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.photoList = photoList;
        this.tagList = tagList;
        this.giftList = giftList;
        this.topicList = topicList;
        this.nameText = nameText;
        this.descText = descText;
        // countText is the thirteenth and last argument.
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
