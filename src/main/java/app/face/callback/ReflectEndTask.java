/*
 * Runnable for the end of the reflection phase. It moves the fragment to state 4, hides the
 * loading view, passes the initial border colour to the status bar and reports the end event. It
 * then starts the upload through the host's verify status, which therefore must be non-null when
 * this runs.
 */
package app.face.callback;

import android.view.View;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.common.AuthSdk;

/**
 * Runs when the reflection phase ends and moves on to the upload.
 */
public class ReflectEndTask implements Runnable {

    public final FaceRecordFragment host;
    public final boolean skipLightInfo;
    public final int lightInfoType;

    public ReflectEndTask(FaceRecordFragment host, boolean skipLightInfo, int lightInfoType) {
        this.host = host;
        this.skipLightInfo = skipLightInfo;
        this.lightInfoType = lightInfoType;
    }

    @Override
    public void run() {
        WLogger.i(FaceRecordFragment.TAG, "onReflectEnd");
        this.host.showState(4);
        this.host.loadingView.setVisibility(View.GONE);
        this.host.statusBar.a(this.host.getColorRes(R.color.wbcf_initial_border));
        AuthSdk.getInstance().reporter.trackEvent(this.host.getActivity(), "facepage_reflect_end", null, null);
        // Local light info is appended to the request params, using the captured lightInfoType,
        // only when skipLightInfo is false. This is always done before startUpload is called.
        if (!this.skipLightInfo) {
            Param.appendLightLocalInfo(this.lightInfoType);
        }
        WLogger.d(FaceRecordFragment.TAG, "onReflectEnd go to upload");
        this.host.verifyStatus.startUpload();
    }
}
