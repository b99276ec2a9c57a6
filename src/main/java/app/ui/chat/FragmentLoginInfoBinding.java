/*
 * Wraps one inflated fragment_login_info tree. inflate creates it without a parent, and the
 * private constructor looks up the text fields, sex choice images and layouts, avatar, title bar
 * and birth text under the root and keeps them in public final fields. getRoot returns the root so
 * the fragment can attach it.
 */
package app.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.TitleBarLayout;
import com.torletor.android.login.R;

/**
 * 完善资料（fragment_login_info）
 */
public final class FragmentLoginInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText loginInfoEtInvite;
    public final EditText loginInfoEtUsername;
    public final ImageView loginInfoIvAvatar;
    public final ImageView loginInfoIvSexFemale;
    public final ImageView loginInfoIvSexMale;
    /**
     * Typed as plain View, so the avatar area's layout element can be any view class without
     * breaking the lookup cast.
     */
    public final View loginInfoLayoutAvatar;
    public final LinearLayout loginInfoLayoutSexFemale;
    public final LinearLayout loginInfoLayoutSexMale;
    public final TitleBarLayout loginInfoTitlebar;
    public final TextView loginInfoTvBirth;
    public final TextView loginInfoTvSexFemale;
    public final TextView loginInfoTvSexMale;

    /**
     * Lookups are done once and not checked; an id absent from the tree leaves its field null, and
     * a view whose class differs from the field type throws ClassCastException here.
     */
    private FragmentLoginInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.loginInfoEtInvite = rootView.findViewById(R.id.login_info_et_invite);
        this.loginInfoEtUsername = rootView.findViewById(R.id.login_info_et_username);
        this.loginInfoIvAvatar = rootView.findViewById(R.id.login_info_iv_avatar);
        this.loginInfoIvSexFemale = rootView.findViewById(R.id.login_info_iv_sex_female);
        this.loginInfoIvSexMale = rootView.findViewById(R.id.login_info_iv_sex_male);
        this.loginInfoLayoutAvatar = rootView.findViewById(R.id.login_info_layout_avatar);
        this.loginInfoLayoutSexFemale = rootView.findViewById(R.id.login_info_layout_sex_female);
        this.loginInfoLayoutSexMale = rootView.findViewById(R.id.login_info_layout_sex_male);
        this.loginInfoTitlebar = rootView.findViewById(R.id.login_info_titlebar);
        this.loginInfoTvBirth = rootView.findViewById(R.id.login_info_tv_birth);
        this.loginInfoTvSexFemale = rootView.findViewById(R.id.login_info_tv_sex_female);
        this.loginInfoTvSexMale = rootView.findViewById(R.id.login_info_tv_sex_male);
    }

    public static FragmentLoginInfoBinding inflate(LayoutInflater inflater) {
        // The root element of fragment_login_info must be a LinearLayout for this cast to succeed.
        return new FragmentLoginInfoBinding((LinearLayout) inflater.inflate(R.layout.fragment_login_info, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
