/*
 * Stops the shared pose detector if it is running, then decrements the shared reference count and
 * releases all native pose resources once the count reaches zero. After that it always cancels and
 * releases the reflect live-check model and clears the owner's pose handle.
 */
package face.liveness.flow;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

/**
 * 停止姿态检测并释放检测资源
 */
public class PoseDetectStopTask implements Runnable {
    public final FaceDetectManager owner;
    public PoseDetectStopTask(FaceDetectManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PoseDetectSession detector = FaceLightCallbacks.detector;
        if (detector != null && detector.detecting) {
            YTPoseDetectJNIInterface.nativeLog(FaceLightCallbacks.logId, "[YTPoseDetectInterface.stop] ---");
            // The static detector is read again and rechecked before reset, so a null or stopped
            // session is never reset.
            PoseDetectSession current = FaceLightCallbacks.detector;
            if (current != null && current.detecting) {
                current.detecting = false;
                YTPoseDetectJNIInterface.resetDetect();
            }
            FaceLightCallbacks.poseRunning = false;
        }
        YTPoseDetectJNIInterface.nativeLog(FaceLightCallbacks.logId, "[YTFacePreviewInterface.finalize] ---");
        // 引用计数归零时释放全部检测资源
        if (--FaceLightCallbacks.refCount <= 0) {
            YTPoseDetectJNIInterface.releaseAll();
            FaceLightCallbacks.refCount = 0;
        }

        // This runs on every call, whatever the reference count is.
        YTAGReflectLiveCheckInterface.cancel();
        YTAGReflectLiveCheckInterface.releaseModel();
        if (owner.poseHandle != null) {
            owner.poseHandle = null;
        }
    }
}
