/*
 * Handles child clicks in the task lists of TaskBaseFragment, with type choosing which list the
 * adapter position indexes: getNewTasks, getDailyTasks, getTimerTasks or getAdvTasks. Each branch
 * fetches the bean with getOrNull, so a position outside the list is ignored, and otherwise passes
 * the bean to the fragment's handleTaskClick. The item is read from the fragment's list, not from
 * the adapter, so the two must stay in the same order.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torletor.android.task.lib.bean.TaskBean;

import app.task.signin.ui.TaskBaseFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskItemClickListener implements OnItemChildClickListener {
    public final int type;
    public final Object target;

    public TaskItemClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int type = this.type;
        if (type == 0) {
            // These Kotlin checks throw if the adapter or the view is null, before any lookup;
            // every branch repeats them.
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "view");
            // getOrNull returns null for a negative position or one past the end, so position 3 in
            // a three-task list drops the click.
            TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).getNewTasks(), position);
            if (bean != null) {
                ((TaskBaseFragment) this.target).handleTaskClick(bean);
                return;
            }
            return;
        }
        if (type == 1) {
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "view");
            TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).getDailyTasks(), position);
            if (bean != null) {
                ((TaskBaseFragment) this.target).handleTaskClick(bean);
                return;
            }
            return;
        }
        if (type == 2) {
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "view");
            TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).getTimerTasks(), position);
            if (bean != null) {
                ((TaskBaseFragment) this.target).handleTaskClick(bean);
                return;
            }
            return;
        }
        // Only types 0 to 3 are valid; any other value raises a NullPointerException.
        if (type != 3) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The last branch works the same way as the others, but indexes getAdvTasks.
        TaskBean bean = CollectionsKt.getOrNull(((TaskBaseFragment) this.target).getAdvTasks(), position);
        if (bean != null) {
            ((TaskBaseFragment) this.target).handleTaskClick(bean);
        }
    }
}
