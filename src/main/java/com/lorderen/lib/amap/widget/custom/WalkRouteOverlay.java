/*
 * Draws a walking route. When a map is present, each walk step adds a node marker at its first
 * point and a line textured with the walking image, and the base class then adds the start and end
 * markers.
 */
package com.lorderen.lib.amap.widget.custom;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.WalkStep;
import com.lorderen.lib.amap.R;

import java.util.List;

/**
 * @描述 步行路线覆盖物：每一步一个节点和一段步行线路，加起终点。
 */
public class WalkRouteOverlay extends RouteOverlay {
    private final List<WalkStep> mSteps;

    public WalkRouteOverlay(Context context, AMap aMap, LatLng start, LatLng end, List<WalkStep> steps) {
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
            for (WalkStep step : mSteps) {
                // Each node is titled with the step's instruction text.
                addSegment(step.getPolyline(), step.getInstruction(), R.drawable.map_walking_ic, R.drawable.map_walking_line);
            }
        }
        super.addToMap();
    }
}
