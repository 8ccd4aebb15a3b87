/*
 * Edit text that forces password masking in code. Every constructor chains to the three-argument
 * one, which sets the text-password input type after super so that it overrides any inputType from
 * the layout.
 */
package com.lorderen.app.maas.guiyang.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：内容以圆点显示（是否明文由页面上的勾选框另行控制）
 */
public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        // Passing the editTextStyle attribute keeps the default edit-text look; passing 0 would
        // apply no default style.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // 密码类型会把字体换成等宽，改回默认字体
        setTypeface(Typeface.DEFAULT);
    }
}
