/*
 * Holds the views of a progress row rooted in a LinearLayout: an icon, a title, a RelativeLayout
 * for the progress area, a message and a status TextView. The constructor receives them by
 * position.
 */
package app.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 进度布局项目
 * @property ImageView iconImage              项目图标
 * @property TextView titleText               项目标题
 * @property RelativeLayout progressLayout    进度布局
 * @property TextView messageText             进度文字
 * @property TextView statusText              项目状态
 */
public final class ProgressItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final RelativeLayout progressLayout;

    public final TextView messageText;

    public final TextView statusText;

    /**
     * Arguments match by position, and six of them are TextViews. A shift among those still
     * compiles. titleText is the third argument, messageText the fifth and statusText the seventh,
     * and only those positions reach the fields.
     */
    public ProgressItemBinding(LinearLayout rootView,
                               ImageView iconImage, TextView titleText,
                               RelativeLayout contentLayout, TextView messageText, TextView valueText,
                               TextView statusText, TextView sizeText,
                               TextView statusMessageText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        // progressLayout receives the contentLayout argument. It is the only RelativeLayout
        // passed, so its slot cannot be confused with a TextView's.
        this.progressLayout = contentLayout;
        this.messageText = messageText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
