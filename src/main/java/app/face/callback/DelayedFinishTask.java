/*
 * Runnable that hands work to the fragment's delayer. That work marks the controller as verifying,
 * releases it with "0", delivers the captured ExitResult to the result callback, then finishes the
 * hosting activity.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.b.b_2;

import face.liveness.model.result.ExitResult;

/**
 * Delivers the result to the callback after a short delay and closes the activity.
 */
public class DelayedFinishTask implements Runnable {

    public final FaceRecordFragment host;
    public final ExitResult result;

    public DelayedFinishTask(FaceRecordFragment host, ExitResult result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void run() {
        host.widgetHolder.delayer.a(50, new b_2() {
            @Override
            public void a() {
                // isVerifying is set whether or not a callback exists, and release is only called
                // when there is a callback to deliver to. The activity is still finished when the
                // callback is null, as long as the fragment is attached.
                host.verifyController.isVerifying = true;
                if (host.verifyController.resultCallback != null) {
                    host.verifyController.release(host.getActivity(), "0", null);
                    host.verifyController.resultCallback.onResult(result);
                }
                if (host.getActivity() != null) {
                    host.getActivity().finish();
                }
            }
        });
    }
}
