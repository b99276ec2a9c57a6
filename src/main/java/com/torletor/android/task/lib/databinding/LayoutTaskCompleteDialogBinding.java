/*
 * Inflates the task completion dialog layout and holds its views as typed fields, each found by id
 * once in the private constructor. The fields are the FrameLayout root, two LinearLayouts, two
 * image views, a progress bar and five text views. Instances come only from inflate, and the
 * caller puts getRoot() into whatever shows it.
 */
package com.torletor.android.task.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


import com.torletor.android.task.lib.R;

/**
 * 任务完成弹窗（layout_task_complete_dialog）
 */
public final class LayoutTaskCompleteDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView layoutTaskCompleteClose;
    public final LinearLayout layoutTaskCompleteLayout;
    public final TextView layoutTaskCompleteOpen;
    public final ProgressBar layoutTaskCompletePrograss;
    public final TextView layoutTaskCompleteTvName;
    public final TextView layoutTaskCompleteTvReward;
    public final ImageView layoutTaskRewardIv;
    public final LinearLayout layoutTaskRewardLayout;
    public final TextView layoutTaskRewardTvPackage;
    public final TextView layoutTaskRewardTvReward;

    private LayoutTaskCompleteDialogBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.layoutTaskCompleteClose = rootView.findViewById(R.id.layout_task_complete_close);
        this.layoutTaskCompleteLayout = rootView.findViewById(R.id.layout_task_complete_layout);
        this.layoutTaskCompleteOpen = rootView.findViewById(R.id.layout_task_complete_open);
        // findViewById returns null for an id absent from the layout, so a missing view shows up
        // later as a null field rather than here.
        this.layoutTaskCompletePrograss = rootView.findViewById(R.id.layout_task_complete_prograss);
        this.layoutTaskCompleteTvName = rootView.findViewById(R.id.layout_task_complete_tv_name);
        this.layoutTaskCompleteTvReward = rootView.findViewById(R.id.layout_task_complete_tv_reward);
        this.layoutTaskRewardIv = rootView.findViewById(R.id.layout_task_reward_iv);
        this.layoutTaskRewardLayout = rootView.findViewById(R.id.layout_task_reward_layout);
        this.layoutTaskRewardTvPackage = rootView.findViewById(R.id.layout_task_reward_tv_package);
        this.layoutTaskRewardTvReward = rootView.findViewById(R.id.layout_task_reward_tv_reward);
    }

    public static LayoutTaskCompleteDialogBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a FrameLayout. With no parent given,
        // the root's layout attributes are not applied until the caller adds it.
        return new LayoutTaskCompleteDialogBinding((FrameLayout) inflater.inflate(R.layout.layout_task_complete_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
