/*
 * Lays out a vertical wheel picker exactly MAX_ITEM items tall. onAttachedToWindow keeps the
 * RecyclerView and attaches a LinearSnapHelper. onMeasure sizes the list from the first item and
 * pads the top and bottom so the end items can reach the centre. Every layout pass and scroll step
 * refades the children by their distance from the centre. When scrolling stops, the item the snap
 * helper would centre is reported to OnPickerListener. Detaching clears the RecyclerView
 * reference, which turns off measuring and reporting.
 */
package com.lorderen.app.maas.guiyang.widget.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚轮选择器布局：竖向列表只显示 3 项，停止滚动时吸附到中间一项并回调 OnPickerListener；
 * 离中间越远的项越淡。
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    /** 可见项数（奇数，中间一项为选中项） */
    private static final int MAX_ITEM = 3;
    /** 边缘项的透明度 */
    private static final float MIN_ALPHA = 0.3f;

    /**
     * Decides which child counts as picked through findSnapView, and also settles flings on an
     * item.
     */
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private OnPickerListener mListener;

    /**
     * Always vertical and not reversed; instances are created through Builder.
     */
    private PickerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // 上下留出空白，第一项和最后一项也能滚到中间
        mRecyclerView.setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Later onMeasure and onScrollStateChanged calls skip their work while this is null.
        mRecyclerView = null;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // 尺寸由下面的 onMeasure 按条目高度决定
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // 高度取 MAX_ITEM 项的高度，以第一项为准；宽度未定时取条目宽度
        if (mRecyclerView != null && state.getItemCount() > 0) {
            View child = recycler.getViewForPosition(0);
            measureChildWithMargins(child, widthSpec, heightSpec);
            int itemHeight = getDecoratedMeasuredHeight(child);
            // For MAX_ITEM 3 and items 40 px tall, the padding is 40 px at top and bottom and the
            // height is exactly 120, so the first item can sit in the middle slot.
            int padding = itemHeight * (MAX_ITEM - 1) / 2;
            mRecyclerView.setPadding(0, padding, 0, padding);
            heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight * MAX_ITEM, View.MeasureSpec.EXACTLY);
            if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(getDecoratedMeasuredWidth(child), View.MeasureSpec.EXACTLY);
            }
            // The measured view goes back to the recycler so that layout can reuse it.
            recycler.recycleView(child);
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        fadeChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Faded after the move so the alpha values match the new positions.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        fadeChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null && mRecyclerView != null) {
            // Reported only when scrolling settles, not on each scroll step.
            mListener.onPicked(mRecyclerView, getPickedPosition());
        }
    }

    /**
     * 离中线越远越淡
     */
    private void fadeChildren() {
        float center = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Distance from the centre is scaled by half the height and capped at 1. With height
            // 120, a child centred at 60 keeps alpha 1. A child centred at 20 gets fraction 0.667
            // and alpha of about 0.53. Children centred at the top or bottom edge or beyond stop
            // at MIN_ALPHA.
            float fraction = Math.min(1f, Math.abs(center - childCenter) / center);
            child.setAlpha(1f - (1f - MIN_ALPHA) * fraction);
        }
    }

    /**
     * 当前选中（位于中间）的条目位置，没有条目时为 0
     */
    public int getPickedPosition() {
        View view = mSnapHelper.findSnapView(this);
        return view == null ? 0 : getPosition(view);
    }

    public void setOnPickerListener(OnPickerListener listener) {
        mListener = listener;
    }

    public static final class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The only way to get an instance; it just supplies the context.
         */
        public PickerLayoutManager build() {
            return new PickerLayoutManager(mContext);
        }
    }

    /**
     * 滚轮停止时回调选中的位置
     */
    public interface OnPickerListener {
        void onPicked(RecyclerView recyclerView, int position);
    }
}
