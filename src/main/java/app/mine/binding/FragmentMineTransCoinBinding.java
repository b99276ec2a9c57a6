/*
 * Holds the views of the fragment_mine_trans_coin layout: two annotation texts, a balance text, a
 * RecyclerView, an EditText with a result text, and a LinearLayout named fragmentTransBtn. The
 * three-argument inflate looks up seven children and passes them with the root to the public
 * constructor. The one-argument form delegates with no parent and no attach.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.fragment_mine_trans_coin.
 */
public final class FragmentMineTransCoinBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView fragmentTransTextAnnotation;
    public final TextView fragmentTransTvBalance;
    public final RecyclerView fragmentTransReview;
    public final TextView fragmentTransOtherAnnotation;
    public final EditText fragmentTransEt;
    public final TextView fragmentTransTvResult;
    /**
     * Here fragmentTransBtn is a LinearLayout, while the bank binding's field of the same name is
     * a TextView, so code shared between the two screens cannot treat these fields alike.
     */
    public final LinearLayout fragmentTransBtn;

    /**
     * After rootView, the parameters come in alphabetical order of their names rather than in
     * field order. Direct callers must follow this signature; inflate below already does.
     */
    public FragmentMineTransCoinBinding(LinearLayout rootView, LinearLayout fragmentTransBtn, EditText fragmentTransEt, TextView fragmentTransOtherAnnotation, RecyclerView fragmentTransReview, TextView fragmentTransTextAnnotation, TextView fragmentTransTvBalance, TextView fragmentTransTvResult) {
        this.rootView = rootView;
        this.fragmentTransTextAnnotation = fragmentTransTextAnnotation;
        this.fragmentTransTvBalance = fragmentTransTvBalance;
        this.fragmentTransReview = fragmentTransReview;
        this.fragmentTransOtherAnnotation = fragmentTransOtherAnnotation;
        this.fragmentTransEt = fragmentTransEt;
        this.fragmentTransTvResult = fragmentTransTvResult;
        this.fragmentTransBtn = fragmentTransBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMineTransCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineTransCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.torletor.android.mine.R.layout.fragment_mine_trans_coin, parent, attach);
        // These ids, such as fragment_trans_et, are also used by the bank binding, but here they
        // resolve only within this inflated view.
        return new FragmentMineTransCoinBinding((LinearLayout) view,
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_btn),
                (EditText) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_et),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_other_annotation),
                (RecyclerView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_review),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_text_annotation),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_tv_balance),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_tv_result));
    }
}
