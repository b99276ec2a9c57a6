/*
 * Wraps an already inflated top section of the login screen and keeps its five image views, found
 * by id once in the constructor. It has no inflate method of its own. ActivityLoginMainBinding
 * creates it through bind with the view at its include id.
 */
package com.torletor.android.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.login.R;

/**
 * 登录页顶部头像装饰（layout_login_main_top）
 */
public final class LayoutLoginMainTopBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView loginMainTopCenter;
    public final ImageView loginMainTopLeft1;
    public final ImageView loginMainTopLeft2;
    public final ImageView loginMainTopRight1;
    public final ImageView loginMainTopRight2;

    private LayoutLoginMainTopBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.loginMainTopCenter = rootView.findViewById(R.id.login_main_top_center);
        this.loginMainTopLeft1 = rootView.findViewById(R.id.login_main_top_left_1);
        this.loginMainTopLeft2 = rootView.findViewById(R.id.login_main_top_left_2);
        this.loginMainTopRight1 = rootView.findViewById(R.id.login_main_top_right_1);
        this.loginMainTopRight2 = rootView.findViewById(R.id.login_main_top_right_2);
    }

    public static LayoutLoginMainTopBinding bind(View rootView) {
        // The given view must be a RelativeLayout, or the cast throws a ClassCastException.
        return new LayoutLoginMainTopBinding((RelativeLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
