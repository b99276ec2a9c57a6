/*
 * Key listener on the result screen that turns a released back key into the final result for the
 * caller. It sets the fragment's clicked flag so that only the first back release acts. It then
 * builds an ExitResult whose success follows uploadSuccess and copies the fragment's liveRate and
 * similarity into it. The result goes to the verify controller's result callback when one is set,
 * and the activity is finished.
 */
package app.face.callback;

import android.view.KeyEvent;
import android.view.View;

import com.tencent.cloud.huiyansdkface.R;

import face.liveness.exit.ExitResult;
import face.liveness.flow.FaceVerifyControl;

public class BackKeyListener implements View.OnKeyListener {

    public final ResultFragment resultFragment;

    public BackKeyListener(ResultFragment fragment) {
        this.resultFragment = fragment;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only key-up of the back key is handled (action 1 is ACTION_UP, code 4 is KEYCODE_BACK);
        // anything else returns false so the view's default handling runs.
        if (keyEvent.getAction() != 1 || i != 4) {
            return false;
        }
        ResultFragment fragment = this.resultFragment;
        // clicked is set before any callback fires, so a later back press returns false instead of
        // reporting a second result.
        if (fragment.clicked) {
            return false;
        }
        fragment.clicked = true;
        if (fragment.uploadSuccess) {
            FaceVerifyControl faceVerifyControl = fragment.verifyController;
            faceVerifyControl.isVerifying = true;
            if (faceVerifyControl.resultCallback != null) {
                ExitResult exitResult = new ExitResult();
                exitResult.isSuccess = true;
                faceVerifyControl.getSessionId();
                exitResult.liveRate = fragment.liveRate;
                exitResult.similarity = fragment.similarity;
                fragment.verifyController.resultCallback.onResult(exitResult);
            }
            // On the success path the callback has already fired, so a detached fragment only
            // skips finish; returning true still consumes the key.
            if (fragment.getActivity() == null) {
                return true;
            }
        } else {
            // The failure path checks for the activity before building a result, so a detached
            // fragment reports nothing at all.
            if (fragment.getActivity() == null) {
                return true;
            }
            FaceVerifyControl faceVerifyControl2 = fragment.verifyController;
            faceVerifyControl2.isVerifying = true;
            if (faceVerifyControl2.resultCallback != null) {
                ExitResult exitResult2 = new ExitResult();
                exitResult2.isSuccess = false;
                faceVerifyControl2.getSessionId();
                exitResult2.liveRate = fragment.liveRate;
                exitResult2.similarity = fragment.similarity;
                if (fragment.errorCode.equals("51100") || fragment.errorCode.equals("51200")) {
                    fragment.getStringRes(R.string.wbcf_request_fail);
                }
                fragment.verifyController.resultCallback.onResult(exitResult2);
            }
        }
        fragment.getActivity().finish();
        return true;
    }
}
