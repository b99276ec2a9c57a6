/*
 * Holds a notice row's LinearLayout root, an icon ImageView and three TextViews for title, date
 * and content.
 */
package app.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 新闻通知项目
 */
public final class NoticeItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView contentText;


    /**
     * The three TextViews must come as title, date, content. They share a type, so swapping two
     * compiles but shows text in the wrong place.
     */
    public NoticeItemBinding(LinearLayout rootView,
                             ImageView iconImage, TextView titleText, TextView dateText,
                             TextView contentText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
