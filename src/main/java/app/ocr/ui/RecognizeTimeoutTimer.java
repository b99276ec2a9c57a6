/*
 * Countdown that, when it expires, checks whether the current mode has produced its expected
 * result and calls the activity's e() if it has not. The modes are tried in a fixed order: the o
 * flag (bank card number), then the driver license side type (name), then ID card mode, then
 * vehicle license mode. In the last two, c_3 picks which of two image fields is checked. Ticks are
 * ignored.
 */
package app.ocr.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;

import app.ocr.core.OcrSession;

import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

public class RecognizeTimeoutTimer extends CountDownTimer {
    public final CaptureActivity activity;

    public RecognizeTimeoutTimer(CaptureActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        boolean isTimeout = false;
        // Only the first matching branch is evaluated. If no mode applies, isTimeout stays false
        // and nothing happens.
        if (activity.o) {
            if (TextUtils.isEmpty(activity.l.r.bankcardNo)) {
                isTimeout = true;
            }
        } else if (OcrSession.getInstance().ocrType.equals(OcrSession.OcrType.WBOCRSDKTypeDriverLicenseSide)) {
            if (TextUtils.isEmpty(activity.l.j_3.name)) {
                isTimeout = true;
            }
        } else if (OcrSession.getInstance().idCardMode) {
            // For example, with c_3 true and an empty frontFullImageSrc, a timeout is reported
            // even when backFullImageSrc is filled.
            if ((activity.c_3 && TextUtils.isEmpty(activity.l.h.frontFullImageSrc))
                    || (!activity.c_3 && TextUtils.isEmpty(activity.l.h.backFullImageSrc))) {
                isTimeout = true;
            }
        } else if (OcrSession.getInstance().vehicleLicenseMode) {
            if ((activity.c_3 && TextUtils.isEmpty(activity.l.I.imageSrc))
                    || (!activity.c_3 && TextUtils.isEmpty(activity.l.i.imageSrc))) {
                isTimeout = true;
            }
        }
        if (isTimeout) {
            activity.e();
        }
    }
}
