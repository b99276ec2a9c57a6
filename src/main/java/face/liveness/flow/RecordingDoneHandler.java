/*
 * Handles the end of a recording. In modes containing "2" at stage 2, the callback that follows
 * the first action pass is swallowed. A later callback, unless the timeout timer from
 * ActResultHandler already set recordingFinished, sets the flag, cancels that timer and advances
 * the flow. In mode "1" it finishes the silent check when silent is enabled and either useSilent
 * is off or flow.recordingDone is set.
 */
package face.liveness.flow;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * 动作录制完成回调
 */
public class RecordingDoneHandler implements Runnable {
    public final FaceDetectFlow owner;

    public RecordingDoneHandler(FaceDetectFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WLogger.d("FaceDetect", "onRecordingDone");
        // 动作模式
        if (owner.detectManager.mode.contains("2")) {
            if (owner.detectManager.flow.stage == 2) {
                // 首个动作通过后的第一次录制回调
                if (owner.detectManager.firstActPassed && !owner.detectManager.firstActRecordingDone) {
                    WLogger.i("FaceDetect", "first act onRecordingDone");
                    owner.detectManager.firstActRecordingDone = true;
                    return;
                }
                if (owner.detectManager.recordingFinished) {
                    return;
                }
                WLogger.i("FaceDetect", "====================onRecordingDone end!==========================");
                owner.detectManager.recordingFinished = true;
                // Cancelling keeps the timer's onFinish from firing, and nulling lets the next
                // last-action pass arm a fresh timer.
                if(owner.detectManager.countDownTimer!=null){
                    WLogger.d("FaceDetect","cancel record timeout cdt");
                    owner.detectManager.countDownTimer.cancel();
                    owner.detectManager.countDownTimer=null;
                }
                owner.detectManager.flow.proceed();
            }
        } else if ("1".equals(owner.detectManager.mode)) {
            // 静默模式
            WLogger.i("FaceDetect", "=================onRecordingDone，end silentCheck======================");
            // This reads FaceVerifyControl.getInstance(), not detectManager.verifyControl.
            if (!FaceVerifyControl.getInstance().cdnInfo.enableSilent) {
                return;
            }
            // With useSilent set, finishing waits until flow.recordingDone is true; without it,
            // the silent check finishes immediately.
            if (FaceVerifyControl.getInstance().verifyParams.useSilent && !owner.detectManager.flow.recordingDone) {
                return;
            }
            owner.detectManager.flow.finishSilent();
        }
    }
}
