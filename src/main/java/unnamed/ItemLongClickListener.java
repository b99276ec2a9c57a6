/*
 * Long-click listener bound to one item view of a BaseQuickAdapter list. Branch 0 passes the
 * item's current adapter position to the adapter's OnItemLongClickListener and returns that
 * listener's answer. Branch 1 only checks its arguments and never consumes the event. Other branch
 * values throw NullPointerException.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int branch;
    public final Object target;
    public final Object viewHolder;

    @Override
    public final boolean onLongClick(View view) {
        switch (branch) {
            case 0:
                // The position is read at click time rather than bind time, so it follows items
                // that have moved. A value of -1 (RecyclerView.NO_POSITION) means the holder is no
                // longer in the list, and the click is then not consumed.
                int position = ((BaseViewHolder) viewHolder).getAdapterPosition();
                boolean consumed;
                if (position != -1) {
                    Objects.requireNonNull((com.chad.library.adapter.base.BaseQuickAdapter) target);
                    // Subtracting zero leaves the position unchanged: 3 stays 3 and reaches the
                    // listener as 3.
                    position -= 0;
                    com.chad.library.adapter.base.BaseQuickAdapter adapter = (com.chad.library.adapter.base.BaseQuickAdapter) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view, "");
                    Objects.requireNonNull(adapter);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "");
                    com.chad.library.adapter.base.listener.OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
                    // With no listener set, the long click is reported as not consumed, so the
                    // view can handle it further.
                    if (listener == null) {
                        consumed = false;
                    } else {
                        consumed = listener.onItemLongClick(adapter, view, position);
                    }
                } else {
                    consumed = false;
                }

                return consumed;
            case 1:
                boolean invokeOnItemClick = ((BaseViewHolder) viewHolder).getAdapterPosition() != -1;
                if (invokeOnItemClick) {
                    Objects.requireNonNull((com.chad.library.adapter.base.BaseQuickAdapter) target);
                    com.chad.library.adapter.base.BaseQuickAdapter clickAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view, "");
                    Objects.requireNonNull(clickAdapter);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "");
                }

                // This branch returns false in every case, so the view's default long-click
                // handling still runs.
                return false;
        }

        throw null;
    }

    public ItemLongClickListener(int branch, Object target, Object viewHolder) {
        this.branch = branch;
        this.target = target;
        this.viewHolder = viewHolder;
    }
}
