/*
 * Seek bar that ignores touch input until setSlideable(true) is called. Until then its progress
 * can change only through code.
 */
package com.lorderen.app.maas.guiyang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SlideSeekBar extends AppCompatSeekBar {

    /**
     * Starts false, so a newly created bar rejects touches.
     */
    private boolean slideable = false;

    public SlideSeekBar(Context context) {
        super(context);
    }

    public SlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlideable(boolean slideable) {
        this.slideable = slideable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slideable) {
            return super.onTouchEvent(event);
        }

        // Returning false without calling super leaves the thumb unmoved and marks the event
        // unhandled, so it goes on to parent views.
        return false;
    }
}
