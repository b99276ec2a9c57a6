/*
 * ViewGroup that lays children out left to right and starts a new row when the next child, with
 * its margins, would pass the width inside the padding. onMeasure splits the children into rows
 * once to find the widest row and the summed row heights, and uses them only for a dimension that
 * is not EXACTLY. onLayout repeats the split on the actual width, records it in rows and
 * rowHeights, then stacks the rows downward from the top padding.
 */
package com.torletor.android.base.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {


    /**
     * Parallel lists rebuilt on every onLayout: rows.get(i) holds row i's children and
     * rowHeights.get(i) its tallest child plus vertical margins.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Both factories produce MarginLayoutParams, which the casts in onMeasure and onLayout
        // depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // If the first child alone is too wide, this closes an empty row of height 0 before
            // that child starts its own row.
            if (cWidth + rowWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(rowHeight);
                rows.add(row);
                rowWidth = 0;
                rowHeight = cHeight + lp.topMargin + lp.bottomMargin;
                row = new ArrayList<>();
            }
            rowWidth += cWidth + lp.leftMargin + lp.rightMargin;
            rowHeight = Math.max(rowHeight, cHeight + lp.topMargin + lp.bottomMargin);
            row.add(child);
        }
        // The last open row is never closed inside the loop, so it is added here; with no children
        // this is one empty row of height 0.
        rowHeights.add(rowHeight);
        rows.add(row);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            row = rows.get(i);
            rowHeight = rowHeights.get(i);
            for (int j = 0; j < row.size(); j++) {
                View child = row.get(j);
                // GONE children still counted when rows were split, but they are skipped here
                // without advancing left.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            top += rowHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild subtracts only the parent's padding from the spec, so margins are added
            // separately below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: with 100 px inside the padding and child widths 40, 50 and 30 including
            // margins, the rows are 40+50=90 and 30. Width becomes 90, and height is the sum of
            // both row heights.
            if (rowWidth + cWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, rowWidth);
                height += rowHeight;
                rowWidth = cWidth;
                rowHeight = cHeight;
            } else {
                rowWidth += cWidth;
                rowHeight = Math.max(rowHeight, cHeight);
            }
            // The last child's row is still open, so it is folded in here; with no children, width
            // and height stay 0.
            if (i == cCount - 1) {
                width = Math.max(rowWidth, width);
                height += rowHeight;
            }
        }
        // AT_MOST and UNSPECIFIED both take content size plus padding, not clamped to the spec's
        // size.
        if (modeWidth != MeasureSpec.EXACTLY) {
            sizeWidth = getPaddingLeft() + width + getPaddingRight();
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = getPaddingTop() + height + getPaddingBottom();
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

}
