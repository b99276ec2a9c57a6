/*
 * Carries the FaceRecordFragment into the live-check interface's d listener role;
 * ReflectColorRunnable reaches the fragment's reflect layer through it.
 */
package app.face.callback;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

public class ReflectCheckCallback implements YTAGReflectLiveCheckInterface.d {
    public final FaceRecordFragment fragment;

    public ReflectCheckCallback(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }
}
