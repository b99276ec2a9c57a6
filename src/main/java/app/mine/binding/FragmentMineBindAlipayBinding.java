/*
 * Holds the views of the Alipay bind form: two SuperTextView rows and a save TextView. The
 * three-argument inflate inflates the layout, resolves the three children by id and passes them
 * with the LinearLayout root to the public constructor. The one-argument form delegates with no
 * parent.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torletor.android.base.widget.SuperTextView;

/**
 * Views of R.layout.fragment_mine_bind_alipay.
 */
public final class FragmentMineBindAlipayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SuperTextView mineBindAlipayStvName;
    public final SuperTextView mineBindAlipayStvAlipay;
    public final TextView mineBindAlipayBtnSave;

    /**
     * The constructor does no lookup of its own, so a caller using it directly must pass views
     * that belong to rootView for getRoot and the fields to describe one screen.
     */
    public FragmentMineBindAlipayBinding(LinearLayout rootView, SuperTextView mineBindAlipayStvName, SuperTextView mineBindAlipayStvAlipay, TextView mineBindAlipayBtnSave) {
        this.rootView = rootView;
        this.mineBindAlipayStvName = mineBindAlipayStvName;
        this.mineBindAlipayStvAlipay = mineBindAlipayStvAlipay;
        this.mineBindAlipayBtnSave = mineBindAlipayBtnSave;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMineBindAlipayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineBindAlipayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.torletor.android.mine.R.layout.fragment_mine_bind_alipay, parent, attach);
        // Null results from findViewById are passed through unchecked.
        return new FragmentMineBindAlipayBinding((LinearLayout) view,
                (SuperTextView) view.findViewById(com.torletor.android.mine.R.id.mine_bind_alipay_stv_name),
                (SuperTextView) view.findViewById(com.torletor.android.mine.R.id.mine_bind_alipay_stv_alipay),
                (TextView) view.findViewById(com.torletor.android.mine.R.id.mine_bind_alipay_btn_save));
    }
}
