/*
 * Inflates the username edit layout and exposes its title bar, TextInputLayout and EditText as
 * fields, resolved by id once in the private constructor. Callers get instances only from inflate,
 * which supplies no parent, and show the LinearLayout that getRoot returns.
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

/** Views of fragment_mine_edit_username. */
public final class FragmentMineEditUsernameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineEditUsernameTitlebar;
    public final TextInputLayout mineEditUsernameLayout;
    public final EditText mineEditUsernameEt;

    /**
     * Each final field holds the view found at construction; views swapped into the hierarchy
     * later are not re-read.
     */
    private FragmentMineEditUsernameBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineEditUsernameTitlebar = rootView.findViewById(R.id.mine_edit_username_titlebar);
        this.mineEditUsernameLayout = rootView.findViewById(R.id.mine_edit_username_layout);
        this.mineEditUsernameEt = rootView.findViewById(R.id.mine_edit_username_et);
    }

    public static FragmentMineEditUsernameBinding inflate(LayoutInflater inflater) {
        return new FragmentMineEditUsernameBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_edit_username, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
