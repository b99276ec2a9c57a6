/*
 * Holds the views of a tag-picking screen: a title bar and six pairs of a TextView and a
 * FlowTagLayout, for the Sports, Music, Food, Movie, Book and Traval groups. Unlike the other
 * bindings here it has no inflate or bind, so whoever creates it must find the views and pass them
 * to the public constructor.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torletor.android.base.widget.TitleBarLayout;
import com.torletor.android.base.widget.flowlayout.FlowTagLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_flags. */
public final class FragmentMineFlagsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineFlagsTitlebar;
    public final TextView mineFlagsTvSports;
    public final FlowTagLayout mineFlagsLayoutSports;
    public final TextView mineFlagsTvMusic;
    public final FlowTagLayout mineFlagsLayoutMusic;
    public final TextView mineFlagsTvFood;
    public final FlowTagLayout mineFlagsLayoutFood;
    public final TextView mineFlagsTvMovie;
    public final FlowTagLayout mineFlagsLayoutMovie;
    public final TextView mineFlagsTvBook;
    public final FlowTagLayout mineFlagsLayoutBook;
    public final TextView mineFlagsTvTraval;
    public final FlowTagLayout mineFlagsLayoutTraval;
    public final TitleBarLayout mineFlagsTitleBar;

    /**
     * Parameter order differs from field order: the six FlowTagLayouts come first, then the title
     * bar, then the six TextViews, each group alphabetical. Direct callers must match this order
     * rather than the field list.
     */
    public FragmentMineFlagsBinding(LinearLayout rootView, FlowTagLayout mineFlagsLayoutBook, FlowTagLayout mineFlagsLayoutFood,
            FlowTagLayout mineFlagsLayoutMovie, FlowTagLayout mineFlagsLayoutMusic, FlowTagLayout mineFlagsLayoutSports,
            FlowTagLayout mineFlagsLayoutTraval, TitleBarLayout mineFlagsTitlebar, TextView mineFlagsTvBook, TextView mineFlagsTvFood,
            TextView mineFlagsTvMovie, TextView mineFlagsTvMusic, TextView mineFlagsTvSports, TextView mineFlagsTvTraval) {
        this.rootView = rootView;
        this.mineFlagsLayoutBook = mineFlagsLayoutBook;
        this.mineFlagsLayoutFood = mineFlagsLayoutFood;
        this.mineFlagsLayoutMovie = mineFlagsLayoutMovie;
        this.mineFlagsLayoutMusic = mineFlagsLayoutMusic;
        this.mineFlagsLayoutSports = mineFlagsLayoutSports;
        this.mineFlagsLayoutTraval = mineFlagsLayoutTraval;
        this.mineFlagsTitlebar = mineFlagsTitlebar;
        // mineFlagsTitleBar differs only in case and is a second name for the same TitleBarLayout.
        this.mineFlagsTitleBar = mineFlagsTitlebar;
        this.mineFlagsTvBook = mineFlagsTvBook;
        this.mineFlagsTvFood = mineFlagsTvFood;
        this.mineFlagsTvMovie = mineFlagsTvMovie;
        this.mineFlagsTvMusic = mineFlagsTvMusic;
        this.mineFlagsTvSports = mineFlagsTvSports;
        this.mineFlagsTvTraval = mineFlagsTvTraval;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
