/*
 * Inflates the sign-in strip layout and keeps typed references to its sign button, its day list
 * and two text views, each found by id once in the private constructor. Callers get an instance
 * only through inflate and add getRoot() to their own hierarchy.
 */
package com.torletor.android.task.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.torletor.android.task.lib.R;

/**
 * 签到条（fragment_task_sign_in）
 */
public final class FragmentTaskSignInBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView layoutTaskSignInBtnSign;
    public final RecyclerView layoutTaskSignInReview;
    public final TextView layoutTaskSignInTvDay;
    public final TextView layoutTaskSignInTvSigned;

    private FragmentTaskSignInBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutTaskSignInBtnSign = rootView.findViewById(R.id.layout_task_sign_in_btn_sign);
        this.layoutTaskSignInReview = rootView.findViewById(R.id.layout_task_sign_in_review);
        this.layoutTaskSignInTvDay = rootView.findViewById(R.id.layout_task_sign_in_tv_day);
        this.layoutTaskSignInTvSigned = rootView.findViewById(R.id.layout_task_sign_in_tv_signed);
    }

    public static FragmentTaskSignInBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root's layout attributes are not
        // applied until a caller adds it. The root must be a LinearLayout for the cast.
        return new FragmentTaskSignInBinding((LinearLayout) inflater.inflate(R.layout.fragment_task_sign_in, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
