/*
 * Puts a solid strip between consecutive items of a vertical list. getItemOffsets reserves
 * mDividerHeight pixels below each item except the last, and onDraw paints a strip of that height
 * in the same place, so the two must keep the same skip rule. Instances come only from
 * getInstance, and the setters return this for chaining.
 */
package com.lorderen.app.maas.guiyang.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 竖向列表分割线：相邻两项之间留 dividerHeight 并涂色；默认 1dp 浅灰色
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept so that setDividerColor can resolve colour resources.
     */
    private final Context mContext;
    private final Paint mPaint = new Paint();
    private int mDividerHeight = SizeUtils.dp2px(1);

    private LinearSpaceItemDecoration(Context context) {
        mContext = context;
        mPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    public static LinearSpaceItemDecoration getInstance(Context context) {
        return new LinearSpaceItemDecoration(context);
    }

    /**
     * Takes dp and stores the pixel value converted by SizeUtils.
     */
    public LinearSpaceItemDecoration setDividerHeightDp(int dp) {
        mDividerHeight = SizeUtils.dp2px(dp);
        return this;
    }

    public LinearSpaceItemDecoration setDividerColor(@ColorRes int colorRes) {
        mPaint.setColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views with no adapter position get no offset.
        int position = parent.getChildAdapterPosition(view);
        // 最后一项下面不留
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same condition as getItemOffsets, so paint only lands in space that was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The strip starts below the child's bottom margin and spans the list's width between
            // its left and right padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
        }
    }
}
