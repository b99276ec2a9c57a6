/*
 * Callback for the exit-confirmation dialog on FaceRecordFragment: confirming reports a self-exit
 * event and a user-cancel error tagged with the trace id, while cancelling reports that choice and
 * closes the dialog.
 */
package app.face.callback;

import app.face.dialog.TipDialog;
import app.tools.AuthSdk;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.PreviewMask;

public class WeightEditFragment implements TipDialog.PermissionCallback {
    public final FaceRecordFragment page;
    public final String traceId;

    @Override
    public void onConfirm() {
        // When the flow code contains "3", the preview mask is set to PreviewMask.c and redrawn
        // before the exit is reported.
        if (page.flowCode.contains("3")) {
            page.previewMask.b = PreviewMask.c;
            page.previewMask.invalidate();
        }
        // step 5 is the upload page
        if (page.flowState.step == 5) {
            AuthSdk.getInstance();
            AuthSdk.reporter.trackEvent(page.getActivity(), "uploadpage_exit_self",
                    traceId, null);
        } else {
            AuthSdk.getInstance();
            AuthSdk.reporter.trackEvent(page.getActivity(), "facepage_exit_self",
                    traceId, null);
        }

        // Both branches end here, reporting the native-process error domain with code 41000 and
        // the trace id.
        page.reportError("WBFaceErrorDomainNativeProcess",
                "41000", "用户取消", this.traceId);
    }

    @Override
    public void onCancel() {
        AuthSdk.getInstance();
        AuthSdk.reporter.trackEvent(page.getActivity(), "facepage_exit_comfirm_cancel",
                null, null);
        if (page.dialog != null) {
            page.dialog.dismiss();
        }
    }

    public WeightEditFragment(FaceRecordFragment faceRecordFragment, String traceId) {
        this.page = faceRecordFragment;
        this.traceId = traceId;
    }
}
