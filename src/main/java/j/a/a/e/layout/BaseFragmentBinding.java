/*
 * View binding whose root is a LinearLayout. inflate builds it from activity_base_fragment with no
 * parent, so the caller must attach getRoot() itself.
 */
package j.a.a.e.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torletor.android.base.R;

import app.StringUtils;

public final class BaseFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public BaseFragmentBinding(LinearLayout rootView, LinearLayout linearRoot) {
        this.rootView = rootView;
    }

    public static BaseFragmentBinding inflate(LayoutInflater inflater) {
        // A null root becomes a NullPointerException, and a root of another type fails the cast
        // below with a ClassCastException.
        View root = inflater.inflate(R.layout.activity_base_fragment, null, false);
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
