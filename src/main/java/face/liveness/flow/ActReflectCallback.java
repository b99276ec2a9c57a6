/*
 * Receives the result of an asynchronous action-reflect fetch, logs success and passes the data to
 * the listener given at construction.
 */
package face.liveness.flow;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.ytposedetect.data.YTActRefData;

import face.liveness.task.AsyncTaskRunner;

public final class ActReflectCallback implements AsyncTaskRunner.AsyncCallback<YTActRefData> {
    public final ActReflectListener callback;

    public ActReflectCallback(final ActReflectListener actReflectListener) {
        super();
        this.callback = actReflectListener;
    }

    @Override
    public final void onSuccess(final YTActRefData ytActRefData) {
        WLogger.i(FaceLightCallbacks.TAG, "getActReflectData success,get bestImages!");
        // Forwards the data exactly as received, null included, without inspecting it.
        this.callback.onActReflectData(ytActRefData);
    }
}
