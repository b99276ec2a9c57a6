/*
 * When run, it passes 50 and a new FinishDialogCallback to the preview layout's h.a; that callback
 * later delivers the ExitResult held here and finishes the activity.
 */
package app.face.callback;

import face.liveness.exit.ExitResult;

public class DelayedFinishRunnable implements Runnable {
    public final ExitResult exitResult;
    public final FaceRecordFragment fragment;

    public DelayedFinishRunnable(FaceRecordFragment faceRecordFragment, ExitResult result) {
        this.fragment = faceRecordFragment;
        this.exitResult = result;
    }

    @Override
    public void run() {
        this.fragment.previewLayout.h.a(50, new FinishDialogCallback(this));
    }
}
