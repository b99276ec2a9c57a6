package com.opensource.svgaplayer;

/** Stands in for SVGAPlayer's SVGAVideoEntity (a renderer, not served): a parsed animation, here its bytes only. */
public class SVGAVideoEntity {
    public final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
