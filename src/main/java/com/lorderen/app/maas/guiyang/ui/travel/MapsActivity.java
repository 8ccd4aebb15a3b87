/*
 * Shows a route on an AMap navigation view and relays navigation engine events; the route is
 * either planned from two map points or rebuilt from a saved trip record. A static start overload
 * puts either a two-point location list or a record into the Intent. initView reads both extras
 * and builds the map and navigation engine, then initData picks the branch: the location list wins
 * if it is present, otherwise the record is turned into points and its stored line is drawn.
 * Planning, option setup and drawing are delegated to MapsPresenter, which receives mAMap,
 * mAMapNaviView and mAMapNavi from this class. Messages arriving in onEvent switch navigation
 * options or zoom, and weak-GPS callbacks are forwarded to a NaviFragment if one is attached.
 */
package com.lorderen.app.maas.guiyang.ui.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityMapsBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.response.RecordsBean;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.MapsContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.MapsPresenter;
import com.lorderen.app.maas.guiyang.ui.travel.navi.NaviFragment;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.util.NaviViewLifecycle;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;

/**
 * 功能描述： 显示路径规划
 */
public class MapsActivity extends BaseMVPActivity<MapsPresenter> implements MapsContract.View
        , AMapNaviListener, ClickAction {
    /** 点集合 **/
    public static final String INTENT_KEY_START_LOCATIONS = "locations";
    /** 是否为网约车 **/
    public static final String INTENT_KEY_TAKE_TAXI = "take_taxi";
    /**
     * Extra key for a RecordsBean passed as Serializable; it is set by start(Context, RecordsBean)
     * and read in initView, and it is used only when no location list is present.
     */
    public static final String INTENT_KEY_TRANS_RECORD = "trans_record";

    private TravelActivityMapsBinding mBinding;

    /** 地图控制器 **/
    public AMap mAMap;
    public AMapNaviView mAMapNaviView;
    public AMapNavi mAMapNavi;
    /**
     * Start and end points from the Intent, or null when the activity was started with a record.
     * The two-point start overload always puts exactly two entries, start at index 0 and end at
     * index 1, and the taxi branch of initData relies on that.
     */
    private ArrayList<MapLocation> mMapLocations;

    /**
     * True after onInitNaviSuccess, false after onInitNaviFailure, and false before either
     * callback arrives.
     */
    private boolean onInitNaviResult;
    /**
     * Stays null until a weak-GPS callback finds a NaviFragment in the support fragment manager;
     * after that the found instance is reused.
     */
    private NaviFragment mNaviFragment;
    public int mStrategy;
    public int mVehicles;
    public int mScenarios;

    /**
     * Non-null only when the activity was started via start(Context, RecordsBean); initData uses
     * it to build the start and end points and the route overlay.
     */
    public RecordsBean mRecordsBean;


    /**
     * 启动自己
     */
    public static void start(Context context, MapLocation start, MapLocation end) {
        // Passes false, so initData takes the route-planning path instead of showTakeTaxi.
        MapsActivity.start(context, start, end, false);
    }

    public static void start(Context context, MapLocation start, MapLocation end, boolean takeTaxi) {
        Intent intent = new Intent(context, MapsActivity.class);
        ArrayList<MapLocation> mapLocations = new ArrayList<>(2);
        mapLocations.add(start);
        mapLocations.add(end);
        // Both points travel as one parcelable list, so their order in the list is what defines
        // start and end on the receiving side.
        intent.putParcelableArrayListExtra(INTENT_KEY_START_LOCATIONS, mapLocations);
        intent.putExtra(INTENT_KEY_TAKE_TAXI, takeTaxi);
        context.startActivity(intent);
    }

    public static void start(Context context, RecordsBean record) {
        Intent intent = new Intent(context, MapsActivity.class);
        // No location list is put here, so initData falls through to the record branch.
        intent.putExtra(INTENT_KEY_TRANS_RECORD, record);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = TravelActivityMapsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is only assigned in getViewBinding, so this line needs that method to have run
        // during super.onCreate before naviView and the saved state are handed to
        // NaviViewLifecycle.
        NaviViewLifecycle.with(activity, mBinding.naviView, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Either extra may be absent; if both are missing, both fields stay null and initData does
        // nothing.
        mMapLocations = getIntent().getParcelableArrayListExtra(INTENT_KEY_START_LOCATIONS);
        mRecordsBean = (RecordsBean) getIntent().getSerializableExtra(INTENT_KEY_TRANS_RECORD);
        initMap();
    }

    private void initMap() {
        // If any call in this block throws AMapException, the exception is only printed and the
        // remaining steps are skipped, while fields assigned before the throw keep their values.
        try {
            mAMapNaviView = mBinding.naviView;
            mAMap = mAMapNaviView.getMap();

            /* 初始化导航服务 */
            mAMapNavi = AMapNavi.getInstance(getBaseActivity());

            // 设置数据
            mPresenter.setNaviOptions(mAMapNaviView, mAMapNavi);

            // Registers this activity for all the AMapNaviListener callbacks below, after the
            // presenter has applied the options.
            mAMapNavi.addAMapNaviListener(this);

            //设置使用内部语音播放
            mAMapNavi.setUseInnerVoice(true, true);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        /* 路线规划 */
        if (null != mMapLocations) {
            // Defaults to false when the extra is missing, so an Intent without the flag plans
            // routes.
            boolean takeTaxi = getIntent().getBooleanExtra(INTENT_KEY_TAKE_TAXI, false);
            if (!takeTaxi) {
                mPresenter.showRoutePlans(mMapLocations);
            } else {
                // Indexes 0 and 1 are the start and end points as the start overload put them.
                mPresenter.showTakeTaxi(mMapLocations.get(0), mMapLocations.get(1));
            }

        } else if (null != mRecordsBean) {
            ArrayList<MapLocation> mapLocations = new ArrayList<>();
            MapLocation start = new MapLocation();
            start.poiName = mRecordsBean.originName;
            // TravelHelper parses both longitude and latitude out of the single originPlace value;
            // destinationPlace is handled the same way below.
            start.longitude = TravelHelper.convertToLon(mRecordsBean.originPlace);
            start.latitude = TravelHelper.convertToLat(mRecordsBean.originPlace);
            mapLocations.add(start);

            MapLocation end = new MapLocation();
            end.poiName = mRecordsBean.destinationName;
            end.longitude = TravelHelper.convertToLon(mRecordsBean.destinationPlace);
            end.latitude = TravelHelper.convertToLat(mRecordsBean.destinationPlace);
            mapLocations.add(end);

            mPresenter.showRouteDetail(false, mRecordsBean.transLineRes, mapLocations);

            // A record with cost 0 sets mVehicles to 4, and any other cost sets it to 0. This must
            // come before drawRouteOverlay, which passes mVehicles to the presenter.
            mVehicles = mRecordsBean.cost == 0 ? 4 : 0;

            drawRouteOverlay(mRecordsBean.transLineRes);
        }
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MapsPresenter();
    }

    public void drawRouteOverlay(TransitBean routeDetailBean) {
        // A null transit line draws nothing and leaves the map as it is.
        if (routeDetailBean == null) return;

        mPresenter.drawRouteOverlay(mAMap, mVehicles, routeDetailBean);
    }


    /**
     * 事件分发
     */
    @Override
    public void onEvent(Object message) {
        // 配置
        if (message instanceof EventMessage.NaviOptions) {
            // Walking, e-bicycling, taxi and bus all switch to the 2D options; any other type
            // falls back to the same options applied in initMap.
            switch (((EventMessage.NaviOptions) message).type) {
                case TravelHelper.ITEM_WALKING:
                case TravelHelper.ITEM_EBICYCLING:
                    mPresenter.set2DNaviOptions(mAMapNaviView, mAMapNavi);
                    break;
                case TravelHelper.ITEM_TAXI:
                case TravelHelper.ITEM_BUS:
                    mPresenter.set2DNaviOptions(mAMapNaviView, mAMapNavi);
                    break;
                default:
                    mPresenter.setNaviOptions(mAMapNaviView, mAMapNavi);
                    break;
            }
        } else if (message instanceof EventMessage.ZoomOverlay) {
            EventMessage.ZoomOverlay zoomOverlay = (EventMessage.ZoomOverlay) message;

            // Forwards the four paddings from the message to the presenter's zoomToSpan in left,
            // right, top, bottom order.
            mPresenter.zoomToSpan(zoomOverlay.paddingLeft, zoomOverlay.paddingRight, zoomOverlay.paddingTop, zoomOverlay.paddingBottom);
        }
    }

    @Override
    public void onBackPressed() {
        // Attached fragments get the back press first; the activity finishes only when none of
        // them handles it.
        if (FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            return;
        }
        finish();
    }

    /**
     * This callback and the other empty ones below are required by AMapNaviListener and ignore
     * their event; the rest only log or forward.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGpsSignalWeak(boolean isWeak) {
        LogUtils.i("onGpsSignalWeak：" + "isWeak= " + isWeak);

        // The lookup is repeated on each callback until a NaviFragment is found, and the cached
        // reference is reused from then on.
        if (null == mNaviFragment) {
            mNaviFragment = (NaviFragment) FragmentUtils.findFragment(getSupportFragmentManager(), NaviFragment.class);
        }

        // With no NaviFragment attached, the signal state is only logged.
        if (null == mNaviFragment) return;

        mNaviFragment.onGpsSignalWeak(isWeak);
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
        LogUtils.i("onGpsOpenStatus：" + "enabled= " + enabled);
    }

    @Override
    public void onInitNaviFailure() {
        showToast("初始化导航失败");
        onInitNaviResult = false;
    }

    @Override
    public void onInitNaviSuccess() {
        LogUtils.i("onInitNaviSuccess");
        onInitNaviResult = true;

    }

    @Override
    public void onStartNavi(int i) {
        LogUtils.d("onStartNavi");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        LogUtils.d("onCalculateRouteSuccess");
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        // Logs the error code and description, then shows the error detail and description to the
        // user in a toast.
        LogUtils.i("onCalculateRouteFailure", "路线计算失败：" + "错误码=" + result.getErrorCode()
                + ",Error Message= " + result.getErrorDescription());
        LogUtils.i("onCalculateRouteFailure", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        showToast("errorInfo：" + result.getErrorDetail() + ", Message：" + result.getErrorDescription());
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onArrivedWayPoint(int i) {
        LogUtils.d("onArrivedWayPoint");
    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {
        LogUtils.d("onPlayRing");
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        LogUtils.d("onNaviRouteNotify");
    }

}
