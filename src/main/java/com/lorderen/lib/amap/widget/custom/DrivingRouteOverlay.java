/*
 * Draws a driving route. Each drive step becomes a node and a line using the taxi icon and
 * texture, and each through point becomes a single marker titled "途经点". The base class then adds
 * the start and end markers.
 */
package com.lorderen.lib.amap.widget.custom;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveStep;
import com.lorderen.lib.amap.R;

import java.util.List;

/**
 * @描述 驾车（出租车）路线覆盖物：每一步一个节点和一段线路，途经点（可为 null）各一个途经 Marker，加起终点。
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private final List<DriveStep> mSteps;
    private final List<LatLonPoint> mThroughPoints;

    public DrivingRouteOverlay(Context context, AMap aMap, LatLng start, LatLng end, List<DriveStep> steps,
                               List<LatLonPoint> throughPoints) {
        super(context);
        mAMap = aMap;
        mStartPoint = start;
        mEndPoint = end;
        mSteps = steps;
        mThroughPoints = throughPoints;
    }

    @Override
    public void addToMap() {
        if (mAMap == null) {
            return;
        }
        if (mSteps != null) {
            for (DriveStep step : mSteps) {
                addSegment(step.getPolyline(), step.getInstruction(), R.drawable.map_taxi_ic, R.drawable.map_taxi_line);
            }
        }
        // Through markers go into the same node list, so they hide with setNodeIconVisibility,
        // count towards zoomToSpan and are cleared by removeFromMap. Each point must be non-null,
        // because toLatLng reads it directly.
        if (mThroughPoints != null) {
            for (LatLonPoint point : mThroughPoints) {
                addStationMarker(toLatLng(point), "途经点", R.drawable.map_through_ic);
            }
        }
        super.addToMap();
    }
}
