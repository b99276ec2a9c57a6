/*
 * Holds a LinearLayout of four settings rows, each a RelativeLayout, and one SwitchButton, for a
 * notification settings screen. The constructor stores each argument as given.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;

/**
 * 推出设置项目
 * @property RelativeLayout pushRow                                   接收消息设置
 * @property RelativeLayout soundRow                                  声音设置
 * @property RelativeLayout vibrateRow                                震动设置
 * @property RelativeLayout privacyRow                                加密消息设置
 */
public final class SwitchSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RelativeLayout pushRow;

    public final RelativeLayout soundRow;

    public final RelativeLayout vibrateRow;

    public final RelativeLayout privacyRow;

    /**
     * This is the only SwitchButton field, and it comes from the pushSwitchButton argument. The
     * other rows expose just their RelativeLayout.
     */
    public final SwitchButton switchButton;

    /**
     * The four RelativeLayout rows arrive in this order: push, sound, vibrate, privacy. They share
     * a type, so swapping two compiles but binds the wrong row. The switch comes last.
     */
    public SwitchSettingsBinding(LinearLayout rootView, RelativeLayout pushRow,
                                 RelativeLayout soundRow, RelativeLayout vibrateRow,
                                 RelativeLayout privacyRow, SwitchButton pushSwitchButton) {
        this.rootView = rootView;
        this.pushRow = pushRow;
        this.soundRow = soundRow;
        this.vibrateRow = vibrateRow;
        this.privacyRow = privacyRow;
        this.switchButton = pushSwitchButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
