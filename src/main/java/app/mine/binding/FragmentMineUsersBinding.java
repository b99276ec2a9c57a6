/*
 * Binds a layout made of a title bar, a MagicIndicator and a ViewPager2. Each is looked up by id
 * in the private constructor, which inflate calls with the cast LinearLayout root.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.torletor.android.base.widget.TitleBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_users. */
public final class FragmentMineUsersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineUsersLayoutTitle;
    public final MagicIndicator mineUsersLayoutIndicator;
    public final ViewPager2 mineUsersLayoutViewpager;
    public final ViewPager2 viewPager;
    public final MagicIndicator indicator;

    private FragmentMineUsersBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineUsersLayoutTitle = rootView.findViewById(R.id.mine_users_layout_title);
        this.mineUsersLayoutIndicator = rootView.findViewById(R.id.mine_users_layout_indicator);
        this.mineUsersLayoutViewpager = rootView.findViewById(R.id.mine_users_layout_viewpager);
        // viewPager and indicator are shorter names for the two fields above and must be assigned
        // after them. Both names always reach the same views, and the binding leaves pairing the
        // indicator with the pager to its user.
        this.viewPager = mineUsersLayoutViewpager;
        this.indicator = mineUsersLayoutIndicator;
    }

    public static FragmentMineUsersBinding inflate(LayoutInflater inflater) {
        return new FragmentMineUsersBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_users, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
