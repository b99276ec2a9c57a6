/*
 * Failure handler that StartReflectRunnable passes to the reflection live check. When a() is
 * called with a result code, a message and tips, it logs all three and clears the fragment's
 * pendingTask. It then tracks the code and message and posts ReflectEndTask with false and the
 * code to the UI thread.
 */
package app.face.callback;

import android.app.Activity;

import com.tencent.cloud.huiyansdkface.normal.thread.ThreadOperate;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

import app.text.log.TextLogUtils;
import face.liveness.sdk.AuthSdk;

import java.util.Objects;

public class ReflectFailCallback implements YTAGReflectLiveCheckInterface.e {
    public final FaceRecordFragment fragment;

    public ReflectFailCallback(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    public void a(int i, String str, String str2) {
        String str3 = FaceRecordFragment.TAG;
        WLogger.w(str3, TextLogUtils.buildMixed("YTAGReflectLiveCheckInterface onFailed!result=", i, ",message=", str, ",tips=").append(str2).toString());
        this.fragment.pendingTask = null;
        AuthSdk instance = AuthSdk.getInstance();
        Activity activity = this.fragment.getActivity();
        // The tracked detail joins code and message with a semicolon, so code 3 with message "x"
        // gives "3;x"; the tips appear only in the log.
        String str4 = i + ";" + str;
        Objects.requireNonNull(instance);
        AuthSdk.tracker.track(activity, "facepage_light_error", str4, null);
        FaceRecordFragment faceRecordFragment = this.fragment;
        Objects.requireNonNull(faceRecordFragment);
        ThreadOperate.runOnUiThread(new ReflectEndTask(faceRecordFragment, false, i));
    }
}
