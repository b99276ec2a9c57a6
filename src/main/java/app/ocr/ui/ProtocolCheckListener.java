/*
 * Ties the protocol checkbox to the view f_3 on the guide page. Checking the box reports the
 * event, gives f_3 the checked background and enables it. Unchecking gives f_3 the unchecked
 * background and disables it, so f_3 is clickable only while the box is ticked.
 */
package app.ocr.ui;

import android.widget.CompoundButton;

import com.tencent.cloud.huiyansdkocr.R;
import com.tencent.cloud.huiyansdkocr.ui.OcrGuideActivity;

import app.device.ErrorReporter;

public class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OcrGuideActivity activity;
    public ProtocolCheckListener(OcrGuideActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the checked transition is reported; unchecking sends no event.
        if (isChecked) {
            ErrorReporter.getInstance();
            ErrorReporter.eventReporter.reportEvent(activity, "AuthPageCheckBoxClicked", null, null);
            //已经选中
            activity.f_3.setBackgroundResource(R.drawable.wbcf_ocr_protocol_btn_checked);
            activity.f_3.setEnabled(true);
        } else {
            //未选中
            activity.f_3.setBackgroundResource(R.drawable.wbcf_ocr_protocol_btn_unchecked);
            activity.f_3.setEnabled(false);
        }
    }
}
