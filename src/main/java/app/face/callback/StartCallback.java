/*
 * StartListener whose only action is a debug log on success; the constructor does not keep the
 * fragment it receives.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.flow.FaceLightCallbacks.StartListener;

public class StartCallback implements StartListener {

    public StartCallback(FaceRecordFragment faceRecordFragment) {
    }

    @Override
    public void onStartFailed(int i, String str, String str2) {
    }

    @Override
    public void onStartSuccess() {
        WLogger.d(FaceRecordFragment.TAG, "start success!");
    }
}
