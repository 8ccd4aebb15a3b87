// Stand-in for the AMap map SDK's Marker: a marker kept by its AMap until removed.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {

    private final AMap mMap;
    private final MarkerOptions mOptions;
    private Animation mAnimation;

    public Marker(AMap map, MarkerOptions options) {
        mMap = map;
        mOptions = options;
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public void setPosition(LatLng position) {
        mOptions.position(position);
    }

    public boolean isVisible() {
        return mOptions.isVisible();
    }

    public void setVisible(boolean visible) {
        mOptions.visible(visible);
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    /** Without a renderer nothing moves; reports whether an animation was set. */
    public boolean startAnimation() {
        return mAnimation != null;
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
