/*
 * Measures an image view whose height follows its width at a fixed ratio read from the sizeRatio
 * attribute. With a positive ratio, onMeasure replaces the height spec with an exact one;
 * otherwise measuring is unchanged.
 */
package com.lorderen.app.maas.guiyang.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorderen.app.maas.guiyang.R;

/**
 * 按宽高比（sizeRatio = 宽 / 高）由宽度算出高度的 ImageView；未设置时与普通 ImageView 相同
 */
public class RatioImageView extends AppCompatImageView {

    private final float mRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Defaults to 0, which turns the ratio off. ta.recycle() gives the array back to the
        // shared pool.
        mRatio = ta.getFloat(R.styleable.RatioImageView_sizeRatio, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is the width divided by the ratio, rounded. For example, width 300 and ratio
            // 1.5 give an exact height of 200. The width spec is passed on unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width / mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
