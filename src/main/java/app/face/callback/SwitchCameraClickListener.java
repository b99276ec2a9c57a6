/*
 * Click handler for the camera switch button. It disables the button, runs the fragment's
 * beforeSwitch step and sets the flow step to 2. It then flips the controller's facing between
 * front and back, applies it to the fragment and switches the camera on the fragment's surface.
 * The button is enabled again only in the switch's onFinish callback, so taps during a switch have
 * no effect.
 */
package app.face.callback;

import android.view.View;

import face.camera.CameraController;
import face.camera.CameraFacing;

public class SwitchCameraClickListener implements View.OnClickListener {

    public final FaceRecordFragment fragment;

    public SwitchCameraClickListener(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.switchButton.setEnabled(false);
        FaceRecordFragment.beforeSwitch(this.fragment);
        this.fragment.flowController.setStep(2);
        FaceRecordFragment faceRecordFragment = this.fragment;
        CameraController cameraController = faceRecordFragment.cameraController;
        cameraController.facing = cameraController.facing.isBack ? CameraFacing.FRONT : CameraFacing.BACK;
        faceRecordFragment.setFacing(faceRecordFragment.cameraController.facing);
        FaceRecordFragment faceRecordFragment2 = this.fragment;
        faceRecordFragment2.cameraController.switchCamera(faceRecordFragment2.surface, new CameraController.CameraSwitchCallback() {
            @Override
            public void onFinish() {
                SwitchCameraClickListener.this.fragment.switchButton.setEnabled(true);
            }
        });
    }
}
