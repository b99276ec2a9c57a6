package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for SVGAPlayer's SVGAParser (a renderer, not served): reads the stream and hands
 * back an entity holding its bytes; nothing is decoded for drawing.
 */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void parse(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = inputStream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            if (closeInputStream) inputStream.close();
            callback.onComplete(new SVGAVideoEntity(out.toByteArray()));
        } catch (IOException e) {
            callback.onError();
        }
    }
}
