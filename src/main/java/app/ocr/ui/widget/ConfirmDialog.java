/*
 * Shows a title-less confirmation dialog whose title, tip and button texts come from public
 * fields. Set these fields before the first show, because onCreate copies them into the views only
 * once. Each button appears only when its text is non-null, and the width is the screen width
 * minus 30 dp per side.
 */
package app.ocr.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkocr.R;

import common.ui.util.CallUtils;

/**
 *
 *         确认对话框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener{
    public String title;
    public String tip;
    public String yesText;
    public String noText;
    /**
     * Called from onClick for whichever button is tapped, so it must be set before a visible
     * button can be clicked.
     */
    public ButtonListener listener;


    public ConfirmDialog(Context context) {
        super(context);
    }


    @Override
    public void onClick(View v) {
        // dismiss runs after the listener for every click routed here, so any tap closes the
        // dialog.
        int i = v.getId();
        if (i == R.id.wbocr_button_yes) {
            listener.onYes();
        } else if (i == R.id.wbocr_button_no) {
            listener.onNo();
        }
        dismiss();
    }

    public interface ButtonListener{
        void onYes();
        void onNo();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wb_ocr_dialog_layout);

        //重新设置宽度
        LinearLayout rootView = (LinearLayout) findViewById(R.id.wbocr_root_view);
        FrameLayout.LayoutParams rootViewLayoutParam = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        Display display;
        // All view setup sits inside this check, so without a window manager or default display no
        // texts, listeners or width are applied.
        if(getWindow().getWindowManager() != null && getWindow().getWindowManager().getDefaultDisplay() != null) {
            display = getWindow().getWindowManager().getDefaultDisplay();
            // 宽度为屏宽减去两侧各30dp
            rootViewLayoutParam.width = display.getWidth() - CallUtils.dpToPx(getContext(), 30) * 2;
            rootView.setLayoutParams(rootViewLayoutParam);

            TextView titleText = (TextView) findViewById(R.id.wbocr_dialog_title);
            titleText.setText(this.title);
            TextView tipText = (TextView) findViewById(R.id.wbocr_dialog_tip);
            tipText.setText(this.tip);
            TextView yesButton = (TextView) findViewById(R.id.wbocr_button_yes);
            yesButton.setText(this.yesText);
            if(this.yesText != null) {
                TextPaint tp = yesButton.getPaint();
                tp.measureText(this.yesText);
            }
            TextView noButton = (TextView) findViewById(R.id.wbocr_button_no);
            noButton.setText(this.noText);
            if(this.noText != null) {
                TextPaint noTp = yesButton.getPaint();
                noTp.measureText(this.noText);
            }
            int buttonPadding = CallUtils.dpToPx(getContext(), 30);
            LinearLayout.LayoutParams yesButtonLp = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
            yesButton.setLayoutParams(yesButtonLp);
            LinearLayout.LayoutParams noButtonLp = (LinearLayout.LayoutParams) noButton.getLayoutParams();
            noButton.setLayoutParams(noButtonLp);

            noButton.setOnClickListener(this);
            yesButton.setOnClickListener(this);

            // Both buttons start hidden and each is shown only if its text is non-null, so a
            // dialog with only yesText has a single button.
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            if (this.yesText != null) {
                yesButton.setVisibility(View.VISIBLE);
            }
            if (this.noText != null) {
                noButton.setVisibility(View.VISIBLE);
            }
            //点击外边不关闭
            this.setCanceledOnTouchOutside(false);
        }
    }

}
