/*
 * Stops and releases the capture activity's camera while holding the CameraManager's monitor,
 * which is the same lock CameraPreviewStarter takes while opening. It does nothing if no camera is
 * held.
 */
package app.ocr.ui;

import app.bankcard.CameraManager;

import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

public class CameraReleaseTask implements Runnable {
    public final CaptureActivity activity;

    public CameraReleaseTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CameraManager cameraManager = activity.d;
        synchronized (cameraManager) {
            if (cameraManager.camera != null) {
                try {
                    // opened is cleared first, so the autofocus timer's check sees the camera as
                    // not previewing.
                    cameraManager.opened = false;
                    cameraManager.camera.setPreviewCallback(null);
                    cameraManager.camera.stopPreview();
                    cameraManager.camera.release();
                    cameraManager.camera = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If any teardown step throws, release is still attempted and the field is
                    // nulled, so a later open starts with no camera held.
                    cameraManager.camera.release();
                    cameraManager.camera = null;
                }
            }
        }
    }
}
