/*
 * Handles the server's reply to a reflect-mode face-compare upload. It decrypts the encrypted
 * payload with the upload callback's key, copies code, message, sign, scores and risk info onto
 * the FaceRecordFragment, and then either completes the verification or routes to
 * handleUploadError. On success it shows the result fragment when the SDK parameters ask for a
 * success page; otherwise it hands an ExitResult to the result listener and finishes the activity.
 * Failure paths that reach handleUploadError fill faceCode and faceMsg first, so the fragment's
 * error handling reads those fields.
 */
package app.face.callback;

import android.text.TextUtils;

import app.model.result.ExitResult;
import app.text.log.TextLogUtils;
import app.tools.AuthSdk;
import app.tools.crypto.ResultDecryptor;

import com.tencent.cloud.huiyansdkface.facelight.net.GetGradeFaceCompareResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.CompareResult;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.b.b_2;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.flow.FaceVerifyControl;

import java.util.Properties;

import static app.face.callback.FaceRecordFragment.TAG;

public class MomentListFragment implements b_2 {
    /**
     * Supplies the decryption key, the encrypted key used in event reporting, and the fragment
     * whose fields receive the result.
     */
    public final UploadResultCallback callback;
    /**
     * Server reply; null is treated as an upload failure in the outer else branch.
     */
    public final GetGradeFaceCompareResult.GetResultReflectModeResponse response;

    @Override
    public void a() {
        if (response != null) {
            // TextUtils.isEmpty covers both null and empty, so a reply without an encrypted
            // payload goes to the failure branch that records the server's code, msg and debugMsg.
            if (!TextUtils.isEmpty(response.enMsg)) {
                // 上传成功
                CompareResult compareResult = null;
                try {
                    // Decrypts enMsg into a CompareResult with the per-upload key held by the
                    // callback.
                    compareResult = ResultDecryptor.decrypt(
                            response.enMsg, CompareResult.class, callback.key);
                } catch (Exception e) {
                    e.printStackTrace();
                    WLogger.w(TAG, TextLogUtils.newBuilderOf("Compare Result decry failed！").append(e.toString()).toString());
                    // On decrypt failure the page gets a local error code and the exception text,
                    // and sign and riskInfo are cleared so no earlier attempt's values remain.
                    callback.fragment.faceCode = "11002";
                    callback.fragment.faceMsg = TextLogUtils.newBuilderOf("Compare Result decry failed！ ").append(e.toString()).toString();
                    callback.fragment.sign = null;
                    callback.fragment.riskInfo = null;
                    // The encrypted key goes into the decrypt-failure event as a property; the
                    // upload-error event that follows carries only the message.
                    Properties prop = new Properties();
                    prop.setProperty("enKey", callback.enKey);
                    AuthSdk.getInstance();
                    AuthSdk.reporter.trackEvent(callback.fragment.getActivity(), "faceservice_data_serialize_decry_fail",
                            callback.fragment.faceMsg, prop);
                    AuthSdk.getInstance();
                    AuthSdk.reporter.trackEvent(callback.fragment.getActivity(), "facepage_upload_server_error",
                            callback.fragment.faceMsg, null);
                    callback.fragment.handleUploadError("WBFaceErrorDomainCompareServer");
                    // Returning here keeps the shared failure reporting at the end of the method
                    // from running a second time.
                    return;
                }
                // A null result with no exception ends the handler without setting fields or
                // reporting anything.
                if (compareResult == null) {
                    return;
                }
                callback.fragment.faceCode = String.valueOf(compareResult.code);
                callback.fragment.faceMsg = compareResult.msg;
                WLogger.i(TAG, TextLogUtils.newBuilderOf("Reflect Mode upload success! faceCode:").append(callback.fragment.faceCode)
                        .append("; faceMsg:").append(callback.fragment.faceMsg).append("; retry=").append(compareResult.retry).toString());
                // retry overwrites the page value only when the server sent one, so an earlier
                // retry value survives a reply without it.
                String isRetry = compareResult.retry;
                if (isRetry != null) {
                    callback.fragment.retry = isRetry;
                }
                callback.fragment.sign = compareResult.sign;
                callback.fragment.liveRate = compareResult.liveRate;
                callback.fragment.similarity = compareResult.similarity;
                // Missing scores become placeholder text, so the result bundle and ExitResult
                // built below never receive null scores.
                if (callback.fragment.liveRate == null) {
                    callback.fragment.liveRate = "分数为空";
                }

                if (callback.fragment.similarity == null) {
                    callback.fragment.similarity = "分数为空";
                }

                callback.fragment.riskInfo = compareResult.riskInfo;

                if (callback.fragment.faceCode != null) {
                    // Only code "0" counts as a passed verification; any other code is reported as
                    // a compare-server error.
                    if (callback.fragment.faceCode.equals("0")) {
                        WLogger.i(TAG, TextLogUtils.newBuilderOf("Reflect Mode verify success! sign=").append(compareResult.sign).toString());
                        AuthSdk.getInstance();
                        AuthSdk.reporter.trackEvent(callback.fragment.getActivity(), "facepage_upload_response", null, null);
                        FaceRecordFragment page = callback.fragment;
                        // If the activity is null or finishing, the handler stops before reporting
                        // verify end or touching the UI.
                        if (page.getActivity() == null) {
                            WLogger.d(TAG, "successToResultPage Activity is null");
                            return;
                        }
                        if (page.getActivity().isFinishing()) {
                            WLogger.d(TAG, "successToResultPage Activity is finishing!");
                            return;
                        }
                        WLogger.d(TAG, "successToResultPage");
                        page.verifyControl.reportVerifyEnd(page.getActivity(), "0", null);
                        // With a success page enabled, the result fields are packed into
                        // resultBundle and the activity switches to the result fragment instead of
                        // finishing.
                        if (page.sdkParams.showSuccessPage) {
                            page.resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
                            page.resultBundle.putBoolean("faceLocalError", false);
                            page.resultBundle.putString("faceCode", page.faceCode);
                            page.resultBundle.putString("faceMsg", page.faceMsg);
                            page.resultBundle.putString("sign", page.sign);
                            page.resultBundle.putSerializable("riskInfo", page.riskInfo);
                            page.resultBundle.putString("isRetry", page.retry);
                            page.resultBundle.putString("liveRate", page.liveRate);
                            page.resultBundle.putString("similiraty", page.similarity);
                            page.resultBundle.putString("userImage", page.userImageData.image);
                            ((FaceVerifyActivity) page.getActivity())
                                    .a(FaceVerifyActivity.a.FaceResultFragment, page.resultBundle);
                            return;
                        }
                        // Without a success page, the result goes to the host's listener, if one
                        // is registered, as an ExitResult carrying the two scores, and the
                        // activity is finished in either case.
                        FaceVerifyControl control = page.verifyControl;
                        control.resultReturned = true;
                        if (control.resultListener != null) {
                            ExitResult exitResult = new ExitResult();
                            exitResult.isSuccess = true;
                            control.release();
                            exitResult.liveRate = page.liveRate;
                            exitResult.similarity = page.similarity;
                            String image = page.userImageData.image;
                            page.verifyControl.resultListener.onResult(exitResult);
                        }
                        if (page.getActivity() != null) {
                            page.getActivity().finish();
                        }
                    } else {
                        WLogger.i(TAG, "Reflect Mode verify failed!");
                        AuthSdk.getInstance();
                        AuthSdk.reporter.trackEvent(callback.fragment.getActivity(), "facepage_upload_server_error",
                                callback.fragment.faceCode + "+" + callback.fragment.faceMsg, null);
                        callback.fragment.handleUploadError("WBFaceErrorDomainCompareServer");
                    }
                    // The success and non-zero-code branches both end here, so the shared
                    // reporting below runs only for a null response, an empty payload or the
                    // null-code case.
                    return;
                } else {
                    WLogger.e(TAG, "Reflect Mode upload failed! faceCode is null!");
                    callback.fragment.faceCode = "51200";
                    callback.fragment.faceMsg = "Reflect Mode upload failed! faceCode is null!";
                }
            } else {
                // 上传失败
                WLogger.i(TAG, TextLogUtils.newBuilderOf("upload failed,enMsg is null！").append(response.code).append(",").append(response.msg).append(",").append(response.debugMsg).toString());
                callback.fragment.faceCode = "51200";
                callback.fragment.faceMsg = TextLogUtils.newBuilderOf("upload failed!enMsg is null！").append(response.code).append(",")
                        .append(response.msg).append(",").append(response.debugMsg).toString();
                callback.fragment.sign = null;
                callback.fragment.riskInfo = null;
            }
        } else {
            WLogger.i(TAG, "Reflect Mode upload failed! baseResponse is null！");
            callback.fragment.faceCode = "51200";
            callback.fragment.faceMsg = "Reflect Mode upload failed! baseResponse is null！";
            callback.fragment.sign = null;
            callback.fragment.riskInfo = null;
        }
        // Shared tail for the three cases that fall through: one upload-error event with code and
        // message joined by "+", then handleUploadError with the compare-server domain.
        AuthSdk.getInstance();
        AuthSdk.reporter.trackEvent(callback.fragment.getActivity(), "facepage_upload_server_error",
                callback.fragment.faceCode + "+" + callback.fragment.faceMsg, null);
        callback.fragment.handleUploadError("WBFaceErrorDomainCompareServer");
    }

    public MomentListFragment(
            UploadResultCallback uploadResultCallback, GetGradeFaceCompareResult.GetResultReflectModeResponse response) {
        this.callback = uploadResultCallback;
        this.response = response;
    }
}
