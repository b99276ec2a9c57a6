package app.storage.ui.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tag views of a FlowTagLayout: one view per entry of dataList, inflated from
 * getLayoutId() and bound through the holder createViewHolder returns.
 */
public abstract class BaseTagAdapter<T, VH> {
    public final Context context;
    public final List<T> dataList = new ArrayList<>();
    private Runnable observer;

    public BaseTagAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View convertView);

    public abstract void bindViewHolder(VH viewHolder, T data, int position);

    public int getCount() {
        return dataList.size();
    }

    public View getView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        bindViewHolder(createViewHolder(view), dataList.get(position), position);
        return view;
    }

    /** Tells the layout showing this adapter to rebuild its tags. */
    public void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }

    public void setObserver(Runnable observer) {
        this.observer = observer;
    }
}
