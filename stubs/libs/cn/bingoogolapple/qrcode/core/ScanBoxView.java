// Stand-in for BGA QR code's ScanBoxView (replaces the served 1.1.9): the scan frame with a tip text
// below it, drawn over the camera area.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBoxRect = new Rect();
    private String mTipText = "";

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(0x33000000);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mBorderPaint.setColor(0xFFFFFFFF);
        mTipPaint.setColor(0xFFFFFFFF);
        mTipPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText == null ? "" : tipText;
        invalidate();
    }

    /** 扫描框在本视图中的位置 */
    public Rect getBoxRect() {
        return mBoxRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 3;
        mBoxRect.set(left, top, left + size, top + size);
        // 框外半透明遮罩
        canvas.drawRect(0, 0, w, mBoxRect.top, mMaskPaint);
        canvas.drawRect(0, mBoxRect.bottom, w, h, mMaskPaint);
        canvas.drawRect(0, mBoxRect.top, mBoxRect.left, mBoxRect.bottom, mMaskPaint);
        canvas.drawRect(mBoxRect.right, mBoxRect.top, w, mBoxRect.bottom, mMaskPaint);
        // This stub draws only a grey mask and a plain static white border; the library's scan box
        // also draws corner marks and an animated scan line.
        canvas.drawRect(mBoxRect, mBorderPaint);
        if (!mTipText.isEmpty()) {
            StaticLayout layout = StaticLayout.Builder.obtain(mTipText, 0, mTipText.length(), mTipPaint, size)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(left, mBoxRect.bottom + mBorderPaint.getStrokeWidth() * 8);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
