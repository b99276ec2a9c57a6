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

    private FragmentMineFlagsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineFlagsTitlebar = rootView.findViewById(R.id.mine_flags_titlebar);
        this.mineFlagsTvSports = rootView.findViewById(R.id.mine_flags_tv_sports);
        this.mineFlagsLayoutSports = rootView.findViewById(R.id.mine_flags_layout_sports);
        this.mineFlagsTvMusic = rootView.findViewById(R.id.mine_flags_tv_music);
        this.mineFlagsLayoutMusic = rootView.findViewById(R.id.mine_flags_layout_music);
        this.mineFlagsTvFood = rootView.findViewById(R.id.mine_flags_tv_food);
        this.mineFlagsLayoutFood = rootView.findViewById(R.id.mine_flags_layout_food);
        this.mineFlagsTvMovie = rootView.findViewById(R.id.mine_flags_tv_movie);
        this.mineFlagsLayoutMovie = rootView.findViewById(R.id.mine_flags_layout_movie);
        this.mineFlagsTvBook = rootView.findViewById(R.id.mine_flags_tv_book);
        this.mineFlagsLayoutBook = rootView.findViewById(R.id.mine_flags_layout_book);
        this.mineFlagsTvTraval = rootView.findViewById(R.id.mine_flags_tv_traval);
        this.mineFlagsLayoutTraval = rootView.findViewById(R.id.mine_flags_layout_traval);
    }

    public static FragmentMineFlagsBinding inflate(LayoutInflater inflater) {
        return new FragmentMineFlagsBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_flags, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
