/*
 * Contract for a helper bound to a Camera that builds a preview View, takes raw frame bytes and
 * reports to a DetectListener.
 */
package app.face.helper;

import android.content.Context;
import android.hardware.Camera;
import android.view.View;

import app.face.config.CameraConfig;
import app.face.detect.DetectListener;

public interface CameraPreviewHelper  {
     boolean isReady();
     CameraConfig getCameraConfig();
     void onPreviewFrame(byte[] data);
     void setCamera(Camera camera);
     void setDetectListener(DetectListener listener);
     View createPreviewView(Context context);

    void release();

    void saveFrame(Camera camera, String bestImagePath);
}
