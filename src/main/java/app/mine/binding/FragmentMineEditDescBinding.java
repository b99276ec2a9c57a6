/*
 * Inflates the description edit layout and exposes its title bar, a TextInputLayout and an
 * EditText as fields. inflate casts the root to LinearLayout and the private constructor looks
 * each child up by id. A layout whose root is another class fails at inflate with
 * ClassCastException.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.torletor.android.base.widget.TitleBarLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_edit_desc. */
public final class FragmentMineEditDescBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineEditDescTitlebar;
    public final TextInputLayout mineEditDescLayout;
    public final EditText mineEditDescEt;

    private FragmentMineEditDescBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineEditDescTitlebar = rootView.findViewById(R.id.mine_edit_desc_titlebar);
        this.mineEditDescLayout = rootView.findViewById(R.id.mine_edit_desc_layout);
        this.mineEditDescEt = rootView.findViewById(R.id.mine_edit_desc_et);
    }

    public static FragmentMineEditDescBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached.
        return new FragmentMineEditDescBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_edit_desc, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
