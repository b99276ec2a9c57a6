/*
 * Text view that holds a CountDownTimer, follows a lifecycle and holds back clicks while a timer
 * is set. The constructor registers the view as an observer on the lifecycle of a hosting fragment
 * or, failing that, of the context. ON_DESTROY and window detachment both cancel and drop the
 * timer. Clicks go through the view itself, which passes them to the stored listener only while no
 * timer is set. The enabled state chooses between two color resources.
 */
package com.torletor.android.base.widget;

import com.torletor.android.base.R;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class CountDownTextView extends AppCompatTextView implements LifecycleObserver, View.OnClickListener {
    public static final String dataKey = StringUtils.decode("");
    public static final String countdownKey = StringUtils.decode("");
    public static final String finishedKey = StringUtils.decode("");
    public static final String enabledColor = StringUtils.decode("");
    public static final String disabledColor = StringUtils.decode("");
    public TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * Non-null means a countdown is in progress; onClick drops clicks until onDestroy clears this.
     */
    public CountDownTimer timer;
    public String normalText;
    public String countdownText;
    public OnClickListener clickListener;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Observe the lifecycle of the fragment hosting this view, otherwise that of the context
        boolean found = false;
        // A fragment is chosen only if its view tree resolves this view's id to this exact
        // instance; the first match wins, so at most one observer is added.
        if (context instanceof FragmentActivity) {
            List<Fragment> fragments = ((FragmentActivity) context).getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                View v = fragment.getView();
                if (v != null && v.findViewById(getId()) == this) {
                    found = true;
                    fragment.getLifecycle().addObserver(this);
                    break;
                }
            }
        }
        // Falls back to the context's lifecycle when no fragment matched or the context is not a
        // FragmentActivity.
        if (!found && context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (timer != null) {
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cancelling before nulling stops pending ticks, and nulling lets onClick forward clicks
        // again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
        // The timer is cancelled first, so a detached view leaves no countdown running before it
        // unregisters from the context's lifecycle.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (timer != null) {
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setTextColor(getContext().getColor(R.color.countdown_enabled));
        } else {
            setTextColor(getContext().getColor(R.color.countdown_disabled));
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Keeps the caller's listener and installs this view as the real one, so every click
        // passes through onClick's timer check.
        this.clickListener = l;
        super.setOnClickListener(this);
    }
}
