/*
 * Reacts to one action-liveness result code, and only while the mode contains "2" and the flow
 * stage is 2. A pass (code 1) selects a next step: 1 advances the flow at once, 2 arms a timeout
 * timer that advances it if no recording callback arrives in time, and 3 does nothing here. The
 * timer shares recordingFinished and countDownTimer with RecordingDoneHandler, so whichever of the
 * two sets the flag first is the one that calls proceed. Failure codes are only logged.
 */
package face.liveness.flow;

import app.text.log.TextLogUtils;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import face.liveness.timer.CountDownTimer2;

/**
 * 动作活体回调包装
 */
public class ActResultHandler implements Runnable {
    public final FaceDetectFlow owner;
    public final int actCode;

    public ActResultHandler(FaceDetectFlow owner, int actCode) {
        this.owner = owner;
        this.actCode = actCode;
    }

    @Override
    public void run() {
        if (owner.detectManager.mode.contains("2")
                && owner.detectManager.flow.stage == 2) {
            if (actCode == 1) {
                WLogger.i("FaceDetect", TextLogUtils.newBuilderOf("liveness_act pass:")
                        .append(owner.detectManager.flow.actPassed).toString());
                int checkNextType;

                // On the first pass, firstActPassed is set so that RecordingDoneHandler ignores
                // the next recording callback, and the flow advances without waiting.
                if (!owner.detectManager.flow.actPassed) {
                    // 第一次动作活体通过
                    WLogger.i("FaceDetect", "first liveness_act pass");
                    owner.detectManager.firstActPassed = true;
                    checkNextType = 1;
                } else if (!owner.detectManager.verifyControl.cdnInfo.enableSilent) {
                    if (!"2".equals(owner.detectManager.mode)
                            || !owner.detectManager.verifyControl.verifyParams.useSilent) {
                        checkNextType = 2;
                    } else {
                        checkNextType = 1;
                    }
                } else if ("2".equals(owner.detectManager.mode)) {
                    checkNextType = 3;
                } else {
                    checkNextType = 1;
                }
                WLogger.i("FaceDetect", "checkNextType=" + checkNextType);

                if (checkNextType == 2) { // 最后一个动作
                    // 开启计时器，录制完成回调超时后直接进入下一步
                    WLogger.i("FaceDetect", TextLogUtils.newBuilderOf("last liveness_act pass:")
                            .append(owner.detectManager.timeoutMillis).toString());
                    // While a timer is pending, a repeated last-action pass does not start a
                    // second one.
                    if(owner.detectManager.countDownTimer == null) {
                        // The tick interval is half the timeout, but onTick is empty, so only
                        // onFinish has any effect.
                        CountDownTimer2 countDownTimer2 = new CountDownTimer2(owner.detectManager.timeoutMillis, owner.detectManager.timeoutMillis/2) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                // RecordingDoneHandler already set the flag and called proceed, so
                                // returning here prevents a second proceed.
                                if (owner.detectManager.recordingFinished) {
                                    return;
                                }
                                WLogger.i("FaceDetect", "isOnRecordingDone time out,go to next");
                                owner.detectManager.recordingFinished = true;
                                // The field is cleared so that a later last-action pass can arm a
                                // new timer.
                                owner.detectManager.countDownTimer = null;
                                owner.detectManager.flow.proceed();
                            }
                        };
                        countDownTimer2.start();
                        owner.detectManager.countDownTimer = countDownTimer2;
                        WLogger.i("FaceDetect", TextLogUtils.newBuilderOf("start counting:")
                                .append(owner.detectManager.timeoutMillis).toString());
                    }
                } else if (checkNextType == 1) {
                    owner.detectManager.flow.proceed();
                }
            } else if (actCode == -4) {
                WLogger.w("FaceDetect", TextLogUtils.newBuilderOf("Act failed: ")
                        .append(actCode)
                        .append(",fl_act_light_not_right")
                        .toString());
            } else if (actCode == -5) {
                WLogger.w("FaceDetect", TextLogUtils.newBuilderOf("Act failed: ")
                        .append(actCode)
                        .append(",fl_act_screen_shaking")
                        .toString());
            } else if (actCode != -1 && actCode != 0) {
                WLogger.w("FaceDetect", TextLogUtils.newBuilderOf("Act failed: ")
                        .append(actCode).toString());
            }
        }
    }
}
