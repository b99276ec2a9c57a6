/*
 * Shows a retry-or-quit dialog on the FaceRecordFragment, building it on the first run and reusing
 * it on later ones after dismissing any other open dialog. Confirming sets the retry flag and flow
 * step 2 and restarts verification. Cancelling reports the quit code, message and tag given at
 * construction.
 */
package app.face.callback;

import app.face.dialog.TipDialog;
import app.tools.AuthSdk;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.config.cdn.WbUiTips;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import static app.face.callback.FaceRecordFragment.TAG;

public class RetryDialogTask implements Runnable {
    public final FaceRecordFragment page;
    public final String title;
    public final String message;
    public final String quitCode;
    public final String quitMsg;
    public final String quitTag;


    @Override
    public void run() {
        // The dialog is built only when the page holds none, so later runs show the stored
        // page.retryDialog with the title and message it was first built with.
        if (page.retryDialog == null) {
            // Without an activity there is no context for the dialog, so nothing is built or
            // shown.
            if (page.getActivity() == null) {
                return;
            }
            // Clears the page's other dialog so it is not left open beneath the retry dialog.
            if (page.dialog != null) {
                page.dialog.dismiss();
                page.dialog = null;
            }
            TipDialog retryDialog = new TipDialog(page.getActivity());
            retryDialog.title = this.title;
            retryDialog.message = this.message;
            // Button texts come from the configured UI tips rather than fixed strings.
            WbUiTips tips = page.verifyControl.config.uiTips;
            retryDialog.confirmText = tips.kyc_try_again;
            retryDialog.cancelText = tips.kyc_no_more;
            page.retryDialog = retryDialog;
            page.retryDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            page.retryDialog.listener = new TipDialog.PermissionCallback() {
                @Override
                public void onConfirm() {
                    WLogger.d(TAG, "click try again");
                    if (page.retryDialog != null) {
                        page.retryDialog.dismiss();
                    }
                    AuthSdk.getInstance();
                    AuthSdk.reporter.trackEvent(page.getActivity(), "facepage_get_flash_res_retry",
                            null, null);
                    // The flag and step are set before restartVerify is called, so they are
                    // already in place when it runs.
                    page.retryFlag = true;
                    page.flowState.setStep(2);
                    page.restartVerify();
                }

                @Override
                public void onCancel() {
                    AuthSdk.getInstance();
                    AuthSdk.reporter.trackEvent(page.getActivity(), "facepage_get_flash_res_quit",
                            null, null);
                    // Quitting hands the constructor's quit code, message and tag to reportError,
                    // with the dialog message as the third argument.
                    page.reportError(quitCode, quitMsg, message, quitTag);
                }
            };
        }
        // Checked for both new and reused dialogs, so nothing is shown once the activity is gone
        // or finishing.
        if (page.getActivity() == null || page.getActivity().isFinishing()) {
            return;
        }
        page.retryDialog.show();
    }

    public RetryDialogTask(
            FaceRecordFragment page, String title, String message, String quitCode,
            String quitMsg, String quitTag) {
        this.page = page;
        this.title = title;
        this.message = message;
        this.quitCode = quitCode;
        this.quitMsg = quitMsg;
        this.quitTag = quitTag;
    }
}
