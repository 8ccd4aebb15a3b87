// Stand-in for the AMap map SDK's PolylineOptions: the points, width and texture of a line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> mPoints = new ArrayList<>();
    private float mWidth = 10f;
    private BitmapDescriptor mCustomTexture;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        mCustomTexture = texture;
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public BitmapDescriptor getCustomTexture() {
        return mCustomTexture;
    }
}
