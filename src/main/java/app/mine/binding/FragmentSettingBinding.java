/*
 * Inflates the settings screen and resolves each row and label once, in the private constructor,
 * so the screen holding the binding reads fields instead of searching the tree. inflate is the
 * only way to build an instance, and getRoot returns the LinearLayout root for attaching.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torletor.android.base.widget.TitleBarLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_setting. */
public final class FragmentSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout settingTitlebar;
    public final LinearLayout settingLayoutNotify;
    public final LinearLayout settingLayoutRealPerson;
    public final TextView settingTvRealPerson;
    public final LinearLayout settingLayoutIdentify;
    public final TextView settingTvRealName;
    public final LinearLayout settingLayoutBlacklist;
    public final LinearLayout settingLayoutAccount;
    public final LinearLayout settingLayoutUserProtocal;
    public final LinearLayout settingLayoutUserPrivacy;
    public final LinearLayout settingLayoutFeedBack;
    public final LinearLayout settingLayoutOnlineContainer;
    public final LinearLayout settingLayoutOnline;
    public final LinearLayout settingLayoutAboutUs;
    public final LinearLayout settingLayoutLogout;

    /**
     * Every lookup searches beneath rootView. findViewById yields null for an id that is not in
     * the layout, so a missing row shows up later as a null field rather than failing here.
     */
    private FragmentSettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The field's type sets findViewById's generic type, so a view of another class under that
        // id throws ClassCastException during construction.
        this.settingTitlebar = rootView.findViewById(R.id.setting_titlebar);
        this.settingLayoutNotify = rootView.findViewById(R.id.setting_layout_notify);
        this.settingLayoutRealPerson = rootView.findViewById(R.id.setting_layout_real_person);
        this.settingTvRealPerson = rootView.findViewById(R.id.setting_tv_real_person);
        this.settingLayoutIdentify = rootView.findViewById(R.id.setting_layout_identify);
        this.settingTvRealName = rootView.findViewById(R.id.setting_tv_real_name);
        this.settingLayoutBlacklist = rootView.findViewById(R.id.setting_layout_blacklist);
        this.settingLayoutAccount = rootView.findViewById(R.id.setting_layout_account);
        this.settingLayoutUserProtocal = rootView.findViewById(R.id.setting_layout_user_protocal);
        this.settingLayoutUserPrivacy = rootView.findViewById(R.id.setting_layout_user_privacy);
        this.settingLayoutFeedBack = rootView.findViewById(R.id.setting_layout_feed_back);
        this.settingLayoutOnlineContainer = rootView.findViewById(R.id.setting_layout_online_container);
        this.settingLayoutOnline = rootView.findViewById(R.id.setting_layout_online);
        this.settingLayoutAboutUs = rootView.findViewById(R.id.setting_layout_about_us);
        this.settingLayoutLogout = rootView.findViewById(R.id.setting_layout_logout);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the cast requires the layout's root element to
        // be a LinearLayout.
        return new FragmentSettingBinding((LinearLayout) inflater.inflate(R.layout.fragment_setting, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
