/*
 * Called through PermissionUiListener.updateUi, it first reports the camera_auth_agree event. It
 * then adds a new FaceRecordFragment into wbcf_fragment_container under the tag rootFragment,
 * unless a fragment with that tag is already present.
 */
package face.ui.listener;

import android.app.Activity;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import app.face.callback.FaceRecordFragment;
import face.ui.report.EventReporter;
import face.util.permission.PermissionUiListener;

import java.util.Objects;

public class CameraAuthListener implements PermissionUiListener {
    public FaceVerifyActivity activity;

    public CameraAuthListener(FaceVerifyActivity faceVerifyActivity) {
        this.activity = faceVerifyActivity;
    }

    public void updateUi(String[] strings) {
        Activity verifyActivity = this.activity;
        Objects.requireNonNull(verifyActivity);
        Objects.requireNonNull(EventReporter.getInstance());
        EventReporter.tracker.trackEvent(verifyActivity, "camera_auth_agree", null, null);
        WLogger.d("FaceVerifyActivity", "updateUIP");
        WLogger.d("FaceVerifyActivity", "baseUpdateUi");
        // The fragment is built on every call. When one is already present, this new instance is
        // only logged and never added.
        FaceRecordFragment fragment = new FaceRecordFragment();
        // The root fragment is added only once.
        if (verifyActivity.getFragmentManager().findFragmentByTag("rootFragment") == null) {
            WLogger.d("FaceVerifyActivity", "addRootFragment:" + fragment);
            // The tag given here is the one the lookup above searches for. Once this transaction
            // has run, later calls find the fragment and skip adding another.
            verifyActivity.getFragmentManager().beginTransaction().add(R.id.wbcf_fragment_container, fragment, "rootFragment").commit();
        } else {
            WLogger.d("FaceVerifyActivity", "rootFragment already exists:" + fragment);
        }
    }
}
