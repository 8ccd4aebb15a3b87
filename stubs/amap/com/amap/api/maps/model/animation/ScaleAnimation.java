// Stand-in for the AMap map SDK's marker ScaleAnimation: scales between two sizes.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {

    private final float mFromX, mToX, mFromY, mToY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        mFromX = fromX;
        mToX = toX;
        mFromY = fromY;
        mToY = toY;
    }
}
