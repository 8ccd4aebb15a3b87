/*
 * Draws one bus transfer plan on the map. addToMap walks the steps in order and, within each step,
 * draws the walk, bus, railway, taxi and e-bike legs in that fixed order through addSegment. Each
 * leg therefore adds one node marker at its first point and one textured line, and the base
 * addToMap then adds the start and end markers. Nothing is drawn without a map, and a null step
 * list leaves only the start and end markers.
 */
package com.lorderen.lib.amap.widget.custom;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.lorderen.lib.amap.R;
import com.lorderen.lib.amap.bean.BusStepV3;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 公交换乘路线覆盖物：按段画步行、公交、地铁、出租车和电单车，每段一个节点和一段线路，加起终点。
 */
public class BusRouteOverlay extends RouteOverlay {
    private final List<BusStepV3> mSteps;

    public BusRouteOverlay(Context context, AMap aMap, LatLng start, LatLng end, List<BusStepV3> steps) {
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
            for (BusStepV3 step : mSteps) {
                if (step.getWalk() != null) {
                    addSegment(step.getWalk().getPolyline(), "步行", R.drawable.map_walking_ic, R.drawable.map_walking_line);
                }
                RouteBusLineItem busLine = step.getBusLine();
                if (busLine != null) {
                    // The bus node is titled with the boarding station's name, or null when the
                    // step has no boarding station.
                    String station = busLine.getDepartureBusStation() == null ? null : busLine.getDepartureBusStation().getBusStationName();
                    addSegment(busLine.getPolyline(), station, R.drawable.map_bus_ic, R.drawable.map_bus_line);
                }
                if (step.getRailway() != null) {
                    addRailway(step.getRailway());
                }
                if (step.getTaxi() != null) {
                    addSegment(step.getTaxi().getPolyline(), "出租车", R.drawable.map_taxi_ic, R.drawable.map_taxi_line);
                }
                if (step.getEBicyclings() != null) {
                    // An e-bike leg can hold several ride steps, and each one gets its own node
                    // and line.
                    for (RideStep rideStep : step.getEBicyclings()) {
                        addSegment(rideStep.getPolyline(), rideStep.getInstruction(), R.drawable.map_ebicycling_ic, R.drawable.map_ebicycling_line);
                    }
                }
            }
        }
        super.addToMap();
    }

    /**
     * 地铁段没有线路点，按上车站、途经站、下车站连线；途经站各一个途经 Marker。
     */
    private void addRailway(RouteRailwayItem railway) {
        // Example: boarding A, via stops B and C, and exit D give one line A-B-C-D, a metro node
        // at A titled with A's name, and through markers at B and C. If A has no location, the
        // line starts at B, which then carries both the metro node and a through marker. With no
        // located station at all, only the through markers are skipped too and nothing is drawn.
        List<LatLonPoint> points = new ArrayList<>();
        RailwayStationItem departure = railway.getDeparturestop();
        if (departure != null && departure.getLocation() != null) {
            points.add(departure.getLocation());
        }
        if (railway.getViastops() != null) {
            for (RailwayStationItem via : railway.getViastops()) {
                if (via.getLocation() != null) {
                    points.add(via.getLocation());
                    addStationMarker(toLatLng(via.getLocation()), via.getName(), R.drawable.map_through_ic);
                }
            }
        }
        RailwayStationItem arrival = railway.getArrivalstop();
        if (arrival != null && arrival.getLocation() != null) {
            points.add(arrival.getLocation());
        }
        addSegment(points, departure == null ? null : departure.getName(), R.drawable.map_metro_ic, R.drawable.map_metro_line);
    }
}
