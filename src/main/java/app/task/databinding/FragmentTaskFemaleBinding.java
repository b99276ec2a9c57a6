/*
 * Wraps one inflated fragment_task_female tree. inflate creates it with no parent, and the private
 * constructor looks up each ImageView, RecyclerView and TextView under the root once and keeps
 * them in public final fields. getRoot returns that root for the fragment to attach. Unlike
 * bindings that throw on a missing child, these lookups are stored as they come.
 */
package app.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.torletor.android.task.lib.R;

/**
 * 任务中心（分组列表）（fragment_task_female）
 */
public final class FragmentTaskFemaleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView taskFemaleIvAvatar;
    public final ImageView taskFemaleIvBack;
    public final ImageView taskFemaleIvCoin;
    public final RecyclerView taskFemaleReviewAdv;
    public final RecyclerView taskFemaleReviewDaily;
    public final RecyclerView taskFemaleReviewNew;
    public final RecyclerView taskFemaleReviewTimer;
    public final TextView taskFemaleTvBalance;
    public final TextView taskFemaleTvCoin;
    public final TextView taskFemaleTvName;

    /**
     * findViewById returns null for an id absent from the tree, so any field here can be null and
     * the problem shows only when a caller uses it; the generic lookup also casts to the field
     * type, so a view of another class throws ClassCastException during construction.
     */
    private FragmentTaskFemaleBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.taskFemaleIvAvatar = rootView.findViewById(R.id.task_female_iv_avatar);
        this.taskFemaleIvBack = rootView.findViewById(R.id.task_female_iv_back);
        this.taskFemaleIvCoin = rootView.findViewById(R.id.task_female_iv_coin);
        this.taskFemaleReviewAdv = rootView.findViewById(R.id.task_female_review_adv);
        this.taskFemaleReviewDaily = rootView.findViewById(R.id.task_female_review_daily);
        this.taskFemaleReviewNew = rootView.findViewById(R.id.task_female_review_new);
        this.taskFemaleReviewTimer = rootView.findViewById(R.id.task_female_review_timer);
        this.taskFemaleTvBalance = rootView.findViewById(R.id.task_female_tv_balance);
        this.taskFemaleTvCoin = rootView.findViewById(R.id.task_female_tv_coin);
        this.taskFemaleTvName = rootView.findViewById(R.id.task_female_tv_name);
    }

    public static FragmentTaskFemaleBinding inflate(LayoutInflater inflater) {
        // The root element of fragment_task_female must be a LinearLayout for this cast to
        // succeed.
        return new FragmentTaskFemaleBinding((LinearLayout) inflater.inflate(R.layout.fragment_task_female, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
