/*
 * Runnable holding a FaceDetectManager that reads the manager's UI config and context resources.
 * It uses them to recolor the FaceRecordFragment registered as the manager's event listener.
 */
package face.liveness.flow;

import com.tencent.cloud.huiyansdkface.R$color;

import app.face.callback.FaceRecordFragment;

public class TitleColorUpdater implements Runnable {
    public final FaceDetectManager manager;

    public TitleColorUpdater(final FaceDetectManager manager) {
        super();
        this.manager = manager;
    }

    // Applies the tips text and border colors for the configured color mode.
    @Override
    public void run() {
        // Does nothing without a listener; otherwise the listener is cast to FaceRecordFragment,
        // so any other listener type throws ClassCastException.
        if (this.manager.eventListener != null) {
            // The literal is the receiver, so a null colorMode matches no branch, and any mode
            // other than black, white or custom also leaves colors unchanged. Black and white
            // share the base blue border and differ only in text color.
            if ("black".equals(this.manager.config.uiConfig.colorMode)) {
                ((FaceRecordFragment) this.manager.eventListener).setTipsTextColor(this.manager.context.getResources().getColor(R$color.wbcf_white));
                ((FaceRecordFragment) this.manager.eventListener).setBorderColor(this.manager.context.getResources().getColor(R$color.wbcf_sdk_base_blue));
            } else if ("white".equals(this.manager.config.uiConfig.colorMode)) {
                ((FaceRecordFragment) this.manager.eventListener).setTipsTextColor(this.manager.context.getResources().getColor(R$color.wbcf_black_text));
                ((FaceRecordFragment) this.manager.eventListener).setBorderColor(this.manager.context.getResources().getColor(R$color.wbcf_sdk_base_blue));
            } else if ("custom".equals(this.manager.config.uiConfig.colorMode)) {
                ((FaceRecordFragment) this.manager.eventListener).setTipsTextColor(this.manager.context.getResources().getColor(R$color.wbcf_custom_tips_text));
                ((FaceRecordFragment) this.manager.eventListener).setBorderColor(this.manager.context.getResources().getColor(R$color.wbcf_custom_border));
            }
        }
    }
}
