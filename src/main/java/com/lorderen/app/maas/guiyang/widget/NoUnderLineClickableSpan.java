/*
 * Clickable span that draws its text in the theme_color resource with no underline. Its onClick is
 * empty, so clicks only have an effect if a subclass overrides it.
 */
package com.lorderen.app.maas.guiyang.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ColorUtils;

public class NoUnderLineClickableSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View view) {
        
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ColorUtils.getColor(R.color.theme_color));
        ds.setUnderlineText(false);
    }
}
