/*
 * Inflates fragment_gift_home without a parent and keeps only its FrameLayout root; no child views
 * are looked up.
 */
package com.torletor.android.gift.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.gift.lib.R;

/**
 * fragment_gift_home
 */
public final class FragmentGiftHomeBinding implements ViewBinding {
    public final FrameLayout rootView;

    private FragmentGiftHomeBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentGiftHomeBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a FrameLayout. The caller attaches the
        // returned root.
        return new FragmentGiftHomeBinding((FrameLayout) inflater.inflate(R.layout.fragment_gift_home, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
