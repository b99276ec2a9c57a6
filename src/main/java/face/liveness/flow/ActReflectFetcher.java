/*
 * Fetches action-reflect data from the native pose-detection layer as a Callable;
 * PushBackupCallback runs it through AsyncTaskRunner paired with ActReflectCallback.
 */
package face.liveness.flow;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.ytposedetect.data.YTActRefData;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import java.util.concurrent.Callable;

public final class ActReflectFetcher implements Callable<YTActRefData> {
    @Override
    public final YTActRefData call() throws Exception {
        WLogger.i(FaceLightCallbacks.TAG, "getActReflectData enter");
        // Reads reflectParam from the shared static listener, so that listener must be set before
        // this runs.
        return YTPoseDetectJNIInterface.getActionReflectData(FaceLightCallbacks.actReflectListener.reflectParam);
    }
}
