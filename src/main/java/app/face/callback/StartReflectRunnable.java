/*
 * Starts the reflection live check for the fragment. It first cancels any running check, sets the
 * face tracker's detInterval to -1, moves the light state to 2 and reads the colour data from the
 * UI config. The controller's errorCode and errorMessage serve here as a start counter and a start
 * record. A count above zero is tracked as a duplicate start, the check is cancelled again and
 * both values are reset. The counter and record are then bumped before start runs with a
 * ReflectFailCallback.
 */
package app.face.callback;

import android.app.Activity;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

import app.text.log.TextLogUtils;
import face.liveness.config.FaceConfig;
import face.liveness.flow.FaceVerifyControl;
import face.liveness.sdk.AuthSdk;

import java.util.Objects;

public class StartReflectRunnable implements Runnable {
    public final FaceRecordFragment fragment;

    public StartReflectRunnable(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    @Override
    public void run() {
        FaceRecordFragment faceRecordFragment = this.fragment;
        Objects.requireNonNull(faceRecordFragment);
        String str = FaceRecordFragment.TAG;
        WLogger.d(str, TextLogUtils.newBuilderOf("startReflect：").append(Thread.currentThread().getName()).toString());
        YTAGReflectLiveCheckInterface.cancel();
        YTFaceTracker.Param param = faceRecordFragment.faceTracker.getParam();
        // The tracker params are read, changed and written back, so their other fields keep their
        // current values.
        param.detInterval = -1;
        faceRecordFragment.faceTracker.setParam(param);
        faceRecordFragment.setLightState(2);
        String str2 = faceRecordFragment.uiConfig.colorData;
        TextLogUtils.logWLoggerDebug("colorData=", str2, str);
        int i = faceRecordFragment.verifyControl.errorCode;
        WLogger.w(str, "start count=" + i);
        // Example: a second start finds errorCode 1, tracks it as a duplicate and resets it to 0;
        // the increment below brings it back to 1, so a start always leaves the count at 1.
        if (i > 0) {
            WLogger.w(str, "多次start:" + i);
            AuthSdk instance = AuthSdk.getInstance();
            Activity activity = faceRecordFragment.getActivity();
            String append = TextLogUtils.buildWithInt("count=", i, ",record=").append(faceRecordFragment.verifyControl.errorMessage).toString();
            Objects.requireNonNull(instance);
            AuthSdk.tracker.track(activity, "facepage_reflect_duplicate_start", append, null);
            YTAGReflectLiveCheckInterface.cancel();
            FaceVerifyControl faceVerifyControl = faceRecordFragment.verifyControl;
            faceVerifyControl.errorCode = 0;
            faceVerifyControl.errorMessage = "";
        }
        FaceVerifyControl faceVerifyControl2 = faceRecordFragment.verifyControl;
        faceVerifyControl2.errorCode++;
        faceVerifyControl2.errorMessage = TextLogUtils.appendTwo(new StringBuilder(), faceVerifyControl2.errorMessage, "1");
        YTAGReflectLiveCheckInterface.start(faceRecordFragment.getActivity(), faceRecordFragment.reflectConfig, FaceConfig.rotation, str2, new ReflectFailCallback(faceRecordFragment));
    }
}
