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
        if (this.type != 0) {
            if (this.type != 1) {
                throw null;
            }
            int adapterPosition = ((BaseViewHolder) this.holder).getAdapterPosition();
            if (adapterPosition != -1) {
                Objects.requireNonNull((j.j.a.a.a.b) this.adapter);
                int position = adapterPosition + 0;
                j.j.a.a.a.b baseQuickAdapter = (j.j.a.a.a.b) this.adapter;
                o0.m.b.d.b(view, "");
                Objects.requireNonNull(baseQuickAdapter);
                o0.m.b.d.f(view, "");
                j.j.a.a.a.d.a onItemChildClickListener = baseQuickAdapter.j_3;
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.a(baseQuickAdapter, view, position);
                    return;
                }
                return;
            }
            return;
        }
        int adapterPosition2 = ((BaseViewHolder) this.holder).getAdapterPosition();
        if (adapterPosition2 != -1) {
            Objects.requireNonNull((j.j.a.a.a.b) this.adapter);
            int position2 = adapterPosition2 + 0;
            j.j.a.a.a.b baseQuickAdapter2 = (j.j.a.a.a.b) this.adapter;
            o0.m.b.d.b(view, "");
            Objects.requireNonNull(baseQuickAdapter2);
            o0.m.b.d.f(view, "");
            j.j.a.a.a.d.b onItemClickListener = baseQuickAdapter2.h_3;
            if (onItemClickListener != null) {
                onItemClickListener.a(baseQuickAdapter2, view, position2);
            }
        }
    }

    public AdapterItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.adapter = obj;
        this.holder = obj2;
    }
}
