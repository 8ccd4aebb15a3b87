/*
 * Robolectric tests of WalkRouteOverlay and BusRouteOverlay drawn on the stubbed AMap, which
 * records markers and polylines instead of rendering them. Each test builds SDK route steps with
 * short polylines, creates an overlay with start and end points, and calls addToMap, then counts
 * markers and lines through getMapScreenMarkers and getPolylines. The walk test also hides node
 * icons and zooms to the route. Both tests end by checking that removeFromMap leaves no markers or
 * lines behind.
 */
package com.lorderen.lib.amap.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.WalkStep;
import com.lorderen.lib.amap.bean.BusStepV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Route overlays draw their markers and lines on the AMap, zoom to them and take them off again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteOverlayTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each one gets a fresh AMap from a MapView
     * built in the application context, with no markers or lines yet.
     */
    private final AMap mAMap = new MapView(mContext).getMap();

    /**
     * Pairs up the values as latitude, longitude: line(26.57, 106.70, 26.575, 106.705) gives two
     * points, and an odd trailing value is dropped by the integer division.
     */
    private static List<LatLonPoint> line(double... latLons) {
        LatLonPoint[] points = new LatLonPoint[latLons.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new LatLonPoint(latLons[2 * i], latLons[2 * i + 1]);
        }
        return Arrays.asList(points);
    }

    @Test
    public void walkRouteAddsHidesZoomsAndRemoves() {
        WalkStep first = new WalkStep();
        first.setPolyline(line(26.5700, 106.7000, 26.5750, 106.7050));
        WalkStep second = new WalkStep();
        second.setPolyline(line(26.5750, 106.7050, 26.5800, 106.7100));
        RouteOverlay overlay = new WalkRouteOverlay(mContext, mAMap, new LatLng(26.5700, 106.7000),
                new LatLng(26.5800, 106.7100), Arrays.asList(first, second));

        overlay.addToMap();
        // Two steps give one node marker each; with the start and end markers that makes four.
        List<Marker> markers = mAMap.getMapScreenMarkers();
        assertEquals(4, markers.size()); // 两个节点 + 起点 + 终点
        // One polyline per walk step, not one merged line.
        assertEquals(2, mAMap.getPolylines().size());

        overlay.setNodeIconVisibility(false);
        // Hiding node icons leaves only the start and end markers visible; the node markers stay
        // on the map.
        assertEquals(2, mAMap.getMapScreenMarkers().stream().filter(Marker::isVisible).count());

        overlay.zoomToSpan();
        CameraPosition camera = mAMap.getCameraPosition();
        // The route spans 26.5700,106.7000 to 26.5800,106.7100, so the centre of its bounds is
        // 26.5750,106.7050.
        assertEquals(26.5750, camera.target.latitude, 1e-6);
        assertEquals(106.7050, camera.target.longitude, 1e-6);
        // The stub camera starts at zoom 10, so a larger zoom shows the camera was fitted to this
        // short route; in the stub's 1080 by 1920 default view without padding, a 0.01-degree span
        // fits at about zoom 17.
        assertTrue(camera.zoom > 10);

        overlay.removeFromMap();
        // removeFromMap takes the markers and the lines off alike.
        assertTrue(mAMap.getMapScreenMarkers().isEmpty());
        assertTrue(mAMap.getPolylines().isEmpty());
    }

    @Test
    public void busRouteDrawsWalkBusAndMetroSegments() {
        // Each step here carries one segment: a walk, then a bus line, then a metro ride.
        BusStepV3 walk = new BusStepV3();
        RouteBusWalkItem walkItem = new RouteBusWalkItem();
        walkItem.setPolyline(line(26.5600, 106.7090, 26.5610, 106.7095));
        walk.setWalk(walkItem);

        BusStepV3 bus = new BusStepV3();
        RouteBusLineItem busLine = new RouteBusLineItem();
        busLine.setPolyline(line(26.5610, 106.7095, 26.5700, 106.7100));
        BusStationItem station = new BusStationItem();
        station.setBusStationName("贵阳站");
        // The departure station's name is checked below as the title of a marker.
        busLine.setDepartureBusStation(station);
        bus.setBusLine(busLine);

        BusStepV3 metro = new BusStepV3();
        RouteRailwayItem railway = new RouteRailwayItem();
        RailwayStationItem from = new RailwayStationItem();
        from.setName("河滨公园");
        from.setLocation(new LatLonPoint(26.5700, 106.7100));
        RailwayStationItem via = new RailwayStationItem();
        via.setLocation(new LatLonPoint(26.5780, 106.7120));
        RailwayStationItem to = new RailwayStationItem();
        to.setLocation(new LatLonPoint(26.5832, 106.7127));
        railway.setDeparturestop(from);
        // One via stop between departure and arrival.
        railway.setViastops(Collections.singletonList(via));
        railway.setArrivalstop(to);
        metro.setRailway(railway);

        // The bus route starts where the walk starts and ends at the metro arrival stop.
        RouteOverlay overlay = new BusRouteOverlay(mContext, mAMap, new LatLng(26.5600, 106.7090),
                new LatLng(26.5832, 106.7127), Arrays.asList(walk, bus, metro));
        overlay.addToMap();

        // 步行、公交、地铁各一个节点，地铁一个途经站，起终点
        assertEquals(6, mAMap.getMapScreenMarkers().size());
        assertEquals(3, mAMap.getPolylines().size());
        // The metro line is built from the station locations (departure, via and arrival), giving
        // three points, while the walk and bus lines come from their polylines.
        assertEquals(3, mAMap.getPolylines().get(2).getPoints().size());
        // The bus node marker is expected to carry the departure station name as its title.
        assertTrue(mAMap.getMapScreenMarkers().stream().anyMatch(m -> "贵阳站".equals(m.getTitle())));

        overlay.removeFromMap();
        assertTrue(mAMap.getMapScreenMarkers().isEmpty());
        assertTrue(mAMap.getPolylines().isEmpty());
    }
}
