/*
 * Bounds how long verification waits for CDN config. tryStartVerify starts this timer when login
 * succeeds before the CDN is ready, and cancels it if the CDN finishes first. On timeout the timer
 * loads the config itself and retries the start.
 */
package face.liveness.flow;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.core.HttpHolder.CountDownTimer2;

public class CdnWaitTimer extends CountDownTimer2 {

    private static final String TAG = "WbFaceVerifyControl";

    public final FaceVerifyControl control;
    public final Context context;

    public CdnWaitTimer(FaceVerifyControl control, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.control = control;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onTimeout() {
        WLogger.d(TAG, "get cdn out of time!no wait!");
        // Loads the config from the request's cdnParams so verification can go ahead without
        // waiting for the CDN callback.
        control.cdnConfigInfo.load(context, control.verifyParams.cdnParams);
        control.cdnInfo = control.cdnConfigInfo.info;
        control.isCdnReady = true;
        FaceVerifyControl.tryStartVerify(control, context);
    }
}
