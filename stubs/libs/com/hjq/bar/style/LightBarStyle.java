// Stand-in for TitleBar's LightBarStyle (library not served): white bar, dark texts, a drawn back arrow.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.hjq.bar.ITitleBarStyle;

public class LightBarStyle implements ITitleBarStyle {

    @Override
    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getTitleColor() {
        return 0xFF222222;
    }

    @Override
    public int getSideTextColor() {
        return 0xFF666666;
    }

    @Override
    public Drawable getBackIcon(Context context) {
        // The back icon here is an arrow drawn with a path in the title colour, not the arrow
        // image the library's light style bundles.
        return new BackArrowDrawable(context.getResources().getDisplayMetrics().density, getTitleColor());
    }

    /**
     * 用画笔画出的返回箭头 "<"
     */
    static class BackArrowDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrowDrawable(float density, int color) {
            mSize = (int) (24 * density);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * density);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            Path path = new Path();
            path.moveTo(b.left + b.width() * 0.62f, b.top + b.height() * 0.2f);
            path.lineTo(b.left + b.width() * 0.32f, b.centerY());
            path.lineTo(b.left + b.width() * 0.62f, b.top + b.height() * 0.8f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public void setTint(int tintColor) {
            mPaint.setColor(tintColor);
            invalidateSelf();
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
