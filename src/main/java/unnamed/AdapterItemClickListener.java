/*
 * Forwards a tap on a recycler row, or on a view inside it, to the listener registered on its
 * BaseQuickAdapter. The view holder supplies the row's position at tap time and the adapter
 * supplies the listener, so both must be set before any tap.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        // Type 0 reports an item click and type 1 a child-view click. Any other type throws a
        // NullPointerException.
        if (this.type != 0) {
            if (this.type != 1) {
                throw null;
            }
            int adapterPosition = ((BaseViewHolder) this.holder).getAdapterPosition();
            // A position of -1 means the holder is no longer bound to a row, so the tap is
            // dropped.
            if (adapterPosition != -1) {
                Objects.requireNonNull((com.chad.library.adapter.base.BaseQuickAdapter) this.adapter);
                // Adding zero leaves the adapter position unchanged; for example, row 3 is
                // reported as 3.
                int position = adapterPosition + 0;
                com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view, "");
                Objects.requireNonNull(baseQuickAdapter);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "");
                com.chad.library.adapter.base.listener.OnItemChildClickListener onItemChildClickListener = baseQuickAdapter.getOnItemChildClickListener();
                // If no child-click listener is registered, the tap is ignored.
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(baseQuickAdapter, view, position);
                    return;
                }
                return;
            }
            return;
        }
        int adapterPosition2 = ((BaseViewHolder) this.holder).getAdapterPosition();
        if (adapterPosition2 != -1) {
            Objects.requireNonNull((com.chad.library.adapter.base.BaseQuickAdapter) this.adapter);
            int position2 = adapterPosition2 + 0;
            com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter2 = (com.chad.library.adapter.base.BaseQuickAdapter) this.adapter;
            kotlin.jvm.internal.Intrinsics.checkNotNull(view, "");
            Objects.requireNonNull(baseQuickAdapter2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "");
            com.chad.library.adapter.base.listener.OnItemClickListener onItemClickListener = baseQuickAdapter2.getOnItemClickListener();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(baseQuickAdapter2, view, position2);
            }
        }
    }

    /**
     * The adapter and holder are cast only when a tap arrives, so wrong types fail at that point
     * with a ClassCastException.
     */
    public AdapterItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.adapter = obj;
        this.holder = obj2;
    }
}
