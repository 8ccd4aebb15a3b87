// Stand-in for the AMap search SDK's RegeocodeQuery: point, POI radius (metres) and coordinate type.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;
    private final String mLatLonType;
    private String mExtensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        mLatLonType = latLonType;
    }

    public void setExtensions(String extensions) {
        mExtensions = extensions;
    }
}
