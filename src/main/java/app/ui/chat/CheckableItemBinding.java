/*
 * Holds the views of a selectable list row rooted in a RelativeLayout: two lines of text, a
 * CheckBox, an avatar ImageView and three TextViews for time, unread count and count. It also
 * nests a whole ImageGridItemBinding for a child layout.
 */
package app.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * A nested binding with its own root and fields. Its getRoot gives the child view inside this
     * row, and its fields reach that child's images.
     */
    public final ImageGridItemBinding avatarBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public final CheckBox selectCheckBox;

    public final ImageView avatarImage;

    public final TextView timeText;

    public final TextView unreadText;

    public final TextView countText;

    /**
     * Arguments bind by position. The nested binding is the second argument. The CheckBox precedes
     * the avatar ImageView. The three trailing TextViews come as timeText, unreadText, countText,
     * and their order must match the layout because they share a type.
     */
    public CheckableItemBinding(RelativeLayout rootView,
                                ImageGridItemBinding avatarBinding, TextView titleText, TextView subtitleText,
                                CheckBox selectCheckBox, ImageView avatarImage, LinearLayout checkBoxLayout,
                                TextView timeText, TextView unreadText, TextView countText) {
        this.rootView = rootView;
        this.avatarBinding = avatarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectCheckBox = selectCheckBox;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.unreadText = unreadText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
