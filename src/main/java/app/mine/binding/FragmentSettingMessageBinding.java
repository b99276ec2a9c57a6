/*
 * Wraps the message settings layout. The private constructor looks up a switch and four rows under
 * the root, and two factories feed it: bind takes a view that was already inflated, and inflate
 * creates a fresh, unattached copy.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_setting_message. */
public final class FragmentSettingMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwitchButton settingMessageSbuttonSilence;
    public final LinearLayout settingMessageLayoutOpen;
    public final LinearLayout settingMessageLayoutVoice;
    public final LinearLayout settingMessageLayoutVibrate;
    public final LinearLayout settingMessageLayoutBanner;

    private FragmentSettingMessageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.settingMessageSbuttonSilence = rootView.findViewById(R.id.setting_message_sbutton_silence);
        this.settingMessageLayoutOpen = rootView.findViewById(R.id.setting_message_layout_open);
        this.settingMessageLayoutVoice = rootView.findViewById(R.id.setting_message_layout_voice);
        this.settingMessageLayoutVibrate = rootView.findViewById(R.id.setting_message_layout_vibrate);
        this.settingMessageLayoutBanner = rootView.findViewById(R.id.setting_message_layout_banner);
    }

    /**
     * Does no inflation. The given view must be the layout's LinearLayout root or the cast throws
     * ClassCastException, and lookups in any other tree return null.
     */
    public static FragmentSettingMessageBinding bind(View view) {
        return new FragmentSettingMessageBinding((LinearLayout) view);
    }

    public static FragmentSettingMessageBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the caller attaches getRoot() itself.
        return new FragmentSettingMessageBinding((LinearLayout) inflater.inflate(R.layout.fragment_setting_message, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
