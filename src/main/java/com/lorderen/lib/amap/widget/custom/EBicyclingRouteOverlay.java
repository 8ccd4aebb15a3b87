/*
 * Draws an e-bike ride route. When a map is present, each ride step adds a node marker at its
 * first point and a line textured with the e-bike image, and the base class then adds the start
 * and end markers. A null step list draws only those two markers.
 */
package com.lorderen.lib.amap.widget.custom;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.RideStep;
import com.lorderen.lib.amap.R;

import java.util.List;

/**
 * @描述 电单车骑行路线覆盖物：每一步一个节点和一段骑行线路，加起终点。
 */
public class EBicyclingRouteOverlay extends RouteOverlay {
    private final List<RideStep> mSteps;

    public EBicyclingRouteOverlay(Context context, AMap aMap, LatLng start, LatLng end, List<RideStep> steps) {
        super(context);
        mAMap = aMap;
        mStartPoint = start;
        mEndPoint = end;
        mSteps = steps;
    }

    @Override
    public void addToMap() {
        if (mAMap == null) {
            return;
        }
        if (mSteps != null) {
            for (RideStep step : mSteps) {
                // A step whose polyline is null or empty is skipped entirely by addSegment.
                addSegment(step.getPolyline(), step.getInstruction(), R.drawable.map_ebicycling_ic, R.drawable.map_ebicycling_line);
            }
        }
        super.addToMap();
    }
}
