/*
 * Callback that DelayedFinishRunnable hands to the preview layout's h.a. When a() is called, it
 * marks the controller as verifying. If a result callback is set, it releases the controller with
 * "0" and delivers the runnable's stored ExitResult. It then finishes the activity if one is
 * attached.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.b.b_2;

import face.liveness.flow.FaceVerifyControl;

public class FinishDialogCallback implements b_2 {

    public final DelayedFinishRunnable runnable;

    public FinishDialogCallback(DelayedFinishRunnable delayedFinishRunnable) {
        this.runnable = delayedFinishRunnable;
    }

    @Override
    public void a() {
        FaceRecordFragment faceRecordFragment = this.runnable.fragment;
        FaceVerifyControl faceVerifyControl = faceRecordFragment.verifyControl;
        faceVerifyControl.isVerifying = true;
        if (faceVerifyControl.resultCallback != null) {
            faceVerifyControl.release(faceRecordFragment.getActivity(), "0", null);
            DelayedFinishRunnable delayedFinishRunnable = this.runnable;
            delayedFinishRunnable.fragment.verifyControl.resultCallback.onResult(delayedFinishRunnable.exitResult);
        }
        if (this.runnable.fragment.getActivity() != null) {
            this.runnable.fragment.getActivity().finish();
        }
    }
}
