/*
 * Countdown timer that ignores ticks and, when it finishes, makes the record fragment's
 * verify-back view visible.
 */
package app.face.callback;

import android.view.View;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.common.Timers.CountDownTimer2;

/**
 * Shows the back view when the timer runs out.
 */
public class VerifyBackTimer extends CountDownTimer2 {

    public final FaceRecordFragment fragment;

    public VerifyBackTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        WLogger.d(FaceRecordFragment.TAG, "verify back show!");
        fragment.verifyBackView.setVisibility(View.VISIBLE);
    }

    /**
     * Ticks do nothing, so only the total duration given to the constructor decides when the view
     * appears.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }
}
