/*
 * Passes the best frame chosen by the action-reflect liveness flow to the owning
 * FaceRecordFragment and logs each delivery; the page is fixed at construction.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.ytposedetect.data.YTActRefData;

import face.liveness.flow.ActReflectListener;

import static app.face.callback.FaceRecordFragment.TAG;

public class ActReflectDataTask implements ActReflectListener {
    public final FaceRecordFragment page;

    @Override
    public void onReceiveBestImg(YTActRefData ytActRefData) {
        WLogger.d(TAG, "onReceiveBestImg");
        // The frame is not kept here; the fragment's static setter stores it on the page.
        FaceRecordFragment.setBestImage(page, ytActRefData);
    }

    public ActReflectDataTask(FaceRecordFragment faceRecordFragment) {
        this.page = faceRecordFragment;
    }
}
