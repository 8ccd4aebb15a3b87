/*
 * Adds no behavior of its own: both constructors pass straight to SwitchCompat, which supplies the
 * checked state and toggling.
 */
package com.lorderen.app.maas.guiyang.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮：点击切换，setChecked / isChecked 读写状态
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
