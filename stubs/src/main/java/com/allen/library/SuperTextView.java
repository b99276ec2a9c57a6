// Stand-in for SuperTextView (com.allen.library.SuperTextView, not served here): a small working
// replacement. A RelativeLayout row holding a left, a center and a right text; the texts can come
// from the layout (app:sLeftTextString, app:sCenterTextString, app:sRightTextString, literal or
// @string) or from the setters. Clicks use the View's own setOnClickListener.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends RelativeLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final AppCompatTextView leftTextView;
    private final AppCompatTextView centerTextView;
    private final AppCompatTextView rightTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int margin = Math.round(10 * getResources().getDisplayMetrics().density);
        leftTextView = addText(RelativeLayout.ALIGN_PARENT_START, margin);
        centerTextView = addText(RelativeLayout.CENTER_IN_PARENT, 0);
        rightTextView = addText(RelativeLayout.ALIGN_PARENT_END, margin);
        // Only the three main texts are read from the layout here; other attributes that the
        // library's SuperTextView supports, such as icons, dividers or the top and bottom texts,
        // are ignored in this stub.
        if (attrs != null) {
            leftTextView.setText(attrText(attrs, "sLeftTextString"));
            centerTextView.setText(attrText(attrs, "sCenterTextString"));
            rightTextView.setText(attrText(attrs, "sRightTextString"));
        }
    }

    private AppCompatTextView addText(int rule, int margin) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        addView(textView, params);
        return textView;
    }

    private CharSequence attrText(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        return resId != 0 ? getContext().getText(resId) : attrs.getAttributeValue(APP_NS, name);
    }

    public AppCompatTextView getLeftTextView() {
        return leftTextView;
    }

    public AppCompatTextView getCenterTextView() {
        return centerTextView;
    }

    public AppCompatTextView getRightTextView() {
        return rightTextView;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }
}
