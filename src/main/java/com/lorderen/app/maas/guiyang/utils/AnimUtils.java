/*
 * Supplies one lazily built, shared breathing effect for map markers, in which an alpha fade and a
 * scale grow run together on a linear interpolator.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;

public class AnimUtils {

    /**
     * 呼吸动画
     */
    private static AnimationSet mBreatheAnimationSet = null;

    /**
     * Built on the first call and cached in a static field, so every later caller gets the same
     * AnimationSet instance.
     */
    public static AnimationSet getBreatheAnimation() {
        if (mBreatheAnimationSet==null) {
            mBreatheAnimationSet = new AnimationSet(true);
            // In each 2000 ms cycle the marker fades from half opacity to invisible while growing
            // from 1 to 2.5 times its size; both animations use repeat count -1.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.0f);
            alphaAnimation.setDuration(2000);
            alphaAnimation.setRepeatCount(-1);
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2.5f, 1, 2.5f);
            scaleAnimation.setDuration(2000);
            scaleAnimation.setRepeatCount(-1);
            mBreatheAnimationSet.addAnimation(alphaAnimation);
            mBreatheAnimationSet.addAnimation(scaleAnimation);
            mBreatheAnimationSet.setInterpolator(new LinearInterpolator());
        }
        return mBreatheAnimationSet;

    }

}
