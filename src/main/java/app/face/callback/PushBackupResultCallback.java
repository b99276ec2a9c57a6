/*
 * Receives the best frame in the liveness flow reached through LivenessSessionHolder, appends
 * best-image info "1" to Param, then stores the frame on the held FaceRecordFragment.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.youtu.ytposedetect.data.YTActRefData;

import face.liveness.flow.ActReflectListener;

public class PushBackupResultCallback implements ActReflectListener {
    public final LivenessSessionHolder owner;

    @Override
    public void onReceiveBestImg(YTActRefData ytActRefData) {
        Param.appendBestImgInfo("1");
        FaceRecordFragment.setBestImage(owner.page, ytActRefData);
    }

    public PushBackupResultCallback(LivenessSessionHolder livenessSessionHolder) {
        this.owner = livenessSessionHolder;
    }
}
