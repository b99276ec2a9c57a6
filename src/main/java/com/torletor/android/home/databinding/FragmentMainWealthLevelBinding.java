/*
 * Inflates fragment_main_wealth_level without a parent and exposes its root through getRoot.
 */
package com.torletor.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torletor.android.home.R;

/**
 * The binding class for the wealth level page (fragment_main_wealth_level); the page looks up no views.
 */
public final class FragmentMainWealthLevelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private FragmentMainWealthLevelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout. Since no parent is
        // given, the caller adds the view to its hierarchy.
        return new FragmentMainWealthLevelBinding((LinearLayout) inflater.inflate(R.layout.fragment_main_wealth_level, null, false));
    }
}
