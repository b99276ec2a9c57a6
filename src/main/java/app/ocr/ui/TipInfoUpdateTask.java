/*
 * Runnable that keeps a tip string captured at construction and applies it to the activity's k
 * member through setTipInfo when run.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

public class TipInfoUpdateTask implements Runnable {
    public final CaptureActivity activity;
    public final String tipInfo;

    public TipInfoUpdateTask(CaptureActivity activity, String tipInfo) {
        this.activity = activity;
        this.tipInfo = tipInfo;
    }

    @Override
    public void run() {
        activity.k.setTipInfo(tipInfo);
    }
}
