package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stands in for SVGAPlayer's SVGAImageView (a renderer, not served): plays nothing; starting an
 * animation tells the callback at once that it finished.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() { return callback; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public int getLoops() { return loops; }

    public void setLoops(int loops) { this.loops = loops; }

    public void startAnimation() {
        if (callback != null) callback.onFinished();
    }

    public void stopAnimation() {
    }
}
