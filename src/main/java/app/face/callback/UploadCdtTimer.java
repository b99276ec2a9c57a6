/*
 * Countdown timer whose ticks do nothing. When it finishes, it logs and posts EncodeTimeoutTask
 * with true to the UI thread, the same task EncodeVideoRunnable posts with false after encoding
 * ends. The two constructor longs pass straight through to CountDownTimer2.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.normal.thread.ThreadOperate;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.sdk.CountDownTimer2;

import java.util.Objects;

public class UploadCdtTimer extends CountDownTimer2 {
    public final FaceRecordFragment fragment;

    public UploadCdtTimer(FaceRecordFragment faceRecordFragment, long j, long j2) {
        super(j, j2);
        this.fragment = faceRecordFragment;
    }

    @Override
    public void onTick(long j) {
    }

    @Override
    public void onFinish() {
        String str = FaceRecordFragment.TAG;
        WLogger.d(str, "upload cdt onFinish!");
        FaceRecordFragment faceRecordFragment = this.fragment;
        Objects.requireNonNull(faceRecordFragment);
        WLogger.d(str, "checkEncodeFinished");
        ThreadOperate.runOnUiThread(new EncodeTimeoutTask(faceRecordFragment, true));
    }
}
