/*
 * Holds the FaceRecordFragment in the ResultListener role; this class adds no behaviour of its
 * own.
 */
package app.face.callback;

import face.liveness.flow.FaceLightCallbacks.ResultListener;

public class ResultCallback implements ResultListener {

    public final FaceRecordFragment fragment;

    public ResultCallback(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }
}
