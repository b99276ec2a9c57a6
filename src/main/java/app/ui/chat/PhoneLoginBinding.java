package app.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.CountDownTextView;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * 手機登录
 */
public final class PhoneLoginBinding implements ViewBinding {
    /**
     * getRoot returns this RelativeLayout. Every view below is held for the life of the binding.
     */
    public final RelativeLayout rootView;

    public final Button codeButton;

    public final CountDownTextView countDownText;

    public final EditText phoneInput;

    public final EditText codeInput;

    public final TitleBarLayout titleBar;

    public final ImageView clearPhoneIcon;

    public final ImageView clearCodeIcon;

    public final ImageView passwordIcon;

    public final ImageView eyeIcon;

    public final ImageView closeIcon;


    /**
     * Positional arguments. phoneInput comes before codeInput, and clearPhoneIcon before
     * clearCodeIcon. passwordIcon, eyeIcon and closeIcon are all ImageViews, so their order must
     * match the layout. countDownText is the CountDownTextView, kept apart from the codeButton
     * Button.
     */
    public PhoneLoginBinding(RelativeLayout rootView,
                             Button codeButton, CountDownTextView countDownText,
                             EditText phoneInput, EditText codeInput,
                             LinearLayout codeInputLayout, TitleBarLayout titleBar,
                             ImageView clearPhoneIcon, RelativeLayout codeLayout,
                             ImageView clearCodeIcon, ImageView passwordIcon, ImageView eyeIcon,
                             ImageView closeIcon, TextView titleText) {
        this.rootView = rootView;
        this.codeButton = codeButton;
        this.countDownText = countDownText;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.titleBar = titleBar;
        this.clearPhoneIcon = clearPhoneIcon;
        this.clearCodeIcon = clearCodeIcon;
        this.passwordIcon = passwordIcon;
        this.eyeIcon = eyeIcon;
        this.closeIcon = closeIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
