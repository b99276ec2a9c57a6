/*
 * Runnable that sets the activity's p flag, then calls b(...) with true exactly when the scan
 * detector's detectTime is nonzero.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

public class ResumeCaptureTask implements Runnable {
    public final CaptureActivity activity;

    public ResumeCaptureTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.p = true;
        activity.b(activity.d.scanState.detectTime != 0L);
    }
}
