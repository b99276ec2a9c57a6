/*
 * Runnable that passes the first tracked face's shape, visibility, pitch, yaw and roll into
 * FaceLightCallbacks.detectPose. It adds the base angle and y limits from a FaceStateBundle and
 * reports to the manager's pose listener.
 */
package face.liveness.flow;

import com.tencent.youtu.liveness.YTFaceTracker;

import face.liveness.model.FaceStateBundle;

public class PoseUpdateTask implements Runnable {
    public final YTFaceTracker.TrackedFace[] faces;
    public final FaceStateBundle params;
    public final FaceDetectManager manager;

    public PoseUpdateTask(final FaceDetectManager manager2, final YTFaceTracker.TrackedFace[] faces, final FaceStateBundle params) {
        super();
        this.manager = manager2;
        this.faces = faces;
        this.params = params;
    }

    @Override
    public void run() {
        // Only faces[0] is read, so the array must hold at least one face when this runs.
        FaceLightCallbacks.detectPose(this.faces[0].faceShape,
                this.faces[0].faceVisible,
                5,
                this.params.baseAngle,
                this.params.yMin,
                this.params.yMax,
                this.faces[0].pitch,
                this.faces[0].yaw,
                this.faces[0].roll,
                this.manager.poseListener,
                1);
    }
}
