/*
 * Binding for a transaction detail screen whose RelativeLayout root holds a title bar and nine
 * caption labels (the mineTransDetailTitle fields), each matched by a value label. inflate looks
 * up all nineteen children by id and passes them to the public constructor, which stores them as
 * final fields. getRoot returns the root for attaching.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * Views of R.layout.fragment_mine_trans_detail.
 */
public final class TransDetailBinding implements ViewBinding {
    /**
     * Unlike the other screen bindings here, the root is a RelativeLayout, and the inflate cast
     * requires that root type.
     */
    public final RelativeLayout rootView;
    public final TitleBarLayout mineTransDetailTitlebar;
    public final TextView mineTransDetailTitleOrder;
    public final TextView mineTransDetailOrder;
    public final TextView mineTransDetailTitlePhone;
    public final TextView mineTransDetailPhone;
    public final TextView mineTransDetailTitleTime;
    public final TextView mineTransDetailTime;
    public final TextView mineTransDetailTitleHoney;
    public final TextView mineTransDetailHoney;
    public final TextView mineTransDetailTitleMoney;
    public final TextView mineTransDetailMoney;
    public final TextView mineTransDetailTitleEndtime;
    public final TextView mineTransDetailEndtime;
    public final TextView mineTransDetailTitleState;
    public final TextView mineTransDetailState;
    public final TextView mineTransDetailTitleBank;
    public final TextView mineTransDetailBank;
    public final TextView mineTransDetailTitleAlipay;
    public final TextView mineTransDetailAlipay;

    /**
     * Eighteen of the nineteen parameters are TextViews, taken in alphabetical order of their ids,
     * with the TitleBarLayout last. The body assigns fields by name in caption and value order, so
     * field order does not matter but argument order does.
     */
    public TransDetailBinding(RelativeLayout rootView, TextView mineTransDetailAlipay, TextView mineTransDetailBank, TextView mineTransDetailEndtime, TextView mineTransDetailHoney, TextView mineTransDetailMoney, TextView mineTransDetailOrder, TextView mineTransDetailPhone, TextView mineTransDetailState, TextView mineTransDetailTime, TextView mineTransDetailTitleAlipay, TextView mineTransDetailTitleBank, TextView mineTransDetailTitleEndtime, TextView mineTransDetailTitleHoney, TextView mineTransDetailTitleMoney, TextView mineTransDetailTitleOrder, TextView mineTransDetailTitlePhone, TextView mineTransDetailTitleState, TextView mineTransDetailTitleTime, TitleBarLayout mineTransDetailTitlebar) {
        this.rootView = rootView;
        this.mineTransDetailTitlebar = mineTransDetailTitlebar;
        this.mineTransDetailTitleOrder = mineTransDetailTitleOrder;
        this.mineTransDetailOrder = mineTransDetailOrder;
        this.mineTransDetailTitlePhone = mineTransDetailTitlePhone;
        this.mineTransDetailPhone = mineTransDetailPhone;
        this.mineTransDetailTitleTime = mineTransDetailTitleTime;
        this.mineTransDetailTime = mineTransDetailTime;
        this.mineTransDetailTitleHoney = mineTransDetailTitleHoney;
        this.mineTransDetailHoney = mineTransDetailHoney;
        this.mineTransDetailTitleMoney = mineTransDetailTitleMoney;
        this.mineTransDetailMoney = mineTransDetailMoney;
        this.mineTransDetailTitleEndtime = mineTransDetailTitleEndtime;
        this.mineTransDetailEndtime = mineTransDetailEndtime;
        this.mineTransDetailTitleState = mineTransDetailTitleState;
        this.mineTransDetailState = mineTransDetailState;
        this.mineTransDetailTitleBank = mineTransDetailTitleBank;
        this.mineTransDetailBank = mineTransDetailBank;
        this.mineTransDetailTitleAlipay = mineTransDetailTitleAlipay;
        this.mineTransDetailAlipay = mineTransDetailAlipay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TransDetailBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the caller receives an unattached root and adds it to a
        // container later.
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only supplies layout params for the root unless attach is true.
     */
    public static TransDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.torletor.android.mine.R.layout.fragment_mine_trans_detail, parent, attach);
        // Arguments match the constructor's alphabetical order. Value ids sort before the title_
        // captions, and the titlebar id sorts after every title_ id because '_' sorts before 'b',
        // so the title bar comes last.
        return new TransDetailBinding((RelativeLayout) view,
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_alipay),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_bank),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_endtime),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_honey),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_money),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_order),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_phone),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_state),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_time),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_alipay),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_bank),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_endtime),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_honey),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_money),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_order),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_phone),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_state),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_title_time),
                (TitleBarLayout) view.findViewById(com.torletor.android.mine.R.id.mine_trans_detail_titlebar));
    }
}
