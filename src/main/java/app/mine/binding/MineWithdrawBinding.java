package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_mine_withdraw, in the order MineWithdrawFragment hands them over. */
public final class MineWithdrawBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView agreement;
    public final LinearLayout changeBankCard;
    public final RelativeLayout controller;
    public final LinearLayout detail;
    public final TextView honeyAvailable;
    public final TextView honeyAvailableText;
    public final LinearLayout integralDetail;
    public final LinearLayout layoutAlipay;
    public final LinearLayout layoutBank;
    public final LinearLayout layoutMethod;
    public final RelativeLayout layoutMethodContainer;
    public final LinearLayout rule;
    public final TextView transBtn;
    public final LinearLayout transToCoinBtn;
    public final TextView tvAlipay;
    public final TextView tvBank;

    public MineWithdrawBinding(LinearLayout rootView, TextView agreement, LinearLayout changeBankCard,
            RelativeLayout controller, LinearLayout detail, TextView honeyAvailable, TextView honeyAvailableText,
            LinearLayout integralDetail, LinearLayout layoutAlipay, LinearLayout layoutBank, LinearLayout layoutMethod,
            RelativeLayout layoutMethodContainer, LinearLayout rule, TextView transBtn, LinearLayout transToCoinBtn,
            TextView tvAlipay, TextView tvBank) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.changeBankCard = changeBankCard;
        this.controller = controller;
        this.detail = detail;
        this.honeyAvailable = honeyAvailable;
        this.honeyAvailableText = honeyAvailableText;
        this.integralDetail = integralDetail;
        this.layoutAlipay = layoutAlipay;
        this.layoutBank = layoutBank;
        this.layoutMethod = layoutMethod;
        this.layoutMethodContainer = layoutMethodContainer;
        this.rule = rule;
        this.transBtn = transBtn;
        this.transToCoinBtn = transToCoinBtn;
        this.tvAlipay = tvAlipay;
        this.tvBank = tvBank;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
