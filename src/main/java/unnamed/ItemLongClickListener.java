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
                int position = ((BaseViewHolder) viewHolder).getAdapterPosition();
                boolean consumed;
                if (position != -1) {
                    Objects.requireNonNull((j.j.a.a.a.b) target);
                    position -= 0;
                    j.j.a.a.a.b adapter = (j.j.a.a.a.b) target;
                    o0.m.b.d.b(view, "");
                    Objects.requireNonNull(adapter);
                    o0.m.b.d.f(view, "");
                    j.j.a.a.a.d.c listener = adapter.i_2;
                    if (listener == null) {
                        consumed = false;
                    } else {
                        consumed = listener.a(adapter, view, position);
                    }
                } else {
                    consumed = false;
                }

                return consumed;
            case 1:
                boolean invokeOnItemClick = ((BaseViewHolder) viewHolder).getAdapterPosition() != -1;
                if (invokeOnItemClick) {
                    Objects.requireNonNull((j.j.a.a.a.b) target);
                    j.j.a.a.a.b clickAdapter = (j.j.a.a.a.b) target;
                    o0.m.b.d.b(view, "");
                    Objects.requireNonNull(clickAdapter);
                    o0.m.b.d.f(view, "");
                }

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
