/*
 * Runnable that completes encoding for the record fragment, but only while the host's verify
 * status is 5. It picks the flag passed to finishEncode, marks encodeFinished and then calls
 * stopVerify. The host's encodeFinished flag makes every later run return at once. Any other
 * status, or a null status, is only logged as a warning and leaves encoding unfinished.
 */
package app.face.callback;

import app.text.log.TextLogUtils;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * Finishes the encoding once the verify status is 5, unless that was already done.
 */
public class EncodeTimeoutTask implements Runnable {

    public final FaceRecordFragment host;
    public final boolean timeout;

    public EncodeTimeoutTask(FaceRecordFragment host, boolean timeout) {
        this.host = host;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        if (!this.host.encodeFinished) {
            if (this.host.verifyStatus != null && this.host.verifyStatus.curStatus == 5) {
                TextLogUtils.logAppendedInt(TextLogUtils.newBuilderOf("mFaceVerifyStatus.getCurStatus()="),
                        this.host.verifyStatus.curStatus, FaceRecordFragment.TAG);
                // On the timeout path, the flag follows isEncodeOk on the host's current
                // encodeResult. Without a timeout, the encoding is always treated as successful.
                if (this.timeout) {
                    WLogger.d(FaceRecordFragment.TAG, "onEncodeFinish timeout!");
                    if (!this.host.isEncodeOk(this.host.encodeResult)) {
                        this.host.finishEncode(false);
                    } else {
                        this.host.finishEncode(true);
                    }
                } else {
                    this.host.finishEncode(true);
                }
                // Set after finishEncode and before stopVerify, so any later run of this task
                // stops at the first check.
                this.host.encodeFinished = true;
                this.host.stopVerify();
            } else {
                String errorMsg = this.host.verifyStatus == null ?
                        "mFaceVerifyStatus is NULL!" :
                        TextLogUtils.newBuilderOf("mFaceVerifyStatus.getCurStatus()=")
                                .append(this.host.verifyStatus.curStatus)
                                .toString();
                WLogger.w(FaceRecordFragment.TAG, errorMsg);
            }
        }
    }
}
