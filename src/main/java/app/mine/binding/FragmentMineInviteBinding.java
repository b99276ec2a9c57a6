/*
 * Binds the invite screen: back and help icons, a ViewPager2 named for messages, the code text,
 * copy and invite buttons, a MagicIndicator and a second ViewPager2. The private constructor
 * resolves nine children by id once inflate has cast the root to LinearLayout. The
 * ActivityInviteBinding alias lets other code use this class under that name.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_invite. */
public final class FragmentMineInviteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mineInviteIvBack;
    public final ImageView mineInviteIvHelp;
    public final ViewPager2 mineInviteReviewMessage;
    public final TextView mineInviteTvCode;
    public final TextView mineInviteBtnCopy;
    public final TextView mineInviteBtnInvite;
    public final TextView mineInviteBtnInviteBottom;
    public final MagicIndicator mineInviteLayoutTab;
    public final ViewPager2 mineInviteLayoutViewpager;
    public final ViewPager2 viewPager;
    public final MagicIndicator magicIndicator;

    private FragmentMineInviteBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineInviteIvBack = rootView.findViewById(R.id.mine_invite_iv_back);
        this.mineInviteIvHelp = rootView.findViewById(R.id.mine_invite_iv_help);
        this.mineInviteReviewMessage = rootView.findViewById(R.id.mine_invite_review_message);
        this.mineInviteTvCode = rootView.findViewById(R.id.mine_invite_tv_code);
        this.mineInviteBtnCopy = rootView.findViewById(R.id.mine_invite_btn_copy);
        this.mineInviteBtnInvite = rootView.findViewById(R.id.mine_invite_btn_invite);
        this.mineInviteBtnInviteBottom = rootView.findViewById(R.id.mine_invite_btn_invite_bottom);
        this.mineInviteLayoutTab = rootView.findViewById(R.id.mine_invite_layout_tab);
        this.mineInviteLayoutViewpager = rootView.findViewById(R.id.mine_invite_layout_viewpager);
        // viewPager and magicIndicator alias the tab pager and indicator, so code written against
        // those names drives the same views. The binding itself does not link the indicator to
        // either pager.
        this.viewPager = mineInviteLayoutViewpager;
        this.magicIndicator = mineInviteLayoutTab;
    }

    public static FragmentMineInviteBinding inflate(LayoutInflater inflater) {
        return new FragmentMineInviteBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_invite, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
