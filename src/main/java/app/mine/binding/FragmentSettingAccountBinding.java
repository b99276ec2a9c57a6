/*
 * Inflates the account settings layout and keeps its root and one child row, so a screen can wire
 * up that row without its own lookup.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_setting_account. */
public final class FragmentSettingAccountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout settingAccountLayoutClear;

    public FragmentSettingAccountBinding(LinearLayout rootView, RelativeLayout settingAccountLayoutClear) {
        this.rootView = rootView;
        this.settingAccountLayoutClear = settingAccountLayoutClear;
    }

    public static FragmentSettingAccountBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_setting_account, null, false);
        // findViewById takes its type, RelativeLayout, from the constructor parameter, so a view
        // of another class under that id throws ClassCastException here.
        return new FragmentSettingAccountBinding(root, root.findViewById(R.id.setting_account_layout_clear));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
