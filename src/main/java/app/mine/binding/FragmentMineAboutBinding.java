/*
 * Inflates the about screen layout and keeps typed references to an icon, a name text, a version
 * row, a version name text and the settingAboutPcode text. Construction goes only through inflate,
 * which casts the inflated root to LinearLayout and hands it to the private constructor, where
 * each child is resolved by id.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_about. */
public final class FragmentMineAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView aboutIvIcon;
    public final TextView aboutTvName;
    public final LinearLayout settingAboutLayoutVersion;
    public final TextView settingAboutVersionName;
    public final TextView settingAboutPcode;

    /**
     * findViewById is generic, so the field's type picks the cast: a child of another class throws
     * ClassCastException, and an id absent from the layout leaves the field null.
     */
    private FragmentMineAboutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.aboutIvIcon = rootView.findViewById(R.id.about_iv_icon);
        this.aboutTvName = rootView.findViewById(R.id.about_tv_name);
        this.settingAboutLayoutVersion = rootView.findViewById(R.id.setting_about_layout_version);
        this.settingAboutVersionName = rootView.findViewById(R.id.setting_about_version_name);
        this.settingAboutPcode = rootView.findViewById(R.id.setting_about_pcode);
    }

    public static FragmentMineAboutBinding inflate(LayoutInflater inflater) {
        return new FragmentMineAboutBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_about, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
