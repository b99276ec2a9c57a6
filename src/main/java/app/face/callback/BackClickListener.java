/*
 * Click handler for the title bar's left button: it logs the click and cancels the running
 * verification through the fragment's static cancelVerify helper.
 */
package app.face.callback;

import android.view.View;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class BackClickListener implements View.OnClickListener {

    public final FaceRecordFragment fragment;

    public BackClickListener(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    @Override
    public void onClick(View view) {
        WLogger.d(FaceRecordFragment.TAG, "onLeftClick() ");
        FaceRecordFragment.cancelVerify(this.fragment, "左上角返回键：用户验证中取消");
    }
}
