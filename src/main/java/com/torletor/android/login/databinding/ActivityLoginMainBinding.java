/*
 * Holds typed references to the views of the login main layout, each looked up once by id when the
 * binding is built. inflate creates the layout with no parent and wraps its LinearLayout root. The
 * nested top section is bound through LayoutLoginMainTopBinding.bind, using the view found at its
 * include id, so its image views are reached through layoutLoginMainTop.
 */
package com.torletor.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.login.R;

/**
 * 登录首页（activity_login_main）
 */
public final class ActivityLoginMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutLoginMainTopBinding layoutLoginMainTop;
    public final TextView loginMainBtnPhone;
    public final TextView loginMainBtnQuick;
    public final CheckBox loginMainCbox;
    public final ImageView loginMainIvWechat;
    public final TextView loginMainTvPrivacy;
    public final TextView loginMainTvPrivacyTip;
    public final TextView loginMainTvUserProtocal;

    private ActivityLoginMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The view at this id must be a RelativeLayout, since bind casts it.
        this.layoutLoginMainTop = LayoutLoginMainTopBinding.bind(rootView.findViewById(R.id.layout_login_main_top));
        this.loginMainBtnPhone = rootView.findViewById(R.id.login_main_btn_phone);
        this.loginMainBtnQuick = rootView.findViewById(R.id.login_main_btn_quick);
        this.loginMainCbox = rootView.findViewById(R.id.login_main_cbox);
        this.loginMainIvWechat = rootView.findViewById(R.id.login_main_iv_wechat);
        this.loginMainTvPrivacy = rootView.findViewById(R.id.login_main_tv_privacy);
        this.loginMainTvPrivacyTip = rootView.findViewById(R.id.login_main_tv_privacy_tip);
        this.loginMainTvUserProtocal = rootView.findViewById(R.id.login_main_tv_user_protocal);
    }

    public static ActivityLoginMainBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller attaches getRoot() itself. The cast
        // requires the layout's root element to be a LinearLayout.
        return new ActivityLoginMainBinding((LinearLayout) inflater.inflate(R.layout.activity_login_main, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
