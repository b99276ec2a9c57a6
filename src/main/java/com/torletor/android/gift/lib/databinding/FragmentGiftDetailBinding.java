/*
 * Inflates fragment_gift_detail without a parent. It keeps the FrameLayout root and the
 * RecyclerView with id gift_detail_review.
 */
package com.torletor.android.gift.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.gift.lib.R;

/**
 * fragment_gift_detail
 */
public final class FragmentGiftDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView giftDetailReview;

    private FragmentGiftDetailBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // If the layout has no view with this id, giftDetailReview is null.
        this.giftDetailReview = rootView.findViewById(R.id.gift_detail_review);
    }

    public static FragmentGiftDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller must attach the root itself. The cast fails if the layout's
        // root element is not a FrameLayout.
        return new FragmentGiftDetailBinding((FrameLayout) inflater.inflate(R.layout.fragment_gift_detail, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
