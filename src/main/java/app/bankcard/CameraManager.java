/*
 * Opens a device camera, sets its display rotation and routes camera errors to the capture screen.
 * The constructor builds a PreviewConfig for the screen and creates an ErrorInfo record.
 * openCamera picks and opens a camera and fills cameraInfo. applyDisplayOrientation then reads
 * cameraInfo together with the camera field, so a caller must open a camera and store it in camera
 * before applying the orientation. reportError records the error and, for code -11, shows a
 * permission dialog on the owning activity.
 */
package app.bankcard;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import app.device.CardFrameHelper;
import app.ocr.core.OcrSession;
import app.ocr.ui.PermissionSettingsHandler;
import app.ocr.ui.widget.ConfirmDialog;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.R$string;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity$a;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class CameraManager {
    public static final String TAG = "c";
    public Camera.CameraInfo cameraInfo;
    public volatile boolean opened = false;
    public Context context;
    public Camera camera;
    public Point screenSize;

    public PreviewConfig config;
    public ErrorInfo errorInfo;
    public ErrorListener listener;
    /**
     * 预览检测
     */
    public PreviewDetector scanState;



    /**
     * Declares no methods. reportError casts any listener it holds to CaptureActivity$a, so a
     * listener of another type ends in a ClassCastException there.
     */
    public static interface ErrorListener {


    }

    /**
     * Holds the last error passed to reportError; each call overwrites both fields, even when no
     * listener is set.
     */
    public class ErrorInfo {
        public int code = 0;
        public String message = null;
    }

    public final void reportError(int errorCode, String errorMsg) {
        this.errorInfo.code = errorCode;
        this.errorInfo.message = errorMsg;
        if (this.listener != null) {
            CaptureActivity$a captureCallback = (CaptureActivity$a) this.listener;
            Objects.requireNonNull(captureCallback);
            // Without the camera permission, ask the user to grant it in the settings
            if (this.errorInfo.code == -11) {
                String permissionTip = captureCallback.this$0.getResources().getString(R$string.wb_ocr_open_camera_permission);
                WLogger.e("CaptureActivity", permissionTip + ": " + this.errorInfo.message);
                CaptureActivity activity = captureCallback.this$0;
                // The dialog is built once and cached on the activity in e, so repeated -11 errors
                // reuse it. An activity that is already finishing gets no new dialog.
                if (activity.e == null) {
                    if (activity.isFinishing()) {
                        WLogger.d("CaptureActivity", "isFinishing");
                        return;
                    }
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.title = activity.getResources().getString(R$string.wb_ocr_verify_error);
                    dialog.message = permissionTip;
                    // These are the confirm and cancel button labels; a click on the dialog is
                    // handled by PermissionSettingsHandler.
                    dialog.confirmText = "\u53bb\u8bbe\u7f6e";
                    dialog.cancelText = "\u53d6\u6d88";
                    activity.e = dialog;
                    dialog.clickListener = new PermissionSettingsHandler(activity);
                }
                // The dialog is not cancelable, so the user must press one of its buttons to
                // dismiss it.
                activity.e.setCancelable(false);
                if (!activity.isFinishing()) {
                    WLogger.d("CaptureActivity", "popTip is not Finishing");
                    activity.e.show();
                }
            }
        }
    }

    /**
     * Turns the current screen rotation into the angle passed to setDisplayOrientation. It reads
     * cameraInfo and camera, so both must already be set.
     */
    public final void applyDisplayOrientation() {
        int cameraOrientation = cameraInfo.orientation;
        int rotation = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        // ROTATION_0, or any value not listed below, leaves degrees at 0.
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // Example: a back camera with orientation 90 at ROTATION_0 gives (90 - 0 + 360) % 360 =
        // 90. A front camera with orientation 270 at ROTATION_90 gives (270 + 90) % 360 = 0, then
        // (360 - 0) % 360 = 0.
        int result;
        if (this.cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraOrientation + degrees) % 360;
            // This second step mirrors the angle for a front camera; the final % 360 keeps a
            // result of 0 from becoming 360.
            result = (360 - result) % 360;
        } else {
            result = (cameraOrientation - degrees + 360) % 360;
        }
        WLogger.d(TAG, "camera.setDisplayOrientation(result) " + result);
        // The computed angle is also written into the session's retryCount field.
        OcrSession.getInstance().retryCount = result;
        camera.setDisplayOrientation(result);
    }

    /**
     * When z is true the bank-card framing rectangle is used, otherwise the ID framing rectangle.
     * The referenced activity must still exist, since the result of get() is dereferenced
     * directly.
     */
    public CameraManager(WeakReference<CaptureActivity> weakReference, ErrorListener errorListener, boolean z) {
        WLogger.d(TAG, "CameraManager: ");
        Context applicationContext = weakReference.get().getApplicationContext();
        this.context = applicationContext;
        this.screenSize = CardFrameHelper.getInstance(applicationContext).getScreenSize();
        this.config = new PreviewConfig(this.context, this.screenSize, z);
        this.errorInfo = new ErrorInfo();
        this.listener = errorListener;
    }

    /**
     * Returns null when the device reports no cameras. With exactly one camera it opens index 0
     * whatever cameraId is. An out-of-range cameraId opens the first back-facing camera; if there
     * is none it returns null, and cameraInfo is left describing the last camera checked.
     * Exceptions from Camera.open reach the caller, and the returned camera is not stored in the
     * camera field.
     */
    public final Camera openCamera(int cameraId) {
        this.cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras <= 0) {
            return null;
        }

        Camera camera;
        int cameraIndex = 0;
        if (1 == numberOfCameras) {
            camera = Camera.open(0);
            Camera.getCameraInfo(0, this.cameraInfo);
        } else if (cameraId < 0 || cameraId >= numberOfCameras) {
            camera = null;
            while (cameraIndex < numberOfCameras) {
                Camera.getCameraInfo(cameraIndex, this.cameraInfo);
                if (this.cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    camera = Camera.open(cameraIndex);
                    WLogger.i(TAG, "打开相机成功");
                    break;
                }
                cameraIndex = cameraIndex + 1;
            }
        } else {
            camera = Camera.open(cameraId);
            Camera.getCameraInfo(cameraId, this.cameraInfo);
        }
        return camera;
    }

}
