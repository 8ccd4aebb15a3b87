/*
 * Places a breathing marker on an AMap for each nearby driver. The constructor stores the map and
 * the driver list. addToMap turns each driver's first track point into a marker. addMarker then
 * puts it on the map, records it in the inherited marker list and starts its animation. addToMap
 * does nothing while no map has been given.
 */
package com.lorderen.app.maas.guiyang.widget.travel;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.response.DiDaNearbyDriversResp;
import com.lorderen.app.maas.guiyang.utils.AnimUtils;
import com.lorderen.lib.amap.widget.custom.RouteOverlay;

import java.util.List;

public class NearbyDriversOverlay extends RouteOverlay {
    private final List<DiDaNearbyDriversResp.DriverTracksBean> mDriverTracksBeans;

    private BitmapDescriptor mBitmapDescriptor;

    public NearbyDriversOverlay(Context context, AMap aMap, List<DiDaNearbyDriversResp.DriverTracksBean> driverTracksBeans) {
        super(context);
        mAMap = aMap;
        mDriverTracksBeans = driverTracksBeans;
    }

    @Override
    public void addToMap() {
        if (mAMap == null) {
            return;
        }
        if (mDriverTracksBeans != null) {
            // One descriptor is built for each addToMap call and shared by every driver marker.
            mBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_taxi_car_ic);

            // The try wraps the whole loop, so a bad coordinate stops it: with three drivers whose
            // second has an unparsable lat, only the first gets a marker.
            try {
                for (DiDaNearbyDriversResp.DriverTracksBean bean : mDriverTracksBeans) {
                    if (bean.track != null && bean.track.size() > 0) {
                        List<DiDaNearbyDriversResp.DriverTracksBean.TrackBean> trackBeans = bean.track;

                        // 取第一个轨迹点
                        final LatLng trackLatLng = new LatLng(
                                Double.parseDouble(trackBeans.get(0).lat),
                                Double.parseDouble(trackBeans.get(0).lon));
                        // The marker title is the first track point's timestamp rendered as a
                        // string.
                        addDriverMarkers(trackLatLng, String.valueOf(trackBeans.get(0).ts));
                    }
                }
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    protected void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            mStationMarkers.add(marker);
            marker.setAnimation(AnimUtils.getBreatheAnimation());
            marker.startAnimation();
        }
    }

    /**
     * 添加司机Marker
     */
    private void addDriverMarkers(LatLng position, String title) {
        // An anchor of 0.5, 0.5 centres the icon on the position rather than placing its base
        // there.
        addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .anchor(0.5f, 0.5f)
                .visible(mNodeIconVisible)
                .zIndex(1.f)
                .icon(mBitmapDescriptor));
    }
}
