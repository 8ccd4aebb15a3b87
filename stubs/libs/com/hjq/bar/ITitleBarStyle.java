// Stand-in for TitleBar's style contract (library not served): what a default style supplies.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    int getBackgroundColor();

    int getTitleColor();

    int getSideTextColor();

    /** 左边的返回图标 */
    Drawable getBackIcon(Context context);
}
