/*
 * Holds everything a route puts on the map so it can be shown, hidden, framed and removed as one.
 * Subclasses set the map and endpoints in their constructors and draw through addSegment,
 * addStationMarker and addPolyLine, which record every marker and line in the two lists. getBounds
 * later reads those lists and the endpoints to frame the camera. The drawing helpers use mAMap
 * without checking it, so they rely on the caller having checked it first.
 */
package com.lorderen.lib.amap.widget.custom;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lorderen.lib.amap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 路线覆盖物基类：起终点 Marker、节点 Marker（mStationMarkers）和线路（mPolyLines）。
 * 子类在 addToMap 里先画节点和线路，再调 super.addToMap 画起终点；removeFromMap 全部清除；zoomToSpan 把镜头缩放到全部点。
 */
public class RouteOverlay {
    private static final float LINE_WIDTH = 18f;

    protected final Context mContext;
    /**
     * When null, addToMap and both zoomToSpan methods do nothing.
     */
    protected AMap mAMap;
    protected LatLng mStartPoint;
    protected LatLng mEndPoint;
    /**
     * Set by addToMap and cleared by removeFromMap. These are not in mStationMarkers, so node
     * visibility never affects them.
     */
    protected Marker mStartMarker;
    protected Marker mEndMarker;
    /** 节点（站点、换乘点、车辆等）Marker */
    protected final List<Marker> mStationMarkers = new ArrayList<>();
    protected final List<Polyline> mPolyLines = new ArrayList<>();
    /** 节点 Marker 是否显示 */
    protected boolean mNodeIconVisible = true;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /**
     * 添加起终点 Marker。Null points are skipped.
     */
    public void addToMap() {
        if (mAMap == null) {
            return;
        }
        if (mStartPoint != null) {
            mStartMarker = mAMap.addMarker(new MarkerOptions().position(mStartPoint).title("起点")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_start_point_ic)));
        }
        if (mEndPoint != null) {
            mEndMarker = mAMap.addMarker(new MarkerOptions().position(mEndPoint).title("终点")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_end_point_ic)));
        }
    }

    /**
     * 去掉地图上的起终点、节点和线路
     */
    public void removeFromMap() {
        // Leaves mAMap and the endpoints in place, so addToMap can draw the route again
        // afterwards.
        if (mStartMarker != null) {
            mStartMarker.remove();
            mStartMarker = null;
        }
        if (mEndMarker != null) {
            mEndMarker.remove();
            mEndMarker = null;
        }
        for (Marker marker : mStationMarkers) {
            marker.remove();
        }
        mStationMarkers.clear();
        for (Polyline line : mPolyLines) {
            line.remove();
        }
        mPolyLines.clear();
    }

    /**
     * 设置节点 Marker 是否显示，已画的节点立即生效
     */
    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
        for (Marker marker : mStationMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * 移动镜头，使全部点都在视图内（四周留 50 像素）
     */
    public void zoomToSpan() {
        // With no map or no point, the bounds are null and the camera stays where it is.
        LatLngBounds bounds = getBounds();
        if (bounds != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    /**
     * 同上，四周留白分别给出（像素）
     */
    public void zoomToSpan(int left, int right, int top, int bottom) {
        LatLngBounds bounds = getBounds();
        if (bounds != null) {
            // Padding is in pixels, passed in the order the factory takes it: left, right, top,
            // bottom.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom));
        }
    }

    /**
     * Box around the start, end, node markers and line points; null when there is no map or no point.
     */
    private LatLngBounds getBounds() {
        if (mAMap == null) {
            return null;
        }
        List<LatLng> points = new ArrayList<>();
        if (mStartPoint != null) {
            points.add(mStartPoint);
        }
        if (mEndPoint != null) {
            points.add(mEndPoint);
        }
        // Hidden node markers still count, so the box is the same whether or not nodes are shown.
        for (Marker marker : mStationMarkers) {
            points.add(marker.getPosition());
        }
        for (Polyline line : mPolyLines) {
            points.addAll(line.getPoints());
        }
        if (points.isEmpty()) {
            return null;
        }
        // Example: start (26.50, 106.60), end (26.60, 106.70) and a line point (26.55, 106.80)
        // give a box from (26.50, 106.60) to (26.60, 106.80).
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    /**
     * 画一段线路：起点处一个节点 Marker，线路用给定纹理。Fewer than one point draws nothing.
     */
    protected void addSegment(List<LatLonPoint> polyline, String title, int iconRes, int lineRes) {
        // A null or empty point list adds neither a node nor a line.
        if (polyline == null || polyline.isEmpty()) {
            return;
        }
        addStationMarker(toLatLng(polyline.get(0)), title, iconRes);
        addPolyLine(polyline, lineRes);
    }

    protected void addStationMarker(LatLng position, String title, int iconRes) {
        // Anchor 0.5, 0.5 centres the icon on the point.
        mStationMarkers.add(mAMap.addMarker(new MarkerOptions().position(position).title(title)
                .anchor(0.5f, 0.5f).visible(mNodeIconVisible)
                .icon(BitmapDescriptorFactory.fromResource(iconRes))));
    }

    protected void addPolyLine(List<LatLonPoint> polyline, int lineRes) {
        // Converts each search-SDK point to a map LatLng, keeping the order; the line is drawn at
        // width 18 and tiled with the given texture.
        List<LatLng> points = new ArrayList<>(polyline.size());
        for (LatLonPoint point : polyline) {
            points.add(toLatLng(point));
        }
        mPolyLines.add(mAMap.addPolyline(new PolylineOptions().addAll(points).width(LINE_WIDTH)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(lineRes))));
    }

    protected static LatLng toLatLng(LatLonPoint point) {
        // A null point throws here.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
