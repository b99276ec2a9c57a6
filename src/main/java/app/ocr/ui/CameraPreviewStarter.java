/*
 * Opens the capture activity's camera if none is held, starts the preview once, and wires up focus
 * and the camera view. Opening runs while holding the CameraManager's monitor, the same object
 * CameraReleaseTask locks, so opening and releasing cannot interleave. Once the camera is open,
 * the preview detector gets the activity's handler and its mode, and analytics record whether the
 * preview started. If continuous focus is off, a timer requests autofocus every 2000 ms. Finally
 * the camera view takes the session's color rotation, and a layout runnable is posted to it.
 */
package app.ocr.ui;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import app.bankcard.CameraManager;
import app.bankcard.PreviewDetector;
import app.device.ErrorReporter;
import app.ocr.core.OcrSession;
import app.ocr.ui.widget.CameraLayoutRunnable;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;
import com.tencent.cloud.huiyansdkocr.ui.component.WeCameraView;

import java.util.Timer;
import java.util.TimerTask;

public class CameraPreviewStarter implements Runnable {
    public final CaptureActivity activity;
    public final SurfaceHolder holder;

    public CameraPreviewStarter(CaptureActivity activity, SurfaceHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void run() {
        // This is the same manager instance that CameraReleaseTask synchronizes on.
        CameraManager openingManager = activity.d;
        synchronized (openingManager) {
            // When a camera is already held, opening is skipped, so running this task twice does
            // not open a second camera.
            if (openingManager.camera == null) {
                try {
                    // error holds the failure message. It stays null on success and decides
                    // whether onCameraError is called once the steps finish.
                    String error = null;
                    // -1 is passed through as is. A null return is treated as an open failure in
                    // the else branch.
                    openingManager.camera = openingManager.openCamera(-1);
                    if (openingManager.camera != null) {
                        openingManager.prepareCamera();
                        openingManager.camera.setPreviewDisplay(holder);
                        Camera.Parameters parameters = null;
                        try {
                            parameters = openingManager.camera.getParameters();
                        } catch (Exception e) {
                            e.printStackTrace();
                            error = "get Camera.Parameters error:parameters is null ";
                        }
                        // Parameters are applied and the preview callback is registered only when
                        // getParameters did not throw.
                        if (error == null) {
                            openingManager.config.setDesiredCameraParameters(parameters, openingManager.camera);
                            openingManager.camera.setPreviewCallback(openingManager.scanState);
                            WLogger.d(CameraManager.TAG, "setDesiredCameraParameters end");
                        }
                    } else {
                        error = "Open Camera error:camera is null ";
                    }
                    if (error != null) {
                        openingManager.onCameraError(-11, error);
                    }
                } catch (Exception e) {
                    // Any exception while opening or configuring releases a partly opened camera
                    // and nulls the field. The later null checks then skip detector setup and
                    // preview start.
                    Camera camera = openingManager.camera;
                    if (camera != null) {
                        try {
                            camera.release();
                        } catch (Exception releaseError) {
                            releaseError.printStackTrace();
                        } finally {
                            openingManager.camera = null;
                        }
                    }
                    openingManager.onCameraError(-11, "Open Camera error: " + e.toString());
                    e.printStackTrace();
                }
            }
        }
        CameraManager cameraManager = activity.d;
        Handler handler = activity.u;
        // The detector is set up only when a camera is held. Its mode is copied from its settings
        // at this moment.
        if (cameraManager.camera != null) {
            PreviewDetector detector = cameraManager.scanState;
            detector.handler = handler;
            detector.mode = detector.settings.mode;
        }
        WLogger.d(CameraManager.TAG, "startPreview ---------");
        // opened guards against a second startPreview. It is set true only when startPreview succeeds.
        if (cameraManager.camera != null && !cameraManager.opened) {
            try {
                cameraManager.camera.startPreview();
                ErrorReporter.getInstance();
                ErrorReporter.analytics.trackEvent(cameraManager.context, "InitCameraSucceed", null, null);
                cameraManager.opened = true;
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReporter.getInstance();
                ErrorReporter.analytics.trackEvent(cameraManager.context, "InitCameraFailed", null, null);
                cameraManager.onCameraError(-11, "Start preview error: " + e.toString());
            }
        } else {
            // Reached when no camera is held or the preview was already started. Both cases are
            // recorded as InitCameraFailed.
            ErrorReporter.getInstance();
            ErrorReporter.analytics.trackEvent(cameraManager.context, "InitCameraFailed", null, null);
        }
        // The timestamp is taken after the preview attempt, whether or not it succeeded.
        activity.z = System.currentTimeMillis();

        // Manual autofocus is scheduled only when the configuration reports that continuous focus
        // is off.
        if (!activity.d.config.continuousFocusEnabled) {
            WLogger.d("CaptureActivity", "需要自动聚焦FUCUS");
            CaptureActivity.d focusCallback = activity.new d();
            activity.b = new Timer();
            activity.a_4 = new TimerTask() {
                @Override
                public void run() {
                    // Checked on every tick, so after CameraReleaseTask clears opened or the
                    // camera, the tick does nothing. This task itself never cancels the timer.
                    if (activity.d.camera != null && activity.d.opened) {
                        try {
                            WLogger.d("CaptureActivity", "autoFUCUS");
                            activity.d.camera.autoFocus(focusCallback); // 自动聚焦
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            };
            // The first run is immediate (delay 0), then one every 2000 ms. For example, by the
            // 10-second mark six focus requests have fired: at 0, 2, 4, 6, 8 and 10 s.
            activity.b.schedule(activity.a_4, 0L, 2000L);
        }
        WeCameraView cameraView = activity.j_3;
        int colorRotate = OcrSession.getInstance().colorRotateForAI;
        // The callback handed to the view is an empty anonymous implementation.
        WeCameraView.b callback = new WeCameraView.b() {
        };
        cameraView.b = colorRotate;
        WLogger.d("CameraSurfaceView", " this.colorRotateForAI  :" + colorRotate);
        cameraView.d_3 = callback;
        // Layout is posted to the view's message queue, so it runs after both fields above have
        // been assigned.
        cameraView.post(new CameraLayoutRunnable(cameraView));
    }
}
