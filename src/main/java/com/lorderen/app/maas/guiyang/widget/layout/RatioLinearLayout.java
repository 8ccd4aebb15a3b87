/*
 * A LinearLayout whose height is derived from its width and the sizeRatio attribute during
 * onMeasure. A ratio of 0 or less leaves measuring as in a plain LinearLayout.
 */
package com.lorderen.app.maas.guiyang.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorderen.app.maas.guiyang.R;

/**
 * 按宽高比（sizeRatio = 宽 / 高）由宽度算出高度的 LinearLayout；未设置时与普通 LinearLayout 相同
 */
public class RatioLinearLayout extends LinearLayout {

    private final float mRatio;

    public RatioLinearLayout(Context context) {
        this(context, null);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioLinearLayout);
        // Read once at construction. The one-argument constructor passes null attributes, so the
        // ratio stays 0.
        mRatio = ta.getFloat(R.styleable.RatioLinearLayout_sizeRatio, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 and ratio 2 give an exact height of 540. Children are then
            // measured against that fixed height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width / mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
