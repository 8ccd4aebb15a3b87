/*
 * Adds nothing to AppCompatTextView: each constructor passes its arguments on unchanged, so icons
 * and styling come entirely from the layout or the caller.
 */
package com.lorderen.app.maas.guiyang.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带图标的文本：图标由调用方设好 bounds 后经 setCompoundDrawables(Relative) 放入
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
