/*
 * Wraps AppCompatRatingBar so that it steps by whole stars, ties clickability to indicator mode
 * and adapts the platform change listener to a one-argument callback.
 */
package com.lorderen.app.maas.guiyang.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 星级评分：整星步进；setClickable(false) 时只显示不可改。
 * 评分变化（包括 setStar）都回调 OnRatingChangeListener。
 */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Step size 1 snaps both touch input and setRating to whole stars, so 3.4 shows as 3 and
        // 3.6 as 4.
        setStepSize(1f);
    }

    public void setStar(float star) {
        setRating(star);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // An indicator bar ignores touch, so turning clicks off also stops the user from changing
        // the rating.
        setIsIndicator(!clickable);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // The adapter drops the bar and the fromUser flag and passes on only the rating; null
        // clears the platform listener.
        setOnRatingBarChangeListener(listener == null ? null : (ratingBar, rating, fromUser) -> listener.onRatingChange(rating));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
