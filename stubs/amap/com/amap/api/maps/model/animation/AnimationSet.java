// Stand-in for the AMap map SDK's marker AnimationSet: animations played together.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {

    private final boolean mShareInterpolator;
    private final List<Animation> mAnimations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        mShareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        mAnimations.add(animation);
    }
}
