package j.a.a.e.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torletor.android.base.R$layout;

import app.core.android.base.StringUtils;

public final class BaseFragmentBinding implements k0.b0.a {
    public final LinearLayout rootView;

    public BaseFragmentBinding(LinearLayout rootView, LinearLayout linearRoot) {
        this.rootView = rootView;
    }

    public static BaseFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R$layout.activity_base_fragment, null, false);
        if (root == null) {
            throw new NullPointerException(StringUtils.decode(""));
        }
        LinearLayout linearRoot = (LinearLayout) root;
        return new BaseFragmentBinding(linearRoot, linearRoot);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
