/*
 * Adds empty space around grid cells, optionally at the outer edges too, and leaves a set number
 * of leading and trailing items without space. Skipped leading items are left out of the column
 * count: index is measured from the first item that is not skipped, so a header does not shift the
 * columns.
 */
package com.lorderen.app.maas.guiyang.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：格子之间留 spacing 像素；includeEdge 为 true 时四周外边缘也留。
 * setNoShowSpace(start, end) 指定开头 start 项、末尾 end 项（如头部、尾部）不留间距。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final boolean mIncludeEdge;
    private int mStartSkip;
    private int mEndSkip;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    public GridSpaceItemDecoration setNoShowSpace(int start, int end) {
        mStartSkip = start;
        mEndSkip = end;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Returns without setting offsets for views with no adapter position, for the first
        // mStartSkip items and for the last mEndSkip items of the current item count.
        if (position == RecyclerView.NO_POSITION || position < mStartSkip || position >= state.getItemCount() - mEndSkip) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int index = position - mStartSkip;
        int column = index % spanCount;
        if (mIncludeEdge) {
            // With spacing 10 and 3 spans, column 0 gets left 10 and right 3, column 1 gets 7 and
            // 6, and column 2 gets 4 and 10. Both outer edges and each inner gap are therefore 10.
            // Only the first row gets a top gap, and every row gets a bottom gap.
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = (column + 1) * mSpacing / spanCount;
            outRect.top = index < spanCount ? mSpacing : 0;
            outRect.bottom = mSpacing;
        } else {
            // Same split as the grid divider: no outer edges, and a top gap from the second row
            // on.
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
            outRect.top = index >= spanCount ? mSpacing : 0;
        }
    }
}
