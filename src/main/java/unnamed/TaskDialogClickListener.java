/*
 * Handles the buttons of TaskSignInDialog: types 0 and 1 dismiss the dialog, and type 2 sends the
 * check-in request. The check-in shows the dialog's loading bar, passes the TaskApi checkIn call
 * through the dialog's TaskModel, runs it on the io scheduler and delivers the result on the main
 * thread. There it goes to SignInSuccessCallback or SignInErrorCallback, both bound to the same
 * dialog. This listener never hides the loading bar itself.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.torletor.android.base.mvp.BaseModel;
import com.torletor.android.task.lib.mvp.model.TaskModel;

import java.util.Objects;

import app.StringUtils;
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
                    // Only types 0 to 2 are valid; any other value raises a NullPointerException.
                    throw null;
                }
                TaskSignInDialog taskSignInDialog = (TaskSignInDialog) this.target;
                FeedItemBinding binding = taskSignInDialog.binding;
                // The binding and the bar are both null-checked, so a click before the view is
                // bound still sends the request, just with no spinner.
                if (binding != null) {
                    ProgressBar loadingBar = binding.loadingBar;
                    if (loadingBar != null) {
                        loadingBar.setVisibility(0);
                    }
                }
                // The model comes from the dialog's factoryLazy, so every check-in click on the
                // same dialog uses the same source for the model.
                BaseModel taskModel = (TaskModel) taskSignInDialog.factoryLazy.getValue();
                Objects.requireNonNull(taskModel);
                io.reactivex.rxjava3.core.Observable checkIn = taskModel.handleResponse(((TaskApi) TaskApiProvider.INSTANCE.getApi()).checkIn());
                io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                Intrinsics.checkNotNullExpressionValue(ioScheduler, StringUtils.decode(""));
                io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                Intrinsics.checkNotNullExpressionValue(mainScheduler, StringUtils.decode(""));
                Intrinsics.checkNotNullParameter(ioScheduler, StringUtils.decode(""));
                Intrinsics.checkNotNullParameter(mainScheduler, StringUtils.decode(""));
                Intrinsics.checkNotNullParameter(checkIn, StringUtils.decode(""));
                // Run the request on the io scheduler and deliver results on the main thread
                io.reactivex.rxjava3.core.Observable scheduled = checkIn.subscribeOn(ioScheduler).observeOn(mainScheduler);
                Intrinsics.checkNotNullExpressionValue(scheduled, StringUtils.decode(""));
                // Observable.wrap returns the scheduled source as a plain Observable and adds no
                // operators, so the thread switching above stays in effect.
                io.reactivex.rxjava3.core.Observable transformed = io.reactivex.rxjava3.core.Observable.wrap(scheduled);
                Intrinsics.checkNotNullExpressionValue(transformed, "transform(TaskApiImpl.si\u2026chedulerUtils.ioToMain())");
                // Success and error each go to a callback holding the dialog, and the completion
                // action is the no-op EMPTY_ACTION, so completion alone has no effect.
                transformed.subscribe(new SignInSuccessCallback(taskSignInDialog), new SignInErrorCallback(taskSignInDialog), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                return;
            }
            ((TaskSignInDialog) this.target).dismiss();
            return;
        }
        ((TaskSignInDialog) this.target).dismiss();
    }
}
