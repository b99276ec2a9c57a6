/*
 * Handles the frame list from an asynchronous fetch by storing it on the session's fragment and
 * then branching. With at least one frame it records a best-image marker and starts an
 * asynchronous action-reflect fetch, whose result goes to an ActReflectDataTask for the fragment.
 * With null or no frames it falls back to the manager's saved backup state. That state is pushed
 * asynchronously, or null is reported at once when none exists.
 */
package face.liveness.flow;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import app.text.StringBuilders;

import face.liveness.model.FaceStateBundle;
import face.liveness.task.AsyncTaskRunner;
import app.face.callback.ActReflectDataTask;
import app.face.callback.FaceRecordFragment;
import app.face.callback.LivenessSessionHolder;
import app.face.callback.PushBackupResultCallback;

public final class PushBackupCallback implements AsyncTaskRunner.AsyncCallback<byte[][]> {
    public final LivenessDataSource source;

    public PushBackupCallback(final LivenessDataSource livenessDataSource) {
        super();
        this.source = livenessDataSource;
    }

    @Override
    public final void onSuccess(final byte[][] array) {
        String tag = FaceLightCallbacks.TAG;
        WLogger.i(tag, "pushBackupData success,get bestImages!");
        // The cast requires the constructor's source to be a LivenessSessionHolder; any other
        // LivenessDataSource throws ClassCastException here.
        LivenessSessionHolder holder = (LivenessSessionHolder) this.source;
        String fragmentTag = FaceRecordFragment.TAG;
        WLogger.d(fragmentTag, "onReceiveVideoDatas");
        // Assigned before the check, so a null or empty list also replaces any frames the fragment
        // held before.
        holder.fragment.videoDatas = array;
        if (array != null && array.length != 0) {
            WLogger.d(fragmentTag, StringBuilders.newBuilder("list num: ").append(holder.fragment.videoDatas.length).toString());
            Param.appendBestImgInfo("0");
            FaceRecordFragment fragment = holder.fragment;
            WLogger.i(fragmentTag, "getActReflectData");
            ActReflectDataTask task = new ActReflectDataTask(fragment);
            WLogger.i(tag, "getActReflectDataOnSubThread");
            AsyncTaskRunner.runAsync(new ActReflectFetcher(), new ActReflectCallback(task));
        } else {
            // No frames received: fall back to the stored backup data.
            WLogger.e(fragmentTag, "videoDatas is null!need Push backup data!");
            FaceDetectManager manager = holder.fragment.faceDetectManager;
            PushBackupResultCallback resultCallback = new PushBackupResultCallback(holder);
            WLogger.i("FaceDetect", "pushBackupData");
            FaceStateBundle backupData = manager.backupData;
            if (backupData == null) {
                WLogger.w("FaceDetect", "backupData is null,return!");
                // With nothing to push, the result callback gets null straight away and no task is
                // started.
                resultCallback.onResult(null);
            } else {
                AsyncTaskRunner.runAsync(new BackupDataPusher(manager, backupData), new BackupPushCallback(manager, resultCallback));
            }
        }
    }
}
