/*
 * Function0 that returns a new TaskModel on every call. Branches 0 and 1 behave the same, other
 * values throw NullPointerException, and FIRST and SECOND are the shared instances.
 */
package unnamed;

import com.torletor.android.task.lib.mvp.model.TaskModel;

public final class TaskModelFactory extends kotlin.jvm.internal.Lambda<TaskModel> implements kotlin.jvm.functions.Function0<TaskModel> {
    public final int branch;

    @Override
    public final TaskModel invoke() {
        switch (branch) {
            case 0:
                return new TaskModel();
            case 1:
                return new TaskModel();
        }
        throw null;
    }

    public TaskModelFactory(int branch) {
        super(0);
        this.branch = branch;
    }

    public static final TaskModelFactory FIRST = new TaskModelFactory(0);

    public static final TaskModelFactory SECOND = new TaskModelFactory(1);
}
