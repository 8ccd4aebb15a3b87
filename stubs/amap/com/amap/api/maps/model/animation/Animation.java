// Stand-in for the AMap map SDK's marker Animation: duration, repeats and interpolator, kept as given.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    protected long mDuration;
    protected int mRepeatCount;
    protected Interpolator mInterpolator;

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }
}
