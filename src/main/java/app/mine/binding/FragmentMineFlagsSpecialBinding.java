/*
 * Binds the special-tags layout: a title bar, a TextView, a FlowTagLayout and an add TextView,
 * each found by id in the private constructor that inflate feeds. Two more fields, titleText and
 * titleBar, give other names to views already found rather than looking anything up.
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

/** Views of fragment_mine_flags_special. */
public final class FragmentMineFlagsSpecialBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineSpecialFlagsTitlebar;
    public final TextView mineSpecialFlagsTv;
    public final FlowTagLayout mineSpecialFlagsLayout;
    public final TextView mineSpecialFlagsTvAdd;
    public final TextView titleText;
    public final TitleBarLayout titleBar;

    private FragmentMineFlagsSpecialBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineSpecialFlagsTitlebar = rootView.findViewById(R.id.mine_special_flags_titlebar);
        this.mineSpecialFlagsTv = rootView.findViewById(R.id.mine_special_flags_tv);
        this.mineSpecialFlagsLayout = rootView.findViewById(R.id.mine_special_flags_layout);
        this.mineSpecialFlagsTvAdd = rootView.findViewById(R.id.mine_special_flags_tv_add);
        // These aliases read fields assigned just above, so they must stay after those lookups.
        // Each alias is null whenever its source id is absent.
        this.titleText = mineSpecialFlagsTv;
        this.titleBar = mineSpecialFlagsTitlebar;
    }

    public static FragmentMineFlagsSpecialBinding inflate(LayoutInflater inflater) {
        return new FragmentMineFlagsSpecialBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_flags_special, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
