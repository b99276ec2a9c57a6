/*
 * Shows the entries of a BaseTagAdapter as tag views and tracks picked positions. setAdapter or
 * setTags fill the adapter, and reload rebuilds every child from it, marking a view selected when
 * its position is in the selected list; the adapter's notifyDataSetChanged calls reload through
 * the observer set in setAdapter. Taps go to onTagClick, which either passes them to the click
 * listener or updates the selected list, refreshes the children's selected state in place and
 * reports a copy. Many getters and setters are aliases over the same mode, limit and listener
 * fields.
 */
package com.torletor.android.base.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.storage.ui.tag.BaseTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A FlowLayout whose children are tags made by a BaseTagAdapter. Check mode 0 only shows the tags,
 * 1 lets one be picked, 2 lets up to the limit be picked (0 = no limit); picks go to the select
 * listener as the list of picked positions. A click listener (e.g. delete) hears taps in mode 0.
 */
public class FlowTagLayout extends FlowLayout {
    /**
     * setMode takes any int unchecked; onTagClick treats every value other than 0 and 1 as
     * multi-pick.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    /** Hears the picked positions after each pick. */
    public interface OnTagSelectListener {
        /**
         * The default forwards to onItemSelect, so a listener may implement either; one that
         * overrides onTagSelect alone never reaches onItemSelect.
         */
        default void onTagSelect(FlowTagLayout layout, int position, List<Integer> selectedList) {
            onItemSelect(layout, position, selectedList);
        }

        default void onItemSelect(FlowTagLayout layout, int position, List<Integer> selectedList) {
        }
    }

    /** Hears a tap on a tag. */
    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout layout, View view, int position);
    }

    private BaseTagAdapter adapter;
    private int mode = FLOW_TAG_CHECKED_NONE;
    private int limit;
    /**
     * Holds positions, not items, in the order they were picked, without duplicates. setTags
     * clears it but setAdapter does not, so old positions carry over to a new adapter.
     */
    private final List<Integer> selected = new ArrayList<>();
    private OnTagSelectListener selectListener;
    private OnTagClickListener clickListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTagAdapter getAdapter() {
        return adapter;
    }

    public BaseTagAdapter getTagAdapter() {
        return adapter;
    }

    /**
     * Registering reload as the observer makes the adapter's notifyDataSetChanged rebuild this
     * layout; a null adapter throws NullPointerException at setObserver.
     */
    public void setAdapter(BaseTagAdapter adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::reload);
        reload();
    }

    public int getMode() { return mode; }
    /**
     * Changing the mode neither clears nor trims the picks: switching from multi to single with
     * [0, 2] picked keeps both until a tap on an unpicked tag replaces them.
     */
    public void setMode(int mode) { this.mode = mode; }
    public int getTagCheckMode() { return mode; }
    public void setTagCheckMode(int mode) { this.mode = mode; }

    public int getMSelectedLimit() { return limit; }
    /**
     * All the limit setters write the same field; 0 or a negative value means no limit, since
     * onTagClick checks only limit > 0.
     */
    public void setMSelectedLimit(int limit) { this.limit = limit; }
    public int getMaxSelectCount() { return limit; }
    public void setMaxSelectCount(int limit) { this.limit = limit; }
    public int getSelectedMaxTagSize() { return limit; }
    public void setSelectedMaxTagSize(int limit) { this.limit = limit; }
    public void setSelectMax(int limit) { this.limit = limit; }

    public OnTagSelectListener getMSelectListener() { return selectListener; }
    public void setMSelectListener(OnTagSelectListener l) { selectListener = l; }
    public OnTagSelectListener getOnTagSelectListener() { return selectListener; }
    public void setOnTagSelectListener(OnTagSelectListener l) { selectListener = l; }
    public OnTagClickListener getOnTagDeleteListener() { return clickListener; }
    public void setOnTagDeleteListener(OnTagClickListener l) { clickListener = l; }

    /** The tags shown; without an adapter set, plain text tags are made. */
    @SuppressWarnings("unchecked")
    public void setTags(List<?> tags) {
        // Setting the text adapter already reloads once with an empty list; the reload below shows
        // the new tags.
        if (adapter == null) setAdapter(new TextTagAdapter(getContext()));
        adapter.dataList.clear();
        adapter.dataList.addAll(tags);
        // Picks are cleared because stored positions would point into the old list.
        selected.clear();
        reload();
    }

    /**
     * A copy, so changing it leaves the shown tags as they are.
     */
    public List<?> getItems() { return adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.dataList); }
    public void setItems(List<?> items) { setTags(items); }
    public void setData(List<?> items) { setTags(items); }
    public void setTagList(List<?> items) { setTags(items); }

    public List<Integer> getSelectedPositions() {
        return new ArrayList<>(selected);
    }

    public void setSelectedPositions(List<Integer> positions) {
        selected.clear();
        // Drops null, negative and repeated positions but keeps ones past the end and ignores mode
        // and limit; e.g. [1, 1, 7] with three tags stores [1, 7] and only tag 1 shows as
        // selected.
        for (Integer p : positions) if (p != null && p >= 0 && !selected.contains(p)) selected.add(p);
        reload();
    }

    /** Picks the tags at these positions (as setSelectedPositions). */
    public void setSelectedItems(List<Integer> positions) {
        setSelectedPositions(positions == null ? new ArrayList<>() : positions);
    }

    void reload() {
        removeAllViews();
        if (adapter == null) return;
        // Every child is removed and made again by the adapter, so no per-view state other than
        // selection survives a reload.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(i, this);
            // The copy gives the click lambda an effectively final position for this tag.
            int position = i;
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag);
        }
    }

    void onTagClick(View view, int position) {
        // In mode 0 taps only reach the click listener; the picks stay unchanged and the select
        // listener is not called.
        if (mode == FLOW_TAG_CHECKED_NONE) {
            if (clickListener != null) clickListener.onItemClick(this, view, position);
            return;
        }
        if (selected.contains(position)) {
            // Integer.valueOf makes this List.remove(Object), removing the value; remove(position)
            // would remove by index instead. Tapping a picked tag unpicks it in either pick mode.
            selected.remove(Integer.valueOf(position));
        } else if (mode == FLOW_TAG_CHECKED_SINGLE) {
            selected.clear();
            selected.add(position);
        } else {
            // E.g. limit 2 with [0, 3] picked: tapping 5 returns here, nothing changes and the
            // select listener is not told.
            if (limit > 0 && selected.size() >= limit) return;
            selected.add(position);
        }
        // reload adds children in position order, so child index i is position i and the selected
        // state can be updated without a rebuild; the listener then gets a copy, so it cannot
        // change the stored picks.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(selected.contains(i));
        if (selectListener != null) selectListener.onTagSelect(this, position, new ArrayList<>(selected));
    }

    /** Plain text tags for layouts that only show a list. */
    static final class TextTagAdapter extends BaseTagAdapter<Object, android.widget.TextView> {
        TextTagAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            // Not used, since getView below builds the TextView in code instead of inflating.
            return 0;
        }

        @Override
        public View getView(int position, android.view.ViewGroup parent) {
            android.widget.TextView view = new android.widget.TextView(context);
            // 6 dp as pixels, rounded: at density 2.0 the padding is 12 px, at 1.5 it is 9 px.
            int pad = Math.round(6 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            bindViewHolder(view, dataList.get(position), position);
            return view;
        }

        @Override
        public android.widget.TextView createViewHolder(View convertView) {
            return (android.widget.TextView) convertView;
        }

        @Override
        public void bindViewHolder(android.widget.TextView viewHolder, Object data, int position) {
            // String.valueOf shows a null entry as "null" and any other object by its toString.
            viewHolder.setText(String.valueOf(data));
        }
    }
}
