/*
 * Handles the end of CDN config loading: copies the loaded info into the shared FaceVerifyControl,
 * marks the CDN side ready and reruns the start check, which goes ahead only if login has already
 * succeeded.
 */
package face.liveness.flow;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.cdn.CdnListener;

public class CdnFinishCallback implements CdnListener {

    private static final String TAG = "WbFaceVerifyControl";

    public final FaceVerifyControl control;
    public final Context context;

    public CdnFinishCallback(FaceVerifyControl control, Context context) {
        this.control = control;
        this.context = context;
    }

    @Override
    public void onCdnFinished() {
        WLogger.d(TAG, "cdn finish!isGetConfig true");
        control.cdnInfo = control.cdnConfigInfo.info;
        control.isCdnReady = true;
        // Login and CDN can finish in either order, and whichever finishes second starts
        // verification.
        FaceVerifyControl.tryStartVerify(control, context);
    }
}
