/*
 * Keeps typed references to the root, the pull-to-refresh container and the list of one inflated
 * layout. Both inflate overloads inflate the layout, look up the two children once and pass them
 * to the constructor. getRoot hands the root back for attaching.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.fragment_mine_withdraw_list.
 */
public final class FragmentMineWithdrawListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SmartRefreshLayout mineWithdrawListSmartlayout;
    public final RecyclerView mineWithdrawListReview;

    public FragmentMineWithdrawListBinding(LinearLayout rootView, SmartRefreshLayout mineWithdrawListSmartlayout, RecyclerView mineWithdrawListReview) {
        this.rootView = rootView;
        this.mineWithdrawListSmartlayout = mineWithdrawListSmartlayout;
        this.mineWithdrawListReview = mineWithdrawListReview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
     * itself.
     */
    public static FragmentMineWithdrawListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineWithdrawListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The returned view is cast to LinearLayout, so the layout's root element must be one; a
        // child whose id is absent arrives as null.
        View view = inflater.inflate(com.torletor.android.mine.R.layout.fragment_mine_withdraw_list, parent, attach);
        return new FragmentMineWithdrawListBinding((LinearLayout) view,
                (SmartRefreshLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_list_smartlayout),
                (RecyclerView) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_list_review));
    }
}
