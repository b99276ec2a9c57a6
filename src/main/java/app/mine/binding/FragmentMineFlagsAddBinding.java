/*
 * Binds the tag-adding layout: a title bar, an EditText with its TextInputLayout, an add TextView
 * and a FlowTagLayout. The private constructor resolves each child by id after inflate casts the
 * root to LinearLayout.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torletor.android.base.widget.TitleBarLayout;
import com.torletor.android.base.widget.flowlayout.FlowTagLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_flags_add. */
public final class FragmentMineFlagsAddBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineFlagsAddTitlebar;
    public final EditText mineFlagsAddEt;
    public final TextView mineFlagsAddBtn;
    public final FlowTagLayout mineFlagsAddLayoutFlags;
    public final FlowTagLayout tagLayout;
    public final TextInputLayout mineFlagsAddLayout;

    private FragmentMineFlagsAddBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineFlagsAddTitlebar = rootView.findViewById(R.id.mine_flags_add_titlebar);
        this.mineFlagsAddEt = rootView.findViewById(R.id.mine_flags_add_et);
        this.mineFlagsAddBtn = rootView.findViewById(R.id.mine_flags_add_btn);
        this.mineFlagsAddLayoutFlags = rootView.findViewById(R.id.mine_flags_add_layout_flags);
        // tagLayout is a second name for mineFlagsAddLayoutFlags. It must come after that lookup
        // because it copies the field, and the compiler rejects reading it before assignment. Both
        // always hold the same FlowTagLayout, or both are null if the id is absent.
        this.tagLayout = mineFlagsAddLayoutFlags;
        this.mineFlagsAddLayout = rootView.findViewById(R.id.mine_flags_add_layout);
    }

    public static FragmentMineFlagsAddBinding inflate(LayoutInflater inflater) {
        return new FragmentMineFlagsAddBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_flags_add, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
