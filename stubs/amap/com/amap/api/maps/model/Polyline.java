// Stand-in for the AMap map SDK's Polyline: a line kept by its AMap until removed.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polyline {

    private final AMap mMap;
    private final PolylineOptions mOptions;

    public Polyline(AMap map, PolylineOptions options) {
        mMap = map;
        mOptions = options;
    }

    public List<LatLng> getPoints() {
        return mOptions.getPoints();
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
