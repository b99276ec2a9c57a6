/*
 * Pushes the fragment's current preview width and height into the PreviewFrameLayout and sets its
 * aspect ratio to width divided by height.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.PreviewFrameLayout;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class PreviewSizeRunnable implements Runnable {

    public final FaceRecordFragment fragment;

    public PreviewSizeRunnable(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    @Override
    public void run() {
        PreviewFrameLayout previewFrameLayout = this.fragment.previewLayout;
        int i = this.fragment.previewWidth;
        int i2 = this.fragment.previewHeight;
        previewFrameLayout.c = i;
        previewFrameLayout.d = i2;
        // Double division keeps the fraction, so 640x480 gives about 1.333; a zero height yields
        // Infinity or NaN instead of an exception.
        double d = ((double) i) / ((double) i2);
        WLogger.d("PreviewFrameLayout", "setPreviewSize ratio=" + d);
        previewFrameLayout.setAspectRatio(d);
    }
}
