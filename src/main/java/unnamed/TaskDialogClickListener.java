package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.torletor.android.base.mvp.BaseModel;
import com.torletor.android.task.lib.mvp.model.TaskModel;

import java.util.Objects;

import app.core.common.base.StringUtils;
import app.task.api.TaskApi;
import app.task.api.TaskApiProvider;
import app.ui.profile.FeedItemBinding;
import app.task.dialog.SignInErrorCallback;
import app.task.dialog.SignInSuccessCallback;
import app.task.dialog.TaskSignInDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TaskDialogClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    throw null;
                }
                TaskSignInDialog taskSignInDialog = (TaskSignInDialog) this.target;
                FeedItemBinding binding = taskSignInDialog.binding;
                if (binding != null) {
                    ProgressBar loadingBar = binding.loadingBar;
                    if (loadingBar != null) {
                        loadingBar.setVisibility(0);
                    }
                }
                BaseModel taskModel = (TaskModel) taskSignInDialog.factoryLazy.getValue();
                Objects.requireNonNull(taskModel);
                m0.b.a.b.e checkIn = taskModel.handleResponse(((TaskApi) TaskApiProvider.api).checkIn());
                m0.b.a.b.i ioScheduler = m0.b.a.g.a.b_3;
                Intrinsics.checkNotNullExpressionValue(ioScheduler, StringUtils.decode(""));
                m0.b.a.b.i mainScheduler = m0.b.a.a.a.b.a();
                Intrinsics.checkNotNullExpressionValue(mainScheduler, StringUtils.decode(""));
                Intrinsics.checkNotNullParameter(ioScheduler, StringUtils.decode(""));
                Intrinsics.checkNotNullParameter(mainScheduler, StringUtils.decode(""));
                Intrinsics.checkNotNullParameter(checkIn, StringUtils.decode(""));
                // Run the request on the io scheduler and deliver results on the main thread
                m0.b.a.b.e scheduled = checkIn.p(ioScheduler).m(mainScheduler);
                Intrinsics.checkNotNullExpressionValue(scheduled, StringUtils.decode(""));
                m0.b.a.b.e transformed = m0.b.a.b.e.r(scheduled);
                Intrinsics.checkNotNullExpressionValue(transformed, "transform(TaskApiImpl.si\u2026chedulerUtils.ioToMain())");
                transformed.n(new SignInSuccessCallback<>(taskSignInDialog), new SignInErrorCallback<>(taskSignInDialog), m0.b.a.e.b.a.c_3);
                return;
            }
            ((TaskSignInDialog) this.target).dismiss();
            return;
        }
        ((TaskSignInDialog) this.target).dismiss();
    }
}
