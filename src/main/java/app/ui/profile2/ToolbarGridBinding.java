/*
 * Holds a coordinator screen with an app bar, a toolbar, an avatar, a title text, five linear icon
 * rows, two image icons and a content frame, and can build itself from fragment_user_info. inflate
 * creates the tree, looks up thirteen ids and passes the results by position to a constructor
 * whose order differs from the field order.
 */
package app.ui.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torletor.android.home.R;

/**
 * The binding class for a coordinator layout with a toolbar and a content frame.
 */
public final class ToolbarGridBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout iconFirst;

    @NonNull
    public final LinearLayout iconSecond;

    @NonNull
    public final LinearLayout iconThird;

    @NonNull
    public final LinearLayout iconFourth;

    @NonNull
    public final LinearLayout iconFifth;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView iconSeventh;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The assignments are independent, so their order does not matter. What matters is the
     * parameter order, which inflate relies on.
     */
    public ToolbarGridBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView avatar, @NonNull LinearLayout iconFirst, @NonNull LinearLayout iconSecond, @NonNull LinearLayout iconThird, @NonNull LinearLayout iconFourth, @NonNull LinearLayout iconFifth, @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar, @NonNull ImageView iconSixth, @NonNull RelativeLayout menuActions, @NonNull ImageView iconSeventh, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.iconSixth = iconSixth;
        this.titleText = titleText;
        this.avatar = avatar;
        this.iconSeventh = iconSeventh;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /** Inflates the profile page (fragment_user_info). */
    @NonNull
    public static ToolbarGridBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes from fragment_user_info and must be a CoordinatorLayout for the cast
        // below. A null parent with attach false leaves it detached for the caller to place.
        View root = inflater.inflate(R.layout.fragment_user_info, null, false);
        // Ids map by position: appbar to appBar, avatar to avatar, bottom_layout_chat, ding,
        // follow and gift to iconFirst through iconFourth, layout_bottom to iconFifth, layout_gift
        // to contentFrame, toolbar to toolbar, top_back to iconSixth, top_layout to menuActions,
        // top_more to iconSeventh and top_title to titleText. The five LinearLayout slots accept
        // any LinearLayout, so reordering those ids compiles and binds the wrong rows.
        return new ToolbarGridBinding((CoordinatorLayout) root, root.findViewById(R.id.user_info_appbar), root.findViewById(R.id.user_info_avatar),
                root.findViewById(R.id.user_info_bottom_layout_chat), root.findViewById(R.id.user_info_bottom_layout_ding),
                root.findViewById(R.id.user_info_bottom_layout_follow), root.findViewById(R.id.user_info_bottom_layout_gift),
                root.findViewById(R.id.user_info_layout_bottom), root.findViewById(R.id.user_info_layout_gift),
                root.findViewById(R.id.user_info_toolbar), root.findViewById(R.id.user_info_top_back),
                root.findViewById(R.id.user_info_top_layout), root.findViewById(R.id.user_info_top_more),
                root.findViewById(R.id.user_info_top_title));
    }
}
