/*
 * Handles a back-button click on the protocol page. If the activity's f can go back, it steps back
 * one page. Otherwise it reports an exit event, calls the activity's a() and finishes the
 * activity.
 */
package face.ui.listener;

import android.content.Context;
import android.view.View;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceProtocalActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.ui.report.EventReporter;

import java.util.Objects;

public class BackClickListener implements View.OnClickListener {
    public final FaceProtocalActivity activity;

    public BackClickListener(FaceProtocalActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.f.canGoBack()) {
            WLogger.d("FaceProtocalActivity", "左上角返回键，回到上一页");
            activity.f.goBack();
        } else {
            WLogger.d("FaceProtocalActivity", "左上角返回键，无上一页，退出授权sdk");
            EventReporter reporter = EventReporter.getInstance();
            Context context = activity.getApplicationContext();
            // requireNonNull only asserts that the singleton exists. The event is then sent
            // through the static tracker, not through that instance.
            Objects.requireNonNull(reporter);
            EventReporter.tracker.trackEvent(context, "authpage_detailpage_exit_self", "左上角返回", null);
            activity.a();
            activity.finish();
        }
    }
}
