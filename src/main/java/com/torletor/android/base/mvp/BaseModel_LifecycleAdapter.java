/*
 * Forwards lifecycle events to a BaseModel. Only ON_DESTROY is acted on, and it calls the model's
 * onDestroy with the lifecycle owner.
 */
package com.torletor.android.base.mvp;

import app.StringUtils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseModel_LifecycleAdapter implements GeneratedAdapter {
    public final BaseModel mReceiver;

    public BaseModel_LifecycleAdapter(BaseModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAnyCalled, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // With onAnyCalled true the method does nothing, so onDestroy can only be reached from a
        // call made with false.
        if (onAnyCalled) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null logger lets the call through unconditionally; otherwise approveCall must
            // accept the method name and flag first.
            if (!hasLogger || logger.approveCall(StringUtils.decode(""), 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
