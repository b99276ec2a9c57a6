/*
 * Inflates fragment_gift_wall without a parent. It keeps the FrameLayout root and the RecyclerView
 * with id gift_wall_review.
 */
package com.torletor.android.gift.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.gift.lib.R;

/**
 * fragment_gift_wall
 */
public final class FragmentGiftWallBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView giftWallReview;

    private FragmentGiftWallBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // If the layout has no view with this id, giftWallReview is null.
        this.giftWallReview = rootView.findViewById(R.id.gift_wall_review);
    }

    public static FragmentGiftWallBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller must attach the root itself. The cast requires a FrameLayout
        // root.
        return new FragmentGiftWallBinding((FrameLayout) inflater.inflate(R.layout.fragment_gift_wall, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
