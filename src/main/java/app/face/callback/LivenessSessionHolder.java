/*
 * Carries the FaceRecordFragment as a liveness data source so PushBackupResultCallback can reach
 * the page.
 */
package app.face.callback;

import face.liveness.flow.LivenessDataSource;

public class LivenessSessionHolder implements LivenessDataSource {
    public final FaceRecordFragment page;

    public LivenessSessionHolder(FaceRecordFragment faceRecordFragment) {
        this.page = faceRecordFragment;
    }
}
