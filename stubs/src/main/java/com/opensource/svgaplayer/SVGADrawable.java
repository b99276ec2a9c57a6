package com.opensource.svgaplayer;

import android.graphics.drawable.ColorDrawable;

/** Stands in for SVGAPlayer's SVGADrawable (a renderer, not served): draws nothing. */
public class SVGADrawable extends ColorDrawable {
    public final SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }
}
