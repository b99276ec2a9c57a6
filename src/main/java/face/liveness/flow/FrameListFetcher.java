/*
 * Fetches the frame list from the native pose-detection layer as a Callable. Its byte[][] result
 * matches what PushBackupCallback takes.
 */
package face.liveness.flow;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import java.util.concurrent.Callable;

public final class FrameListFetcher implements Callable<byte[][]> {
    @Override
    public final byte[][] call() throws Exception {
        WLogger.i(FaceLightCallbacks.TAG, "getFrameList enter");
        return YTPoseDetectJNIInterface.getFrameList();
    }
}
