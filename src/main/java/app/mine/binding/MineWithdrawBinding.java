/*
 * Binding for the withdraw screen. Both inflate overloads inflate the layout, look up each child
 * and pass them to the public constructor, which stores them as final fields. getRoot returns the
 * LinearLayout root for the caller to attach. The constructor takes its views in alphabetical
 * order of their ids, while the fields are declared in a different order, so each argument
 * position must match its parameter.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.fragment_mine_withdraw.
 */
public final class MineWithdrawBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView honeyAvailableText;
    public final TextView honeyAvailable;
    public final RelativeLayout controller;
    public final TextView transBtn;
    public final LinearLayout changeBankCard;
    public final LinearLayout transToCoinBtn;
    public final LinearLayout detail;
    public final LinearLayout integralDetail;
    public final LinearLayout rule;
    public final TextView agreement;
    public final RelativeLayout layoutMethodContainer;
    public final LinearLayout layoutMethod;
    public final LinearLayout layoutBank;
    public final TextView tvBank;
    public final LinearLayout layoutAlipay;
    public final TextView tvAlipay;

    /**
     * Parameters are positional and many share a type: eight LinearLayout children besides the
     * root, six TextViews and two RelativeLayouts. Swapping two of the same type still compiles
     * but binds the wrong views.
     */
    public MineWithdrawBinding(LinearLayout rootView, TextView agreement, LinearLayout changeBankCard, RelativeLayout controller, LinearLayout detail, TextView honeyAvailable, TextView honeyAvailableText, LinearLayout integralDetail, LinearLayout layoutAlipay, LinearLayout layoutBank, LinearLayout layoutMethod, RelativeLayout layoutMethodContainer, LinearLayout rule, TextView transBtn, LinearLayout transToCoinBtn, TextView tvAlipay, TextView tvBank) {
        this.rootView = rootView;
        this.honeyAvailableText = honeyAvailableText;
        this.honeyAvailable = honeyAvailable;
        this.controller = controller;
        this.transBtn = transBtn;
        this.changeBankCard = changeBankCard;
        this.transToCoinBtn = transToCoinBtn;
        this.detail = detail;
        this.integralDetail = integralDetail;
        this.rule = rule;
        this.agreement = agreement;
        this.layoutMethodContainer = layoutMethodContainer;
        this.layoutMethod = layoutMethod;
        this.layoutBank = layoutBank;
        this.tvBank = tvBank;
        this.layoutAlipay = layoutAlipay;
        this.tvAlipay = tvAlipay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MineWithdrawBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the returned root is the inflated
        // layout and is not yet in any container.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attach false supplies layout params for the root without adding the
     * root to that parent.
     */
    public static MineWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.torletor.android.mine.R.layout.fragment_mine_withdraw, parent, attach);
        // Arguments follow the constructor's order, which is alphabetical by id, so a new view
        // must go in at the same position in both lists. A child missing from the layout arrives
        // as null instead of failing here.
        return new MineWithdrawBinding((LinearLayout) view,
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_agreement),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_change_bank_card),
                (RelativeLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_controller),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_detail),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_honey_available),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_honey_available_text),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_integral_detail),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_layout_alipay),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_layout_bank),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_layout_method),
                (RelativeLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_layout_method_container),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_rule),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_trans_btn),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_trans_to_coin_btn),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_tv_alipay),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_withdraw_tv_bank));
    }
}
