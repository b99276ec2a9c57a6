/*
 * Routes a finished recognition. When the activity's v flag is set and the code in l.s is empty or
 * matches none of the listed failure codes, it opens the ID card or the vehicle license edit
 * screen, chosen by session mode. Otherwise it sets the A flag and reports the code and l.k to w
 * on the UI thread. In both cases the capture activity is then finished unless it already is.
 */
package app.ocr.ui;

import android.content.Intent;
import android.text.TextUtils;

import app.ocr.core.OcrSession;

import com.tencent.cloud.huiyansdkface.normal.thread.ThreadOperate;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;
import com.tencent.cloud.huiyansdkocr.ui.IDCardEditActivity;
import com.tencent.cloud.huiyansdkocr.ui.VehicleLicenseActivity;

public class RecognizeResultTask implements Runnable {
    public final CaptureActivity activity;

    public RecognizeResultTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String code = activity.l.s;
        // Three values are prefixes and one is exact. For example, "400105" starts with "40010"
        // and goes to failure, "100101" matches exactly, "1001012" does not match, and an empty
        // code with v true opens the edit screen.
        if (activity.v
                && (TextUtils.isEmpty(code)
                || !(code.startsWith("99999") || code.startsWith("40010")
                || code.startsWith("40050") || "100101".equals(code)))) {
            Intent intent;
            if (OcrSession.getInstance().idCardMode) {
                intent = new Intent(activity, IDCardEditActivity.class);
            } else {
                intent = new Intent(activity, VehicleLicenseActivity.class);
            }
            activity.startActivity(intent);
        } else {
            activity.A = true;
            if (activity.w != null) {
                // The code is captured here, but l.k is read only when the posted runnable runs.
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.w.onFailure(code, activity.l.k);
                    }
                });
            }
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
