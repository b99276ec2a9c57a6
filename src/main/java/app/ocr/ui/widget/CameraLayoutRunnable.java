/*
 * When run, logs a debug line and calls requestLayout on the camera view, so the view measures and
 * lays out again on the next pass.
 */
package app.ocr.ui.widget;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.component.WeCameraView;

public class CameraLayoutRunnable implements Runnable {
    public final WeCameraView view;
    public CameraLayoutRunnable(WeCameraView view){
        this.view = view;
    }
    @Override
    public void run() {
        WLogger.d("CameraSurfaceView", " updateColorRotateForAI");
        view.requestLayout();
    }
}
