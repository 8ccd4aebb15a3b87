// Stand-in for the AMap map SDK's BitmapDescriptor: names the drawable a marker or line is drawn with.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    public int getResourceId() {
        return mResourceId;
    }
}
