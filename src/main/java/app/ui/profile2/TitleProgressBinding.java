/*
 * Holds a relative screen root with an avatar image, a content row, a title bar, a progress bar, a
 * label and two clickable texts, and can build itself from activity_main_quick. inflate makes the
 * view tree, finds each child by id and hands the results to the constructor in parameter order.
 */
package app.ui.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torletor.android.base.widget.BaseClickTextView;
import com.torletor.android.base.widget.TitleBarLayout;
import com.torletor.android.home.R;

/**
 * The binding class for the title progress layout.
 */
public final class TitleProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView label;

    @NonNull
    public final BaseClickTextView leftButton;

    @NonNull
    public final BaseClickTextView rightButton;

    public TitleProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar, @NonNull LinearLayout content, @NonNull TitleBarLayout titleBar, @NonNull ProgressBar progressBar, @NonNull TextView label, @NonNull BaseClickTextView leftButton, @NonNull BaseClickTextView rightButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.label = label;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the quick match screen (activity_main_quick). */
    @NonNull
    public static TitleProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller must place the returned root,
        // for example with setContentView(binding.getRoot()).
        View root = inflater.inflate(R.layout.activity_main_quick, null, false);
        // Ids map by position: iv_avatar_center to avatar, layout_rule to content, layout_title to
        // titleBar, progressbar to progressBar, tv_in_back to label, tv_reconnect to leftButton
        // and tv_stop to rightButton. Each result's type is inferred from its parameter, so a view
        // of the wrong class fails with ClassCastException at this call.
        return new TitleProgressBinding((RelativeLayout) root, root.findViewById(R.id.main_quick_iv_avatar_center),
                root.findViewById(R.id.main_quick_layout_rule), root.findViewById(R.id.main_quick_layout_title),
                root.findViewById(R.id.main_quick_progressbar), root.findViewById(R.id.main_quick_tv_in_back),
                root.findViewById(R.id.main_quick_tv_reconnect), root.findViewById(R.id.main_quick_tv_stop));
    }

}
