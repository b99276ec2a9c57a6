/*
 * Wraps only the root LinearLayout of the bank card screen. The caller inflates the layout and
 * passes the root in; no child views are looked up, and getRoot() returns that root.
 */
package app.face.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 银行卡扫描（fragment_face_bankcard）
 */
public final class FragmentFaceBankcardBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentFaceBankcardBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
