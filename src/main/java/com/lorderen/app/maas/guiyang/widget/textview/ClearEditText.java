/*
 * Edit text that shows a clear icon in its end compound-drawable slot while it has focus and holds
 * text, and empties itself when that icon is tapped. Focus changes and text changes both go
 * through updateClearIcon, which works out whether the icon should show. Touch handling reads the
 * same end slot to decide whether a release landed on the icon.
 */
package com.lorderen.app.maas.guiyang.widget.textview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lorderen.app.maas.guiyang.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时在末尾显示清除图标，点击图标清空内容
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Created once in the constructor and reused; it sits in the end slot only while
     * updateClearIcon says to show it.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.abc_ic_clear_material);
        // setCompoundDrawablesRelative draws a drawable at its current bounds, so they must be set
        // here; empty bounds would draw nothing.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Sets the starting state: a new view has no focus yet, so the icon starts hidden.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon and gaining it shows the icon again if there is text.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时就会回调这里，那时图标还没创建
        if (mClearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 is the end slot, which holds the clear icon only while it is shown. Only a
        // release is checked, so presses and moves still reach the normal handling.
        if (drawables[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // 图标在末尾：从右边界往回量出图标和内边距的宽度
            int iconStart = getWidth() - getPaddingEnd() - drawables[2].getBounds().width();
            // Example: width 300, end padding 16 and icon width 24 give iconStart 260, so a
            // release at x 260 or beyond clears the text. Returning true consumes the release, so
            // it does not also move the cursor.
            if (event.getX() >= iconStart) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // Both conditions must hold, so an empty focused field shows no icon.
        boolean show = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the other three slots keep whatever the layout or caller put
        // there.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }
}
