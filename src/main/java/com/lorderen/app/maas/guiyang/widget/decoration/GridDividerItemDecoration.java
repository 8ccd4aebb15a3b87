/*
 * Spaces grid cells evenly and paints the gaps in one colour, leaving no gap at the outer edges.
 * getItemOffsets splits each horizontal gap between the two neighbouring cells by column and puts
 * a top gap on every row after the first. onDraw then fills, for each attached child, the strips
 * between its decorated bounds and its own edges.
 */
package com.lorderen.app.maas.guiyang.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：格子之间留 spacing 像素并涂成 color，外边缘不留
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public GridDividerItemDecoration(int spacing, int color) {
        mSpacing = spacing;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column comes from the adapter position alone, so every item is treated as one span
        // wide. With spacing 10 and 3 spans, column 0 gets left 0 and right 7, column 1 gets 3 and
        // 4, and column 2 gets 6 and 0, so each pair of neighbours ends up 10 apart.
        int column = position % spanCount;
        // 每行的间距平均分到各格左右两侧，各列宽度一致
        outRect.left = column * mSpacing / spanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
        outRect.top = position >= spanCount ? mSpacing : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include offsets and margins. Drawing in onDraw puts the colour beneath
            // the items.
            manager.getDecoratedBoundsWithMargins(child, mBounds);
            // 画出格子四周留出的空隙
            c.drawRect(mBounds.left, mBounds.top, child.getLeft(), mBounds.bottom, mPaint);
            c.drawRect(child.getRight(), mBounds.top, mBounds.right, mBounds.bottom, mPaint);
            c.drawRect(child.getLeft(), mBounds.top, child.getRight(), child.getTop(), mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), mBounds.bottom, mPaint);
        }
    }

    /**
     * Any manager that is not a GridLayoutManager counts as one span, which gives zero side
     * offsets and only the top gap.
     */
    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }
}
