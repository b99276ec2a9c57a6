/*
 * Passes lifecycle events on to a BasePresenter. The only event handled is ON_DESTROY, which
 * invokes the presenter's onDestroy with the owner.
 */
package com.torletor.android.base.mvp;

import app.StringUtils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BasePresenter_LifecycleAdapter implements GeneratedAdapter {
    public final BasePresenter mReceiver;

    public BasePresenter_LifecycleAdapter(BasePresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAnyCalled, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returning on onAnyCalled leaves the single ON_DESTROY dispatch to the call where that
        // flag is false.
        if (onAnyCalled) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger this always calls through; with one, the call depends on
            // approveCall accepting this name and flag.
            if (!hasLogger || logger.approveCall(StringUtils.decode(""), 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }

}
