/*
 * Forces the front camera. It sets the fragment's facing to FRONT and asks the camera controller
 * to switch on the fragment's surface. When the switch reports it has finished, it logs and tracks
 * a camera_switch_finished event.
 */
package app.face.callback;

import android.app.Activity;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.camera.CameraController;
import face.camera.CameraFacing;
import face.liveness.sdk.AuthSdk;

import java.util.Objects;

public class SwitchToFrontRunnable implements Runnable {
    public final FaceRecordFragment fragment;

    public SwitchToFrontRunnable(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    @Override
    public void run() {
        // Unlike SwitchCameraClickListener, this does not assign cameraController.facing itself,
        // does not call beforeSwitch and does not disable the switch button.
        this.fragment.setFacing(CameraFacing.FRONT);
        FaceRecordFragment faceRecordFragment = this.fragment;
        faceRecordFragment.cameraController.switchCamera(faceRecordFragment.surface, new CameraController.CameraSwitchCallback() {
            @Override
            public void onFinish() {
                WLogger.i(FaceRecordFragment.TAG, "switchCamera onFinish");
                AuthSdk instance = AuthSdk.getInstance();
                Activity activity = SwitchToFrontRunnable.this.fragment.getActivity();
                Objects.requireNonNull(instance);
                AuthSdk.tracker.track(activity, "camera_switch_finished", null, null);
            }
        });
    }
}
