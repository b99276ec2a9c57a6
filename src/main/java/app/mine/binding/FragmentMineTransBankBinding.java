/*
 * Holds the views of the fragment_mine_trans_bank layout: a balance text, a RecyclerView, an
 * EditText with a result text, a method row with its label, a button, and a method chooser
 * container with bank and Alipay rows, each carrying a label and a select icon. The three-argument
 * inflate looks up all fifteen children by id and hands them, with the LinearLayout root, to the
 * public constructor. The one-argument form delegates with no parent. The fields are public and
 * final, so screen code reads them directly and reassigns none.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.fragment_mine_trans_bank.
 */
public final class FragmentMineTransBankBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView fragmentTransTvBalance;
    public final RecyclerView fragmentTransReview;
    public final EditText fragmentTransEt;
    public final TextView fragmentTransTvResult;
    public final LinearLayout fragmentTransBtnMethod;
    public final TextView fragmentTransTvMethod;
    public final TextView fragmentTransBtn;
    public final RelativeLayout fragmentTransLayoutMethodContainer;
    public final LinearLayout fragmentTransLayoutMethod;
    public final LinearLayout fragmentTransLayoutBank;
    public final TextView fragmentTransTvBank;
    /**
     * The bank and Alipay select icons are separate ImageViews, and the binding keeps no selection
     * state. Showing which one is chosen is left to the code that uses these fields.
     */
    public final ImageView fragmentTransIvBankSelect;
    public final LinearLayout fragmentTransLayoutAlipay;
    public final TextView fragmentTransTvAlipay;
    public final ImageView fragmentTransIvAlipaySelect;

    /**
     * Arguments follow the same order as the fields and the lookups in inflate. Six are TextViews
     * and four are LinearLayouts besides the root, so swapping two of the same type still compiles
     * but binds the wrong view.
     */
    public FragmentMineTransBankBinding(LinearLayout rootView, TextView fragmentTransTvBalance, RecyclerView fragmentTransReview, EditText fragmentTransEt, TextView fragmentTransTvResult, LinearLayout fragmentTransBtnMethod, TextView fragmentTransTvMethod, TextView fragmentTransBtn, RelativeLayout fragmentTransLayoutMethodContainer, LinearLayout fragmentTransLayoutMethod, LinearLayout fragmentTransLayoutBank, TextView fragmentTransTvBank, ImageView fragmentTransIvBankSelect, LinearLayout fragmentTransLayoutAlipay, TextView fragmentTransTvAlipay, ImageView fragmentTransIvAlipaySelect) {
        this.rootView = rootView;
        this.fragmentTransTvBalance = fragmentTransTvBalance;
        this.fragmentTransReview = fragmentTransReview;
        this.fragmentTransEt = fragmentTransEt;
        this.fragmentTransTvResult = fragmentTransTvResult;
        this.fragmentTransBtnMethod = fragmentTransBtnMethod;
        this.fragmentTransTvMethod = fragmentTransTvMethod;
        this.fragmentTransBtn = fragmentTransBtn;
        this.fragmentTransLayoutMethodContainer = fragmentTransLayoutMethodContainer;
        this.fragmentTransLayoutMethod = fragmentTransLayoutMethod;
        this.fragmentTransLayoutBank = fragmentTransLayoutBank;
        this.fragmentTransTvBank = fragmentTransTvBank;
        this.fragmentTransIvBankSelect = fragmentTransIvBankSelect;
        this.fragmentTransLayoutAlipay = fragmentTransLayoutAlipay;
        this.fragmentTransTvAlipay = fragmentTransTvAlipay;
        this.fragmentTransIvAlipaySelect = fragmentTransIvAlipaySelect;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMineTransBankBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root comes back detached with its XML layout
        // params unapplied, so the caller places it.
        return inflate(inflater, null, false);
    }

    public static FragmentMineTransBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout and ids are named through the mine module's R in full, since this file
        // imports no R class.
        View view = inflater.inflate(com.torletor.android.mine.R.layout.fragment_mine_trans_bank, parent, attach);
        // Each lookup is cast to the type the constructor expects. A null for an absent id passes
        // through unchanged, while a view of another class throws ClassCastException here, before
        // the constructor runs.
        return new FragmentMineTransBankBinding((LinearLayout) view,
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_tv_balance),
                (RecyclerView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_review),
                (EditText) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_et),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_tv_result),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_btn_method),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_tv_method),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_btn),
                (RelativeLayout) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_layout_method_container),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_layout_method),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_layout_bank),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_tv_bank),
                (ImageView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_iv_bank_select),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_layout_alipay),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_tv_alipay),
                (ImageView) view.findViewById(com.torletor.android.mine.R.id.fragment_trans_iv_alipay_select));
    }
}
