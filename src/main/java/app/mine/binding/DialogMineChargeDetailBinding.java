/*
 * Bundles the charge-detail dialog's views so callers reach them as typed fields rather than
 * repeating findViewById. The three-argument inflate inflates the layout, looks up seven children
 * by id and passes them, with the cast root, to the public constructor. The one-argument inflate
 * delegates with no parent and no attach. getRoot returns the RelativeLayout root, which
 * mineChargeDetailLayoutRoot also exposes.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.dialog_mine_charge_detail.
 */
public final class DialogMineChargeDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout mineChargeDetailLayoutRoot;
    public final ImageView mineChargeDetailIvClose;
    public final TextView mineChargeDetailTvContent;
    public final TextView mineChargeDetailTvPrice;
    public final LinearLayout mineChargeDetailLayoutAlipay;
    public final LinearLayout mineChargeDetailLayoutWechat;
    public final TextView mineChargeDetailTvProtocal;
    public final TextView mineChargeDetailTvPrivacy;

    public DialogMineChargeDetailBinding(RelativeLayout rootView, ImageView mineChargeDetailIvClose, TextView mineChargeDetailTvContent, TextView mineChargeDetailTvPrice, LinearLayout mineChargeDetailLayoutAlipay, LinearLayout mineChargeDetailLayoutWechat, TextView mineChargeDetailTvProtocal, TextView mineChargeDetailTvPrivacy) {
        this.rootView = rootView;
        // The constructor takes no separate argument for this field, so it and rootView always
        // refer to one RelativeLayout.
        this.mineChargeDetailLayoutRoot = rootView;
        this.mineChargeDetailIvClose = mineChargeDetailIvClose;
        this.mineChargeDetailTvContent = mineChargeDetailTvContent;
        this.mineChargeDetailTvPrice = mineChargeDetailTvPrice;
        this.mineChargeDetailLayoutAlipay = mineChargeDetailLayoutAlipay;
        this.mineChargeDetailLayoutWechat = mineChargeDetailLayoutWechat;
        this.mineChargeDetailTvProtocal = mineChargeDetailTvProtocal;
        this.mineChargeDetailTvPrivacy = mineChargeDetailTvPrivacy;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogMineChargeDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the bare inflated root, which the caller must
        // add to a window or container itself.
        return inflate(inflater, null, false);
    }

    public static DialogMineChargeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.torletor.android.mine.R.layout.dialog_mine_charge_detail, parent, attach);
        // An id absent from the layout makes findViewById return null, and that null is stored as
        // is; a view of another class fails here with ClassCastException.
        return new DialogMineChargeDetailBinding((RelativeLayout) view,
                (ImageView) view.findViewById(com.torletor.android.mine.R.id.mine_charge_detail_iv_close),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_charge_detail_tv_content),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_charge_detail_tv_price),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_charge_detail_layout_alipay),
                (LinearLayout) view.findViewById(com.torletor.android.mine.R.id.mine_charge_detail_layout_wechat),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_charge_detail_tv_protocal),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_charge_detail_tv_privacy));
    }
}
