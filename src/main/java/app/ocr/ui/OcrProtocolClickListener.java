/*
 * Click handler on the guide screen that sets the activity's g flag and opens OcrProtocalActivity
 * with no transition animation.
 */
package app.ocr.ui;

import android.content.Intent;
import android.view.View;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.OcrGuideActivity;
import com.tencent.cloud.huiyansdkocr.ui.OcrProtocalActivity;

public class OcrProtocolClickListener implements View.OnClickListener {
    public final OcrGuideActivity activity;

    public OcrProtocolClickListener(OcrGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WLogger.d(OcrGuideActivity.h, "点击跳转协议详情页面");
        activity.g = true;
        Intent intent = new Intent();
        intent.setClass(activity, OcrProtocalActivity.class);
        activity.startActivity(intent);
        // Calling overridePendingTransition(0, 0) right after startActivity suppresses the enter
        // and exit animations for this switch.
        activity.overridePendingTransition(0, 0);
    }
}
