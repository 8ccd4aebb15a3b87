/*
 * Shows the transit route plans between a start and a destination and lets the user pick one. A
 * plan request goes through the presenter whenever the places, the time mode or the travel
 * preferences change. The answer fills the list, the first plan is selected and drawn on the host
 * MapsActivity, and the map is zoomed to fit it. Tapping an unselected plan selects and draws it,
 * while tapping the selected plan opens its detail page in the same container. The preference
 * values live on the host activity, and the bottom sheet is sized after layout.
 */
package com.lorderen.app.maas.guiyang.ui.travel.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentRoutePlanListBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.request.RoutePlanReq;
import com.lorderen.app.maas.guiyang.model.response.RoutePlanResp;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.RoutePlanAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.RoutePlanListContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.RoutePlanListPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.app.maas.guiyang.widget.TravelRoutePlanEditBar;
import com.lorderen.app.maas.guiyang.widget.popup.StartTimePopupView;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 出行 - 行程规划 - 行程规划列表页
 */
public class RoutePlanListFragment extends BaseMVPFragment<RoutePlanListPresenter> implements RoutePlanListContract.View,
        FragmentUtils.OnBackClickListener, ClickAction {

    /**
     * Argument key under which newInstance stores the location list and initView reads it back.
     */
    public static final String INTENT_KEY_START_LOCATIONS = "locations";
    /**
     * Starts as the current time, so a first request without any time choice departs now.
     */
    private String mDepartTime = TimeUtils.getNowString();
    /**
     * Stays null until an arrival time is confirmed, and is sent only while isSelectDepartTime is
     * false.
     */
    private String mArrivalTime;
    /**
     * Decides which of mDepartTime and mArrivalTime createRoutePlanReq puts into the request.
     */
    private boolean isSelectDepartTime = true;
    private TravelFragmentRoutePlanListBinding mBinding;
    private RoutePlanAdapter mRoutePlanAdapter;
    /**
     * The plan currently drawn on the map.
     */
    private TransitBean mTransitBean;

    /**
     * Index 0 is the start and the last index is the destination. A null at index 0 means the
     * user's own position, which initData fills in later.
     */
    private ArrayList<MapLocation> mMapLocations;
    private TravelRoutePlanEditBar mTravelRoutePlanEditBar;

    public static RoutePlanListFragment newInstance(ArrayList<MapLocation> locations) {
        RoutePlanListFragment fragment = new RoutePlanListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(INTENT_KEY_START_LOCATIONS, locations);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because every view in this fragment is reached through it.
        return mBinding = TravelFragmentRoutePlanListBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mTravelRoutePlanEditBar = mBinding.travelPlanTopView;
        BarUtils.setStatusBarColor(getBaseActivity(), com.blankj.utilcode.util.ColorUtils.getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(mTravelRoutePlanEditBar);
        // Without arguments there are no locations, so the activity is closed. The status bar
        // steps above still run first.
        if (getArguments() == null) {
            getBaseActivity().finish();
            return;
        }

        // Can be null if the key is missing, and initData and createRoutePlanReq both check for
        // that before using it.
        mMapLocations = getArguments().getParcelableArrayList(INTENT_KEY_START_LOCATIONS);
        initTravelPlanInfoView();
        setOnClickListener(mBinding.ivReturnMyLocation, mBinding.ivSwitchMapLayer);
        initAdapter();
    }

    private void initTravelPlanInfoView() {
        // Each callback that changes places, time or preferences sends a new plan request.
        mTravelRoutePlanEditBar.initView(true, mMapLocations, new TravelRoutePlanEditBar.OnListener() {
            @Override
            public void onBackClick() {
                RoutePlanListFragment.this.onBackClick();
            }

            @Override
            public void onLocationsUpdated() {
                mPresenter.getRoutePlan(createRoutePlanReq());
            }

            @Override
            public void onDepartTimeStart() {
                // Goes back to depart mode with the current time, dropping any depart time chosen
                // earlier.
                isSelectDepartTime = true;
                mDepartTime = TimeUtils.getNowString();
                mPresenter.getRoutePlan(createRoutePlanReq());
            }

            @Override
            public void onDepartTimeConfirm(boolean selectDepartTime, StartTimePopupView.PickerItem value) {
                // The picked realTime fills only the field that matches the chosen mode, and the
                // other field keeps its old value.
                isSelectDepartTime = selectDepartTime;
                LogUtils.d("isSelectDepartTime: " + selectDepartTime + ",value: " + value);
                if (isSelectDepartTime) {
                    mDepartTime = value.realTime;
                } else {
                    mArrivalTime = value.realTime;
                }
                mPresenter.getRoutePlan(createRoutePlanReq());
            }

            @Override
            public void onTravelPreferConfirm(int strategy, int vehicles, int scenarios) {
                // The values are stored on the activity because createRoutePlanReq reads them from
                // there.
                getAct().mStrategy = strategy;
                getAct().mVehicles = vehicles;
                getAct().mScenarios = scenarios;
                mPresenter.getRoutePlan(createRoutePlanReq());
            }
        });
    }

    private void initAdapter() {
        final RecyclerView rvRoute = mBinding.rvRouteList;
        rvRoute.setLayoutManager(new LinearLayoutManager(rvRoute.getContext()));
        mRoutePlanAdapter = new RoutePlanAdapter(getAct());
        rvRoute.setAdapter(mRoutePlanAdapter);
        mRoutePlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                //已选中的路线，再次点击，进入详情页
                if (mRoutePlanAdapter.getSelectSet().containsKey(i)) { // 指定位置节点如果是选中状态，则跳转到路线详情页
                    // Hides the fragments of the parent manager, then adds the detail page in this
                    // fragment's container. It goes on the back stack, so back can return here.
                    FragmentUtils.hide(getParentFragmentManager());
                    FragmentUtils.add(getParentFragmentManager(),
                            RoutePlanDetailFragment.newInstance(isSelectDepartTime,
                                    mRoutePlanAdapter.getItem(i), mMapLocations),
                            getId(), false, true);
                } else {//未选中的路线，点击后，更新路线方案
                    mTransitBean = mRoutePlanAdapter.getItem(i);
                    // Shows the names of the first and last places again in the edit bar.
                    mTravelRoutePlanEditBar.updateLocationInfo(mMapLocations.get(0).name, mMapLocations.get(mMapLocations.size() - 1).name);
                    getAct().drawRouteOverlay(mTransitBean);
                    zoomSpan();
                    if (!mRoutePlanAdapter.getSelectSet().containsKey(i)) {
                        mRoutePlanAdapter.setSelect(i);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With fewer than two places no request is sent, so the list stays empty.
        if (CollectionUtils.isEmpty(mMapLocations) || mMapLocations.size() < 2) {
            return;
        }
        // Shows a placeholder name at once, then waits for a location fix before it sends a
        // request.
        if (mMapLocations.get(0) == null) {// 起点为空，表示起点是我的位置
            mTravelRoutePlanEditBar.updateLocationInfo(StringUtils.getString(R.string.travel_my_location), mMapLocations.get(mMapLocations.size() - 1).name);
            mPresenter.getMapLocation(new LocationListener() {
                @Override
                public void mapLocation(MapLocation location) {
                    // If there is no fix, index 0 stays null, so no request is sent and the camera
                    // does not move.
                    if (location == null) {
                        return;
                    }
                    location.name = StringUtils.getString(R.string.travel_my_location);
                    // Putting the fix in place of the null makes index 0 usable by
                    // createRoutePlanReq.
                    mMapLocations.set(0, location);
                    mPresenter.getRoutePlan(createRoutePlanReq());
                    // Centres on the fix at four zoom levels below the map's maximum.
                    getAct().mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.latitude, location.longitude), getAct().mAMap.getMaxZoomLevel() - 4));
                }
            }, -1);
        } else {
            mTravelRoutePlanEditBar.updateLocationInfo(mMapLocations.get(0).name, mMapLocations.get(mMapLocations.size() - 1).name);
            mPresenter.getRoutePlan(createRoutePlanReq());
        }
    }

    /**
     * Returns null when fewer than two locations are held. The start is always index 0 and the
     * destination is the last index.
     */
    private RoutePlanReq createRoutePlanReq() {
        RoutePlanReq req = new RoutePlanReq();
        if (CollectionUtils.isEmpty(mMapLocations) || mMapLocations.size() < 2) {
            return null;
        }
        final MapLocation startLoc = mMapLocations.get(0);
        final MapLocation destLoc = mMapLocations.get(mMapLocations.size() - 1);

        req.city = startLoc.cityCode;
        req.cityd = destLoc.cityCode;

        // Only one of departTime and arrivalTime is set on a request.
        if (isSelectDepartTime) {
            req.departTime = mDepartTime;
        } else {
            req.arrivalTime = mArrivalTime;
        }
        // Coordinates are written longitude first. For example, longitude 106.63 and latitude
        // 26.65 give "106.63,26.65".
        req.origin = startLoc.longitude + "," + startLoc.latitude;
        req.destination = destLoc.longitude + "," + destLoc.latitude;

        // The int preferences become strings by concatenation, for example 0 becomes "0". Vehicles
        // is converted by TravelHelper.
        req.strategy = getAct().mStrategy + "";
        req.trafficType = TravelHelper.convertVehicles(getAct().mVehicles);
        req.specialScenario = getAct().mScenarios + "";
        return req;
    }

    @Override
    public boolean onBackClick() {
        // Back closes the whole activity rather than popping a fragment.
        getBaseActivity().finish();
        return true;
    }

    @Override
    public void initPresenter() {
        this.mPresenter = new RoutePlanListPresenter();
    }

    @Override
    public <V extends View> V findViewById(int id) {
        // The cast is unchecked, so a wrong V type fails only where the caller uses the result.
        return (V) mBinding.getRoot().findViewById(id);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivReturnMyLocation) {
            // Recentres on a new fix with the same zoom rule as initData, and does nothing when
            // there is no fix.
            mPresenter.getMapLocation(location -> {
                if (location == null) {
                    return;
                }
                getAct().mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.latitude, location.longitude), getAct().mAMap.getMaxZoomLevel() - 4));
            }, -1);
        } else if (view == mBinding.ivSwitchMapLayer) {
            mPresenter.showMapTypeDialog(getAct().mAMap);
        }
    }

    @Override
    public void onGetRoutePlanSuccess(RoutePlanResp resp) {
        // A null or empty transit list is handled like a failure: the list is cleared, the empty
        // layout is shown and the sheet is sized to it.
        if (CollectionUtils.isEmpty(resp.transits)) {
            mRoutePlanAdapter.setNewInstance(null);
            mRoutePlanAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.travel_route_plan_empty));
            updateBottomSheetHeight(false);
            return;
        }
        showStateViewSuccess();
        // The time mode is passed before the data so the rows show in the mode of this request.
        mRoutePlanAdapter.setSelectDepartTime(isSelectDepartTime);
        mRoutePlanAdapter.setNewInstance(resp.transits);
        // The first plan is selected and drawn, so the map always matches the highlighted row.
        mRoutePlanAdapter.setSelect(0);
        mTransitBean = resp.transits.get(0);
        updateBottomSheetHeight(true);
        getAct().drawRouteOverlay(mTransitBean);
        zoomSpan();
    }

    @Override
    public void onGetRoutePlanFail(String errMsg) {
        mRoutePlanAdapter.setNewInstance(null);
        mRoutePlanAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.travel_route_plan_empty));
        updateBottomSheetHeight(false);
    }

    /**
     * 轨迹缩放至合适的尺寸
     */
    private void zoomSpan() {
        int paddingLeft = SizeUtils.dp2px(50);
        // Leaves room under the edit bar plus twice the status bar height. For example, a bar
        // bottom of 300 px with a 60 px status bar gives 420 px.
        int paddingTop = mTravelRoutePlanEditBar.getBottom() + BarUtils.getStatusBarHeight() * 2;
        int paddingBottom = getResources().getDimensionPixelSize(R.dimen.dp_200);
        // paddingLeft is passed for both the left and the right padding of the zoom event.
        EventBus.getDefault().post(new EventMessage.ZoomOverlay(paddingLeft, paddingLeft, paddingTop, paddingBottom));
    }

    private void updateBottomSheetHeight(boolean success) {
        // Posted so that the list's scroll range and the empty layout height are measured after
        // the new data has been laid out.
        mBinding.rvRouteList.post(new Runnable() {
            @Override
            public void run() {
                final int topLineHeight = getResources().getDimensionPixelSize(R.dimen.dp_36);
                final int maxHeight = ScreenUtils.getScreenHeight() - mTravelRoutePlanEditBar.getBottom();
                final int bottomSheetHeight = mBinding.rvRouteList.computeVerticalScrollRange() + topLineHeight;
                // For example, a screen of 2000 px with a bar bottom of 400 px gives a maxHeight
                // of 1600. A scroll range of 1800 plus a 108 px top line gives 1908, so 1600 is
                // used.
                final int maxContentHeight = Math.min(bottomSheetHeight, maxHeight);
                LogUtils.d("BottomSheet", "maxHeight: " + maxHeight + ",bottomSheetHeight: " + bottomSheetHeight + ",maxContentHeight: " + maxContentHeight);
                if (success) {
                    mBinding.routePlanListBottomSheet.scrollTo(0, 0);
                    // Collapsed with a dp_160 peek height, and it can grow to at most the list
                    // height or the space below the edit bar.
                    BottomSheetUtils.setBottomSheetState(mBinding.routePlanListBottomSheet, BottomSheetBehavior.STATE_COLLAPSED, R.dimen.dp_160, maxContentHeight);
                } else {
                    // With no plans, the sheet is expanded to exactly the top line plus the empty
                    // layout.
                    final int emptyViewHeight = topLineHeight + mRoutePlanAdapter.getEmptyLayout().getHeight();
                    BottomSheetUtils.setBottomSheetStatePixelSize(mBinding.routePlanListBottomSheet, BottomSheetBehavior.STATE_EXPANDED, emptyViewHeight, emptyViewHeight);
                }

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Applies the status bar colour and top margin again when this page is shown after being
        // hidden.
        if (!hidden) {
            BarUtils.setStatusBarColor(getBaseActivity(), com.blankj.utilcode.util.ColorUtils.getColor(R.color.white));
            BarUtils.addMarginTopEqualStatusBarHeight(mTravelRoutePlanEditBar);
        }
    }

    @Override
    public MapsActivity getAct() {
        // The cast fails if the host activity is not a MapsActivity.
        return (MapsActivity) getBaseActivity();
    }

}
