/*
 * Delayed step of the reflection light check. When run, it advances the fragment's light state
 * from 2 to 3, switches the title and subtitle text to black for the white theme, and sends a
 * tracking event. In any other state it only logs a warning. It reaches the fragment through the
 * ReflectCallback it was built with.
 */
package app.face.callback;

import android.app.Activity;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import app.text.log.TextLogUtils;
import face.liveness.sdk.AuthSdk;

import java.util.Objects;

public class DelayCalcRunnable implements Runnable {
    public final ReflectCallback callback;

    public DelayCalcRunnable(ReflectCallback reflectCallback) {
        this.callback = reflectCallback;
    }

    @Override
    public void run() {
        String str = FaceRecordFragment.TAG;
        WLogger.d(str, "onDelayCalc");
        ReflectCallback reflectCallback = this.callback;
        // The guard keeps a late run from overriding a state the fragment has already left.
        if (reflectCallback.fragment.lightState == 2) {
            reflectCallback.fragment.setLightState(3);
            // Only the white theme gets black text; other themes keep their current colours.
            if (this.callback.fragment.uiConfig.themeColor.equals("white")) {
                FaceRecordFragment faceRecordFragment = this.callback.fragment;
                faceRecordFragment.titleView.setTextColor(faceRecordFragment.getColorRes(R.color.wbcf_black_text));
                FaceRecordFragment faceRecordFragment2 = this.callback.fragment;
                faceRecordFragment2.subtitleView.setTextColor(faceRecordFragment2.getColorRes(R.color.wbcf_black_text));
            }
            AuthSdk instance = AuthSdk.getInstance();
            Activity activity = this.callback.fragment.getActivity();
            Objects.requireNonNull(instance);
            AuthSdk.tracker.track(activity, "facepage_reflect_delaycal", null, null);
            return;
        }
        WLogger.w(str, TextLogUtils.newBuilderOf("curLightState：").append(this.callback.fragment.lightState).append(",cant switch to STATE_DETECT_DELAY").toString());
    }
}
