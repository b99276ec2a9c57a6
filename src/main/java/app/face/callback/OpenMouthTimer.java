/*
 * Countdown timer tied to the record fragment that, on each tick, plays the open-mouth prompt
 * audio and reports an action-tip event; finishing does nothing.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.R;

import face.liveness.common.AuthSdk;
import face.liveness.common.Timers.CountDownTimer2;

/**
 * Plays the open-mouth hint on every tick.
 */
public class OpenMouthTimer extends CountDownTimer2 {

    public final FaceRecordFragment fragment;

    public OpenMouthTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        FaceRecordFragment.playAudio(fragment, R.raw.wbcf_open_mouth);
        // The label "openMouth" separates this report from the blink and shake-head timers, which
        // share the event id.
        AuthSdk.getInstance().reporter.trackEvent(fragment.getActivity(), "facepage_action_tips", "openMouth", null);
    }
}
