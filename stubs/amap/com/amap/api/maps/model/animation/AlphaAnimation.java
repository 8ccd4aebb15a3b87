// Stand-in for the AMap map SDK's marker AlphaAnimation: fades between two opacities.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {

    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        mFromAlpha = fromAlpha;
        mToAlpha = toAlpha;
    }
}
