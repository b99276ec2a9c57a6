/*
 * Callbacks for a face flow's setup, labelled events, errors, cancellation and a final result with
 * a bizToken.
 */
package app.face.listener;

import android.content.Context;

public interface FaceStateListener {

    /**
     * 初始化
     */
    void init(Context application);


    void onEvent(String label, String message);

    /**
     * 错误回调
     */
    void onError(String error);

    void onCancel();

    void onResult(String bizToken, String error);
}
