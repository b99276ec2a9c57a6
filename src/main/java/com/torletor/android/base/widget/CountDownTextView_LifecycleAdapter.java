/*
 * Routes lifecycle events to a CountDownTextView. ON_RESUME calls its onResume, ON_DESTROY calls
 * its onDestroy, and other events are ignored.
 */
package com.torletor.android.base.widget;

import app.StringUtils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CountDownTextView_LifecycleAdapter implements GeneratedAdapter {
    public final CountDownTextView mReceiver;

    public CountDownTextView_LifecycleAdapter(CountDownTextView receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAnyCalled, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing is dispatched when onAnyCalled is true, so each event reaches the view only
        // through a call made with false.
        if (onAnyCalled) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger lets both calls through unconditionally; otherwise approveCall must
            // accept the name and flag before the view method runs.
            if (!hasLogger || logger.approveCall(StringUtils.decode(""), 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall(StringUtils.decode(""), 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }

}
