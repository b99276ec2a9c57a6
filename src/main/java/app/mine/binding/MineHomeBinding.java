/*
 * Binding for the profile home screen. inflate creates the layout unattached, and the private
 * constructor resolves each of these views once: the toolbar, the avatar, name and id labels, the
 * count rows with their number labels, and the entry rows. The fields are final, so a binding
 * describes one inflated tree, and re-inflating means building a new binding.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_home. */
public final class MineHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar mineHomeToolbar;
    public final ImageView mineHomeIvAvatar;
    public final TextView mineHomeTvName;
    public final TextView mineHomeTvId;
    public final LinearLayout mineHomeLayoutEdit;
    public final LinearLayout mineHomeLayoutFriends;
    public final TextView mineHomeTvFriends;
    public final LinearLayout mineHomeLayoutFollow;
    public final TextView mineHomeTvFollow;
    public final LinearLayout mineHomeLayoutFans;
    public final TextView mineHomeTvFuns;
    /**
     * This is the only FrameLayout among the fields; if the layout uses another type under that
     * id, the constructor throws ClassCastException.
     */
    public final FrameLayout mineHomeLayoutSignin;
    public final LinearLayout mineHomeLayoutIntegral;
    public final LinearLayout mineHomeLayoutWallet;
    public final TextView mineHomeTvIntegral;
    public final LinearLayout mineHomeLayoutCharge;
    public final LinearLayout mineHomeLayoutMoment;
    public final LinearLayout mineHomeLayoutLove;
    public final LinearLayout mineHomeLayoutInvite;
    public final LinearLayout mineHomeLayoutSetting;

    /**
     * findViewById returns null for any id that is not under rootView, so the matching field stays
     * null instead of throwing.
     */
    private MineHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineHomeToolbar = rootView.findViewById(R.id.mine_home_toolbar);
        this.mineHomeIvAvatar = rootView.findViewById(R.id.mine_home_iv_avatar);
        this.mineHomeTvName = rootView.findViewById(R.id.mine_home_tv_name);
        this.mineHomeTvId = rootView.findViewById(R.id.mine_home_tv_id);
        this.mineHomeLayoutEdit = rootView.findViewById(R.id.mine_home_layout_edit);
        this.mineHomeLayoutFriends = rootView.findViewById(R.id.mine_home_layout_friends);
        this.mineHomeTvFriends = rootView.findViewById(R.id.mine_home_tv_friends);
        this.mineHomeLayoutFollow = rootView.findViewById(R.id.mine_home_layout_follow);
        this.mineHomeTvFollow = rootView.findViewById(R.id.mine_home_tv_follow);
        this.mineHomeLayoutFans = rootView.findViewById(R.id.mine_home_layout_fans);
        this.mineHomeTvFuns = rootView.findViewById(R.id.mine_home_tv_funs);
        this.mineHomeLayoutSignin = rootView.findViewById(R.id.mine_home_layout_signin);
        this.mineHomeLayoutIntegral = rootView.findViewById(R.id.mine_home_layout_integral);
        this.mineHomeLayoutWallet = rootView.findViewById(R.id.mine_home_layout_wallet);
        this.mineHomeTvIntegral = rootView.findViewById(R.id.mine_home_tv_integral);
        this.mineHomeLayoutCharge = rootView.findViewById(R.id.mine_home_layout_charge);
        this.mineHomeLayoutMoment = rootView.findViewById(R.id.mine_home_layout_moment);
        this.mineHomeLayoutLove = rootView.findViewById(R.id.mine_home_layout_love);
        this.mineHomeLayoutInvite = rootView.findViewById(R.id.mine_home_layout_invite);
        this.mineHomeLayoutSetting = rootView.findViewById(R.id.mine_home_layout_setting);
    }

    public static MineHomeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout attributes are not turned into layout
        // params until the caller adds it to a container. The cast needs a LinearLayout root.
        return new MineHomeBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_home, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout the constructor searched, so the tree the caller attaches
        // is the one the fields point into.
        return rootView;
    }
}
