/*
 * Binds the job edit layout: a title bar plus two RecyclerViews, looked up by id in the private
 * constructor. An instance comes either from inflating the layout afresh or from bind on a view
 * that was already inflated.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.torletor.android.base.widget.TitleBarLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_edit_job. */
public final class FragmentMineEditJobBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineEditJobTitlebar;
    public final RecyclerView mineEditJobReviewCategory;
    public final RecyclerView mineEditJobReviewDetail;

    private FragmentMineEditJobBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineEditJobTitlebar = rootView.findViewById(R.id.mine_edit_job_titlebar);
        this.mineEditJobReviewCategory = rootView.findViewById(R.id.mine_edit_job_review_category);
        this.mineEditJobReviewDetail = rootView.findViewById(R.id.mine_edit_job_review_detail);
    }

    /**
     * bind only casts the given view to LinearLayout and searches its subtree, so ids it does not
     * contain leave their fields null.
     */
    public static FragmentMineEditJobBinding bind(View view) {
        return new FragmentMineEditJobBinding((LinearLayout) view);
    }

    public static FragmentMineEditJobBinding inflate(LayoutInflater inflater) {
        return new FragmentMineEditJobBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_edit_job, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
