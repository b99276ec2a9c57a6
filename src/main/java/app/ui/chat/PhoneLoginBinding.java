/*
 * Holds the views of a phone login screen with a RelativeLayout root: a login Button, a
 * CountDownTextView, EditTexts for phone number and code, a TitleBarLayout and five decorative
 * ImageViews. The static inflate builds the layout and looks up every view by id. It passes the
 * results to the constructor in the order the constructor declares, so the lookup list and the
 * parameter list must change together. getRoot returns the inflated root.
 */
package app.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.CountDownTextView;
import com.torletor.android.login.R;
import com.torletor.android.base.widget.TitleBarLayout;

/**
 * 手機登录
 */
public final class PhoneLoginBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final Button loginPhoneBtnLogin;

    /**
     * A CountDownTextView, a separate type from the Button above, so the compiler flags a swap
     * between these two.
     */
    public final CountDownTextView loginPhoneCountdown;

    public final EditText loginPhoneEtPhone;

    public final EditText loginPhoneEtCode;

    public final TitleBarLayout titleBar;

    public final ImageView loginPhoneTopCenter;

    public final ImageView loginPhoneTopLeft1;

    public final ImageView loginPhoneTopLeft2;

    public final ImageView loginPhoneTopRight1;

    public final ImageView loginPhoneTopRight2;


    /**
     * Positional arguments. loginPhoneEtPhone comes before loginPhoneEtCode, and loginPhoneTopCenter before
     * loginPhoneTopLeft1. loginPhoneTopLeft2, loginPhoneTopRight1 and loginPhoneTopRight2 are all ImageViews, so their order must
     * match the layout. loginPhoneCountdown is the CountDownTextView, kept apart from the loginPhoneBtnLogin
     * Button.
     */
    public PhoneLoginBinding(RelativeLayout rootView,
                             Button loginPhoneBtnLogin, CountDownTextView loginPhoneCountdown,
                             EditText loginPhoneEtPhone, EditText loginPhoneEtCode,
                             LinearLayout codeInputLayout, TitleBarLayout titleBar,
                             ImageView loginPhoneTopCenter, RelativeLayout codeLayout,
                             ImageView loginPhoneTopLeft1, ImageView loginPhoneTopLeft2, ImageView loginPhoneTopRight1,
                             ImageView loginPhoneTopRight2, TextView titleText) {
        this.rootView = rootView;
        this.loginPhoneBtnLogin = loginPhoneBtnLogin;
        this.loginPhoneCountdown = loginPhoneCountdown;
        this.loginPhoneEtPhone = loginPhoneEtPhone;
        this.loginPhoneEtCode = loginPhoneEtCode;
        this.titleBar = titleBar;
        this.loginPhoneTopCenter = loginPhoneTopCenter;
        this.loginPhoneTopLeft1 = loginPhoneTopLeft1;
        this.loginPhoneTopLeft2 = loginPhoneTopLeft2;
        this.loginPhoneTopRight1 = loginPhoneTopRight1;
        this.loginPhoneTopRight2 = loginPhoneTopRight2;
    }

    /**
     * Creates a fresh view tree for each call. The tree is not attached to any parent, so the
     * caller adds getRoot to its container.
     */
    public static PhoneLoginBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout parameters are not
        // resolved against a container. The returned root is the inflated layout's top view.
        View root = inflater.inflate(R.layout.fragment_login_phone, null, false);
        // The root is cast to RelativeLayout and throws ClassCastException if the layout's top
        // view is another class. Each generic findViewById result takes the type of its parameter
        // slot. A view of another class throws there, and an id absent from the tree passes null,
        // which the constructor stores unchecked. login_phone_layout_phone fills the LinearLayout
        // slot, login_phone_top_layout_icon the RelativeLayout slot, and login_phone_top_tv the
        // final TextView.
        return new PhoneLoginBinding((RelativeLayout) root,
                root.findViewById(R.id.login_phone_btn_login), root.findViewById(R.id.login_phone_countdown),
                root.findViewById(R.id.login_phone_et_phone), root.findViewById(R.id.login_phone_et_code),
                root.findViewById(R.id.login_phone_layout_phone), root.findViewById(R.id.login_phone_titlebar),
                root.findViewById(R.id.login_phone_top_center), root.findViewById(R.id.login_phone_top_layout_icon),
                root.findViewById(R.id.login_phone_top_left_1), root.findViewById(R.id.login_phone_top_left_2),
                root.findViewById(R.id.login_phone_top_right_1), root.findViewById(R.id.login_phone_top_right_2),
                root.findViewById(R.id.login_phone_top_tv));
    }

    /**
     * Returns the RelativeLayout that inflate cast, or whatever root the constructor was given.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

}
