/*
 * Inflates fragment_gift_ding without a parent. It keeps the FrameLayout root and the ImageView
 * with id gift_ding_iv.
 */
package com.torletor.android.gift.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.gift.lib.R;

/**
 * fragment_gift_ding
 */
public final class FragmentGiftDingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView giftDingIv;

    private FragmentGiftDingBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // If the layout has no view with this id, giftDingIv is null.
        this.giftDingIv = rootView.findViewById(R.id.gift_ding_iv);
    }

    public static FragmentGiftDingBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller must attach the root itself. The cast requires a FrameLayout
        // root.
        return new FragmentGiftDingBinding((FrameLayout) inflater.inflate(R.layout.fragment_gift_ding, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
