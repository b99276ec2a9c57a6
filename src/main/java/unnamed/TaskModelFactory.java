package unnamed;

import com.torletor.android.task.lib.mvp.model.TaskModel;

public final class TaskModelFactory extends o0.m.b.e implements o0.m.a.a<TaskModel> {
    public final int branch;

    @Override
    public final Object a() {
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
