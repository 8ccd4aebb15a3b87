/*
 * Draws a row of rounded boxes over an EditText whose own background and cursor are hidden, and
 * paints each typed digit centered in its box. The constructor caps the length and restricts input
 * to numbers; onTextChanged redraws after every edit and fires the listener once the text reaches
 * CODE_LENGTH; onDraw recomputes the layout from the current view size on every pass.
 */
package com.lorderen.app.maas.guiyang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 短信验证码输入：6 个方框逐位显示数字，输满 6 位时回调 OnCodeFinishListener.onComplete
 */
public class VerificationCodeView extends AppCompatEditText {

    /** 验证码位数 */
    private static final int CODE_LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBoxRect = new RectF();
    private OnCodeFinishListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters set in XML; this length filter is what keeps the text
        // from outgrowing the box count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        // Removing the background drops the default underline, leaving only the drawn boxes.
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(SizeUtils.dp2px(1));
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The super constructor can call this before mListener is assigned, hence the null check.
        // The listener fires again on any later edit that leaves six digits.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        if (mListener != null && text.length() == CODE_LENGTH) {
            mListener.onComplete(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 方框等宽排开，间距 8dp；正在输入的一格用文字颜色描边，其余灰色
        float gap = SizeUtils.dp2px(8);
        // Width minus five gaps, split evenly: a 340px view with an 8dp gap of 16px gives (340 -
        // 80) / 6 ≈ 43.3px boxes.
        float boxWidth = (getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        // Boxes are square unless the view is shorter than that, and they are centered vertically.
        float boxHeight = Math.min(boxWidth, getHeight());
        float top = (getHeight() - boxHeight) / 2;
        String code = getText() == null ? "" : getText().toString();
        // Uses the TextView's own paint, so text size and typeface follow the view's attributes;
        // only its color and alignment are set here.
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // A stroke is centered on its path, so insetting by half its width keeps the whole line
        // inside the box.
        float inset = mBoxPaint.getStrokeWidth() / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = i * (boxWidth + gap);
            mBoxRect.set(left + inset, top + inset, left + boxWidth - inset, top + boxHeight - inset);
            // Index code.length is the next box to fill; with all six digits entered no index
            // matches, so no box is highlighted.
            mBoxPaint.setColor(i == code.length() && hasFocus() ? getCurrentTextColor() : 0xFFDDDDDD);
            canvas.drawRoundRect(mBoxRect, SizeUtils.dp2px(4), SizeUtils.dp2px(4), mBoxPaint);
            if (i < code.length()) {
                // Setting the baseline at centerY minus half of ascent plus descent centers the
                // glyph vertically in the box.
                canvas.drawText(code.substring(i, i + 1), mBoxRect.centerX(),
                        mBoxRect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }

    /**
     * 验证码输入完成回调
     */
    public interface OnCodeFinishListener {
        void onComplete(String code);
    }
}
