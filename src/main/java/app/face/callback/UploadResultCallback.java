/*
 * Receives the outcome of the face-compare upload request. On both failure and success it first
 * dismisses and clears the host's loading dialog, then hands the follow-up work to the host's
 * delayer. Failure records code 51100 and a code/message string, then calls showError. Success
 * passes the typed response to ReflectUploadCallback. onFinish deletes the uploaded and temporary
 * videos and clears any host paths that still point at them.
 */
package app.face.callback;

import com.tencent.cloud.huiyansdkface.facelight.net.GetGradeFaceCompareResult;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.b.b_2;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;

import app.text.log.TextLogUtils;
import face.liveness.common.AuthSdk;
import face.liveness.common.file.FileUtils;
import face.record.video.FileConstants;

import android.text.TextUtils;

import java.io.IOException;

/**
 * Handles the result of the face compare upload.
 */
public class UploadResultCallback implements WeReq.Callback {

    public final FaceRecordFragment host;
    public final String videoPath;
    public final String longVideoPath;

    public UploadResultCallback(FaceRecordFragment host, String videoPath, String longVideoPath) {
        this.host = host;
        this.videoPath = videoPath;
        this.longVideoPath = longVideoPath;
    }

    @Override
    public void onStart(WeReq req) {
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType errType, int code, String msg, IOException e) {
        WLogger.e(FaceRecordFragment.TAG, "upload onFailed！" + msg);
        AuthSdk.getInstance().reporter.trackEvent(this.host.getActivity(), "facepage_upload_network_error",
                code + "+" + msg, null);
        // The dialog is set to null after dismissing, so the success and failure paths never
        // dismiss the same dialog twice.
        if (this.host.loadingDialog != null) {
            this.host.loadingDialog.dismiss();
            this.host.loadingDialog = null;
        }
        this.host.widgetHolder.delayer.a(50, new b_2() {
            @Override
            public void a() {
                // faceMsg joins the parts with no separator. For example, code 500 with msg "x"
                // gives "code=500msg=x".
                host.faceCode = "51100";
                host.faceMsg = TextLogUtils.newBuilderOf("code=").append(code)
                        .append("msg=").append(msg).toString();
                host.showError("WBFaceErrorDomainCompareNetwork");
            }
        });
    }

    @Override
    public void onFinish() {
        WLogger.d(FaceRecordFragment.TAG, "upload onFinish!need delete video.");
        FileUtils.deleteFile(this.videoPath);
        FileUtils.deleteFile(this.longVideoPath);
        FileUtils.deleteFile(this.host.tempVideoPath);
        // The original long video is removed only when the host's deleteOriginLong flag is set;
        // the other files are removed every time.
        if (this.host.deleteOriginLong) {
            WLogger.d(FaceRecordFragment.TAG, "DELETE origin long video file");
            FileUtils.deleteFile(FileConstants.originLongVideoPath);
        }
        // Host paths are cleared only if they still equal the paths this callback was built with,
        // so a newer recording stored on the host is kept. TextUtils.equals also accepts nulls
        // here.
        if (TextUtils.equals(this.host.videoPath, this.videoPath)) {
            this.host.videoPath = "";
        }
        if (TextUtils.equals(this.host.longVideoPath, this.longVideoPath)) {
            this.host.longVideoPath = "";
        }
    }

    @Override
    public void onSuccess(WeReq req, Object response) {
        // The response is cast without a type check, so the request must be set up to produce the
        // reflect-mode response type.
        final GetGradeFaceCompareResult.GetResultReflectModeResponse bean =
                (GetGradeFaceCompareResult.GetResultReflectModeResponse) response;
        WLogger.d(FaceRecordFragment.TAG, "upload onSuccess");
        if (this.host.loadingDialog != null) {
            this.host.loadingDialog.dismiss();
            this.host.loadingDialog = null;
        }
        this.host.widgetHolder.delayer.a(50, new ReflectUploadCallback(this, bean));
    }
}
