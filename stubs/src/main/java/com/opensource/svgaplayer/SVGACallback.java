package com.opensource.svgaplayer;

/** Stands in for SVGAPlayer's SVGACallback (a renderer, not served): told how the playing goes. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}
