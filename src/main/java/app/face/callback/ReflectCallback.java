/*
 * Holds the FaceRecordFragment in the ReflectListener role; DelayCalcRunnable reaches the fragment
 * through this object.
 */
package app.face.callback;

import face.liveness.flow.FaceLightCallbacks.ReflectListener;

public class ReflectCallback implements ReflectListener {

    public final FaceRecordFragment fragment;

    public ReflectCallback(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }
}
