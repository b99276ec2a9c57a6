/*
 * Key listener that turns a released Back key into a cancellation of the running verification on
 * the owning FaceRecordFragment.
 */
package app.face.callback;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener2 implements View.OnKeyListener {
    public final FaceRecordFragment page;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release fires the cancel, so one press cancels once; any other key event is
        // left unconsumed.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            FaceRecordFragment.cancelByKey(page, "手机返回键：用户验证中取消");
            return true;
        }
        return false;
    }

    public BackKeyListener2(FaceRecordFragment faceRecordFragment) {
        this.page = faceRecordFragment;
    }
}
