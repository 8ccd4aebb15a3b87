/*
 * Shows nearby e-bike positions on an AMap as breathing markers and reacts to taps on them.
 * addToMap registers this overlay as the map's marker click listener, then adds one marker per
 * bean; the first goes through its own builder with a separately created icon. onMarkerClick
 * resets the icon options across the recorded markers and hands the tapped marker to the optional
 * callback. addMarker fills the inherited marker list, and the click handler walks that same list.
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
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.utils.AnimUtils;
import com.lorderen.lib.amap.widget.custom.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

public class NearbyEBicyclingOverlay extends RouteOverlay implements AMap.OnMarkerClickListener {
    private final List<XiaoBeiEBicyclingBean> mEBicyclingBeans;
    private final IFuncCallback<Marker> mFuncCallback;

    private BitmapDescriptor mBitmapDescriptor;

    public NearbyEBicyclingOverlay(Context context, AMap aMap, List<XiaoBeiEBicyclingBean> eBicyclingBeans,
                                   IFuncCallback<Marker> funcCallback) {
        super(context);
        mAMap = aMap;
        mEBicyclingBeans = eBicyclingBeans;
        mFuncCallback = funcCallback;
    }

    @Override
    public void addToMap() {
        if (mAMap == null) {
            return;
        }
        // The listener is registered before the beans are checked for null, so clicks are handled
        // even when there is nothing to draw.
        mAMap.setOnMarkerClickListener(this);
        if (mEBicyclingBeans != null) {
            mBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_taxi_car_ic);

            try {
                // Index 0 is handled separately below. A parse failure ends the loop, so beans
                // after a bad coordinate get no marker while earlier ones keep theirs.
                for (int i = 0, size = mEBicyclingBeans.size(); i < size; i++) {
                    XiaoBeiEBicyclingBean model = mEBicyclingBeans.get(i);
                    // 车辆坐标
                    final LatLng trackLatLng = new LatLng(
                            Double.parseDouble(model.lat),
                            Double.parseDouble(model.lon));
                    if (i == 0) {
                        addSubscribeDriverMarkers(trackLatLng, model.userCode);
                    } else {
                        addDriverMarkers(trackLatLng, model.userCode);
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
        addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .anchor(0.5f, 0.5f)
                .visible(mNodeIconVisible)
                .zIndex(1.f)
                .icon(mBitmapDescriptor));
    }

    /**
     * 添加第一个（预约）Marker
     */
    private void addSubscribeDriverMarkers(LatLng position, String title) {
        // Unlike addDriverMarkers, this creates a fresh descriptor from the same drawable instead
        // of reusing the shared one.
        addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .anchor(0.5f, 0.5f)
                .visible(mNodeIconVisible)
                .zIndex(1.f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_taxi_car_ic)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        List<Marker> markers = new ArrayList<>(mStationMarkers.size());
        // The tapped marker's options get a new descriptor and all other markers get the shared
        // one; each marker is copied in its original order.
        for (Marker m : mStationMarkers) {
            if (marker.equals(m)) {
                m.getOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_taxi_car_ic));
            } else {
                m.getOptions().icon(mBitmapDescriptor);
            }
            markers.add(m);
        }
        // Clearing and re-adding leaves the list holding the same markers in the same order.
        mStationMarkers.clear();
        mStationMarkers.addAll(markers);

        if (mFuncCallback != null) {
            mFuncCallback.callback(marker);
        }

        // Returning true tells the map that the click was handled here.
        return true;
    }
}
