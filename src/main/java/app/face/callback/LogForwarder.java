/*
 * Receives log lines from the reflection live-check native interface and passes each one, tag and
 * message unchanged, to WLogger at debug level and to the fragment's recordLog.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.ytagreflectlivecheck.jni.YTAGReflectLiveCheckJNIInterface;

public class LogForwarder implements YTAGReflectLiveCheckJNIInterface.IYtLoggerListener {
    public final FaceRecordFragment fragment;

    public LogForwarder(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    @Override
    public void log(String str, String str2) {
        WLogger.d(str, str2);
        this.fragment.recordLog(str, str2);
    }
}
