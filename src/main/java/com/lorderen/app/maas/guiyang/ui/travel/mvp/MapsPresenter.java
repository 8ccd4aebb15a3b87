/*
 * Drives the AMap travel map: it styles the base map and the my-location layer, opens the route
 * list, route detail and taxi panels as fragments in the bottom-sheet container, asks for location
 * permissions, and draws one route overlay at a time for bus, taxi, e-bike or walking plans. The
 * drawn overlay lives in a single field, so drawRouteOverlay first removes the previous one, and
 * the zoom and remove methods act on whichever overlay was drawn last. It also applies three
 * presets of navigation view options and can frame the camera on one step's polyline. Views and
 * resources are reached through mView.getBaseActivity(), so the view must be attached before any
 * call.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.MapStyle;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.StepBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.ui.travel.route.RoutePlanDetailFragment;
import com.lorderen.app.maas.guiyang.ui.travel.route.RoutePlanListFragment;
import com.lorderen.app.maas.guiyang.ui.travel.taxi.TaxiTakingFragment;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.lorderen.lib.amap.widget.custom.BusRouteOverlay;
import com.lorderen.lib.amap.widget.custom.DrivingRouteOverlay;
import com.lorderen.lib.amap.widget.custom.EBicyclingRouteOverlay;
import com.lorderen.lib.amap.widget.custom.RouteOverlay;
import com.lorderen.lib.amap.widget.custom.WalkRouteOverlay;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * mRouteOverlay holds the overlay created by the most recent draw; it is null until the first
 * draw, and removeFromMap takes the lines off the map without resetting it.
 */
public class MapsPresenter extends BasePresenter<MapsContract.View> implements MapsContract.Presenter {

    //路线规划线路
    private RouteOverlay mRouteOverlay;

    /**
     * 初始化地图
     *
     * @param mapView
     * @param aMap
     */
    @Override
    public void initMapView(MapView mapView, AMap aMap) {
        //设置logo的位置
        aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        //隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //隐藏指南针
        aMap.getUiSettings().setCompassEnabled(false);
        //隐藏默认定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //开启路况
        aMap.setTrafficEnabled(true);
        // 定位显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //连续定位
        myLocationStyle.myLocationType(6);
        //自定义定位小蓝点的Icon
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_my_location_ic));
        // 设置连续定位间隔
        myLocationStyle.interval(10000);
        // 设置圆形边框宽度
        myLocationStyle.strokeWidth(0);
        // 设置圆形边框颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        // 设置圆形填充颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        // 加载自定义样式
        aMap.setMyLocationStyle(myLocationStyle);
        // The style is set before the layer is switched on, so the dot starts with the custom
        // icon, a 10000 ms (10 s) update interval and no visible accuracy circle (zero stroke
        // width, transparent stroke and fill).
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 显示路线规划列表
     *
     * @param locations
     */
    @Override
    public void showRoutePlans(ArrayList<MapLocation> locations) {
        // Adds the list fragment to R.id.fl_bottom_sheet_container without hiding what is already
        // there, and records the transaction on the back stack so Back pops the list off again.
        FragmentUtils.add(mView.getBaseActivity().getSupportFragmentManager(),
                RoutePlanListFragment.newInstance(locations), R.id.fl_bottom_sheet_container,
                false, true);
    }

    /**
     * 显示路线规划详情
     *
     * @param isSelectDepartTime
     * @param TransitBean
     * @param locations
     */
    @Override
    public void showRouteDetail(boolean isSelectDepartTime, TransitBean TransitBean,
                                ArrayList<MapLocation> locations) {
        // Uses the same add pattern as showRoutePlans: the detail fragment is stacked in the same
        // container and put on the back stack, so Back returns to whatever was showing beneath it.
        FragmentUtils.add(mView.getBaseActivity().getSupportFragmentManager(),
                RoutePlanDetailFragment.newInstance(isSelectDepartTime, TransitBean, locations),
                R.id.fl_bottom_sheet_container,
                false, true);
    }

    /**
     * 显示出租车打车
     *
     * @param startLocation
     * @param endLocation
     */
    @Override
    public void showTakeTaxi(MapLocation startLocation, MapLocation endLocation) {
        // Unlike the two panels above, the taxi fragment replaces the container's current content;
        // the four animations are its enter, exit, pop-enter and pop-exit transitions.
        FragmentUtils.replace(mView.getBaseActivity().getSupportFragmentManager(),
                TaxiTakingFragment.newInstance(startLocation, endLocation), R.id.fl_bottom_sheet_container,
                R.anim.anim_open_bottom_in, R.anim.anim_open_alpha_out,
                R.anim.anim_close_alpha_in, R.anim.anim_close_bottom_out);
    }

    /**
     * 获取地图定位信息
     *
     * @param listener
     * @param reqType
     */
    @Override
    public void getMapLocation(LocationListener listener, int reqType) {
        // Asks for coarse and fine location in one request; the outcome goes to
        // LocationPermissionCallback, which is given the activity, the listener and reqType, so
        // any location fetch happens there rather than here.
        XXPermissions.with(mView.getBaseActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION", //获取大概位置的权限
                        "android.permission.ACCESS_FINE_LOCATION") //获取精确位置的权限
                .request(new LocationPermissionCallback(mView.getBaseActivity(),
                        listener, reqType));
    }

    /**
     * Chooses a drawing method after clearing the old overlay. When
     * TravelHelper.convertVehicles(op) yields "suggestedType", the type is read from the plan
     * through convertVehicleType; otherwise op's own type decides. For example, a suggested plan
     * whose type is "bus" goes to drawBusRouteOverlay, while an op that maps to "walking" uses
     * drawWalkingRouteOverlay whatever the plan holds. A type that matches none of the four
     * strings draws nothing, but the old overlay has still been removed.
     */
    @Override
    public void drawRouteOverlay(AMap aMap, int op, TransitBean transitBean) {
        //绘制之前先从地图上消除原来的
        removeFromMap();
        if (TravelHelper.convertVehicles(op).equals("suggestedType")) {
            if (TextUtils.equals(TravelHelper.convertVehicleType(transitBean), "bus")) {
                drawBusRouteOverlay(aMap, transitBean);
            } else if (TextUtils.equals(TravelHelper.convertVehicleType(transitBean), "taxi")) {
                drawTaxiRouteOverlay(aMap, transitBean);
            } else if (TextUtils.equals(TravelHelper.convertVehicleType(transitBean), "ebicycling")) {
                drawEBicyclingOverlay(aMap, transitBean);
            } else if (TextUtils.equals(TravelHelper.convertVehicleType(transitBean), "walking")) {
                drawWalkingRouteOverlay(aMap, transitBean);
            }
        } else {
            // TextUtils.equals tolerates null, so a null type string matches no branch and simply
            // draws nothing.
            if (TextUtils.equals(TravelHelper.convertVehicles(op), "bus")) {
                drawBusRouteOverlay(aMap, transitBean);
            } else if (TextUtils.equals(TravelHelper.convertVehicles(op), "taxi")) {
                drawTaxiRouteOverlay(aMap, transitBean);
            } else if (TextUtils.equals(TravelHelper.convertVehicles(op), "ebicycling")) {
                drawEBicyclingOverlay(aMap, transitBean);
            } else if (TextUtils.equals(TravelHelper.convertVehicles(op), "walking")) {
                drawWalkingRouteOverlay(aMap, transitBean);
            }
        }
    }

    /**
     * 绘制步行路线规划
     */
    @Override
    public void drawWalkingRouteOverlay(AMap aMap, TransitBean transitBean) {
        List<SegmentBean> segments = transitBean.segments;
        // segments must not be null. The loop breaks after its first pass, so only the first
        // segment's origin, destination and steps are drawn; an empty list draws nothing and
        // leaves mRouteOverlay unchanged.
        for (SegmentBean bean : segments) {
            mRouteOverlay = new WalkRouteOverlay(
                    mView.getBaseActivity(),
                    aMap,
                    TravelHelper.convertLatLng(bean.origin),
                    TravelHelper.convertLatLng(bean.destination),
                    TravelHelper.convertWalkStep(bean.steps));
            //设置节点marker是否显示
            mRouteOverlay.setNodeIconVisibility(false);
            //将用到的icon加载到地图上
            mRouteOverlay.addToMap();
            //移动镜头到当前的视角
            mRouteOverlay.zoomToSpan();
            break;
        }
    }

    /**
     * 绘制电单车路线规划
     */
    @Override
    public void drawEBicyclingOverlay(AMap aMap, TransitBean transitBean) {
        List<SegmentBean> segments = transitBean.segments;
        for (SegmentBean bean : segments) {
            // Follows the walking pattern of one segment, hidden node icons, add, then fit, but
            // converts steps with convertRideStep into an EBicyclingRouteOverlay.
            mRouteOverlay = new EBicyclingRouteOverlay(
                    mView.getBaseActivity(),
                    aMap,
                    TravelHelper.convertLatLng(bean.origin),
                    TravelHelper.convertLatLng(bean.destination),
                    TravelHelper.convertRideStep(bean.steps));
            //设置节点marker是否显示
            mRouteOverlay.setNodeIconVisibility(false);
            //将用到的icon加载到地图上
            mRouteOverlay.addToMap();
            //移动镜头到当前的视角
            mRouteOverlay.zoomToSpan();
            break;
        }
    }

    /**
     * 绘制公交路线规划
     */
    @Override
    public void drawBusRouteOverlay(AMap aMap, TransitBean transitBean) {
        List<SegmentBean> segments = transitBean.segments;
        // Unlike the other drawers, the bus overlay covers every segment: it starts at the first
        // segment's origin and ends at the last one's destination, so segments A→B, B→C, C→D give
        // a route from A to D. The list must not be empty, since get(0) then throws
        // IndexOutOfBoundsException.
        mRouteOverlay = new BusRouteOverlay(
                mView.getBaseActivity(),
                aMap,
                TravelHelper.convertLatLng(segments.get(0).origin),
                TravelHelper.convertLatLng(segments.get(segments.size() - 1).destination),
                TravelHelper.convertBusStep(segments));
        //将用到的icon加载到地图上
        mRouteOverlay.addToMap();
        //移动镜头到当前的视角
        mRouteOverlay.zoomToSpan();
    }

    /**
     * 绘制出租车路线规划
     */
    @Override
    public void drawTaxiRouteOverlay(AMap aMap, TransitBean transitBean) {
        List<SegmentBean> segments = transitBean.segments;
        for (SegmentBean bean : segments) {
            mRouteOverlay = new DrivingRouteOverlay(mView.getBaseActivity(),
                    aMap,
                    TravelHelper.convertLatLng(bean.origin),
                    TravelHelper.convertLatLng(bean.destination),
                    TravelHelper.convertDriveStep(bean.steps), null);
            //设置节点marker是否显示
            mRouteOverlay.setNodeIconVisibility(false);
            //将用到的icon加载到地图上
            mRouteOverlay.addToMap();
            //移动镜头到当前的视角
            mRouteOverlay.zoomToSpan();
            break;
        }
    }

    //开始导航界面的设置
    @Override
    public void setNaviOptions(AMapNaviView aMapNaviView, AMapNavi aMapNavi) {
        // Preset for the plain navigation view: no tilt, no automatic car lock or zoom, day style,
        // show mode 3 and a 6000 ms lock delay. The 2D and 3D presets below instead turn on auto
        // lock and auto zoom, use MapStyle.AUTO and show mode 1, and the 3D one adds a tilt of 40.
        AMapNaviViewOptions options = aMapNaviView.getViewOptions();
        //设置车标
        options.setCarBitmap(BitmapFactory.decodeResource(mView.getBaseActivity().getResources(), R.drawable.map_my_location_ic));
        //设置方向指示标
        options.setFourCornersBitmap(BitmapFactory.decodeResource(mView.getBaseActivity().getResources(), R.drawable.map_navi_direction));
        //设置地图俯仰角，角度范围：0-45
        options.setTilt(0);
        //设置是否显示底部车辆信息面板
        options.setLayoutVisible(false);
        //设置是否自动锁车
        options.setAutoLockCar(false);
        //设置车标在界面中的位置
        options.setPointToCenter(0.5, 0.5);
        //设置是否自动改变缩放
        options.setAutoChangeZoom(false);
        //设置锁车延迟时间（6秒）
        options.setLockMapDelayed(6000);
        //设置地图样式
        options.setMapStyle(MapStyle.DAY, "");
        // The edited options are handed back to the view here; the mode setters that follow act on
        // the view directly.
        aMapNaviView.setViewOptions(options);
        // 设置导航模式
        aMapNaviView.setNaviMode(0);
        //设置显示模式
        aMapNaviView.setShowMode(3);
    }

    //设置2D界面
    @Override
    public void set2DNaviOptions(AMapNaviView aMapNaviView, AMapNavi aMapNavi) {
        LogUtils.i("------------设置2D导航------------");
        // Runs the same option sequence as setNaviOptions, with auto car lock and auto zoom
        // enabled.
        AMapNaviViewOptions options = aMapNaviView.getViewOptions();
        //设置车标
        options.setCarBitmap(BitmapFactory.decodeResource(mView.getBaseActivity().getResources(), R.drawable.map_my_location_ic));
        //设置方向指示标
        options.setFourCornersBitmap(BitmapFactory.decodeResource(mView.getBaseActivity().getResources(), R.drawable.map_navi_direction));
        //设置地图俯仰角，角度范围：0-45
        options.setTilt(0);
        //设置是否显示底部车辆信息面板
        options.setLayoutVisible(false);
        //设置是否自动锁车
        options.setAutoLockCar(true);
        //设置车标在界面中的位置
        options.setPointToCenter(0.5, 0.5);
        //设置是否自动改变缩放
        options.setAutoChangeZoom(true);
        //设置锁车延迟时间（6秒）
        options.setLockMapDelayed(6000);
        //设置地图样式
        options.setMapStyle(MapStyle.AUTO, "");
        aMapNaviView.setViewOptions(options);
        // 设置导航模式
        aMapNaviView.setNaviMode(0);
        //设置显示模式
        aMapNaviView.setShowMode(1);
    }

    //设置3D界面
    @Override
    public void set3DNaviOptions(AMapNaviView aMapNaviView, AMapNavi aMapNavi) {
        LogUtils.i("------------设置3D导航------------");
        // Matches the 2D preset except for setTilt(40), which lies inside the 0-45 range.
        AMapNaviViewOptions options = aMapNaviView.getViewOptions();
        //设置车标
        options.setCarBitmap(BitmapFactory.decodeResource(mView.getBaseActivity().getResources(), R.drawable.map_my_location_ic));
        //设置方向指示标
        options.setFourCornersBitmap(BitmapFactory.decodeResource(mView.getBaseActivity().getResources(), R.drawable.map_navi_direction));
        //设置地图俯仰角，角度范围：0-45
        options.setTilt(40);
        //设置是否显示底部车辆信息面板
        options.setLayoutVisible(false);
        //设置是否自动锁车
        options.setAutoLockCar(true);
        //设置车标在界面中的位置
        options.setPointToCenter(0.5, 0.5);
        //设置是否自动改变缩放
        options.setAutoChangeZoom(true);
        //设置锁车延迟时间（6秒）
        options.setLockMapDelayed(6000);
        //设置地图样式
        options.setMapStyle(MapStyle.AUTO, "");
        aMapNaviView.setViewOptions(options);
        // 设置导航模式
        aMapNaviView.setNaviMode(0);
        //设置显示模式
        aMapNaviView.setShowMode(1);
    }


    /**
     * 显示某段线路的区域
     *
     * @param aMap
     * @param stepBean
     */
    @Override
    public void showSegmentLineArea(AMap aMap, StepBean stepBean) {
        // Each polyline point is a pair of strings in longitude, latitude order, so get(1)
        // supplies the latitude: ["10.5", "20.25"] becomes LatLng(20.25, 10.5). The bounds are
        // animated into view with 50 pixels of padding. If any point fails to parse, the
        // NumberFormatException is caught and printed before animateCamera is reached, so the
        // camera does not move.
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (List<String> point : stepBean.polyline) {
                builder.include(new LatLng(Float.parseFloat(point.get(1)), Float.parseFloat(point.get(0))));
            }
            aMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 缩放显示规划在当前视图范围
     */
    @Override
    public void zoomToSpan() {
        // Does nothing until a route has been drawn; otherwise it refits the camera to the last
        // drawn overlay.
        if (mRouteOverlay != null) {
            mRouteOverlay.zoomToSpan();
        }
    }

    @Override
    public void zoomToSpan(int left, int right, int top, int bottom) {
        // Uses the same null guard; the paddings are passed on in left, right, top, bottom order,
        // which callers must follow.
        if (mRouteOverlay != null) {
            mRouteOverlay.zoomToSpan(left, right, top, bottom);
        }
    }

    /**
     * 删除地图上的气泡和画的路线
     */
    @Override
    public void removeFromMap() {
        // Does nothing if no route has been drawn; the field is not cleared afterwards.
        if (mRouteOverlay != null) {
            mRouteOverlay.removeFromMap();
        }
    }
}
