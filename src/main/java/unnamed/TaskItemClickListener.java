package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletor.android.task.lib.bean.TaskBean;

import app.task.signin.ui.TaskBaseFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskItemClickListener implements j.j.a.a.a.d.a {
    public final int type;
    public final Object target;

    public TaskItemClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void a(j.j.a.a.a.b<Object, BaseViewHolder> adapter, View view, int position) {
        int type = this.type;
        if (type == 0) {
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "view");
            TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).newTasks, position);
            if (bean != null) {
                ((TaskBaseFragment) this.target).handleTaskClick(bean);
                return;
            }
            return;
        }
        if (type == 1) {
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "view");
            TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).dailyTasks, position);
            if (bean != null) {
                ((TaskBaseFragment) this.target).handleTaskClick(bean);
                return;
            }
            return;
        }
        if (type == 2) {
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "view");
            TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).timerTasks, position);
            if (bean != null) {
                ((TaskBaseFragment) this.target).handleTaskClick(bean);
                return;
            }
            return;
        }
        if (type != 3) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).advTasks, position);
        if (bean != null) {
            ((TaskBaseFragment) this.target).handleTaskClick(bean);
        }
    }
}
