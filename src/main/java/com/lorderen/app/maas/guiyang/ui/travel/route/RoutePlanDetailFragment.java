/*
 * Shows the details of one planned route before navigation starts: a top summary with duration,
 * departure or arrival advice, price and a mode strip, and a bottom-sheet list of origin, segments
 * and destination. A departure-time flag, a TransitBean and the map locations come from the
 * arguments. Join and start-navigation both need a login. Join sends an AddTravelReq through the
 * presenter; start replaces this fragment with NaviFragment in the same container. Back handling
 * finishes the activity, declines, or pops the stack. Bottom-sheet state changes post ZoomOverlay
 * events so the map fits the route into the area the sheet leaves free.
 */
package com.lorderen.app.maas.guiyang.ui.travel.route;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentRoutePlanDetailBinding;
import com.lorderen.app.maas.guiyang.databinding.TravelItemRouteListBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.request.AddTravelReq;
import com.lorderen.app.maas.guiyang.ui.login.LoginActivity;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.RoutePlanAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelRouteDetailListAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.RoutePlanDetailContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.RoutePlanDetailPresenter;
import com.lorderen.app.maas.guiyang.ui.travel.navi.NaviFragment;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.lorderen.app.maas.guiyang.utils.LoginUtils;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.lib.amap.bean.MapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Func: 路程详情
 */
public class RoutePlanDetailFragment extends BaseMVPFragment<RoutePlanDetailPresenter> implements
        RoutePlanDetailContract.View,
        FragmentUtils.OnBackClickListener,
        ClickAction {

    /**
     * Bundle keys written by newInstance and read back in initView.
     */
    public static final String INTENT_KEY_SELECT_DEPART_TIME = "select_depart_time";
    public static final String INTENT_KEY_TRANSIT = "transit";
    public static final String INTENT_KEY_TRAVEL_INFO = "travel_info";

    private TravelFragmentRoutePlanDetailBinding mBinding;

    private boolean isSelectDepartTime;
    private TransitBean mTransitBean;
    private TravelRouteDetailListAdapter mAdapter;
    private ArrayList<MapLocation> mMapLocations = new ArrayList<>();

    /**
     * The flag decides whether the summary shows departure or arrival advice when the activity has
     * no records bean.
     */
    public static RoutePlanDetailFragment newInstance(boolean isSelectDepartTime, TransitBean transit, ArrayList<MapLocation> mapLocations) {
        RoutePlanDetailFragment fragment = new RoutePlanDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean(INTENT_KEY_SELECT_DEPART_TIME, isSelectDepartTime);
        args.putSerializable(INTENT_KEY_TRANSIT, transit);
        args.putParcelableArrayList(INTENT_KEY_TRAVEL_INFO, mapLocations);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mBinding = TravelFragmentRoutePlanDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent and pushes the back button below it so the bar does not
        // cover it; onHiddenChanged applies the color again.
        BarUtils.setStatusBarColor(getAct(), ColorUtils.getColor(R.color.transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack);

        // Without arguments there is no route to show, so the whole activity is closed.
        if (getArguments() == null) {
            getAct().finish();
            return;
        }

        isSelectDepartTime = getArguments().getBoolean(INTENT_KEY_SELECT_DEPART_TIME);
        mTransitBean = (TransitBean) getArguments().getSerializable(INTENT_KEY_TRANSIT);
        mMapLocations = getArguments().getParcelableArrayList(INTENT_KEY_TRAVEL_INFO);
        setOnClickListener(mBinding.ivBack, mBinding.tvJoinSchedule, mBinding.tvStartNavi);

        initRouteInfo();
        initRouteDetails();

        // A records bean on the activity means this route is already in the schedule, so the join
        // button is disabled, relabelled and given a pale rounded background.
        if (getAct().mRecordsBean != null) {
            mBinding.tvJoinSchedule.setEnabled(false);
            mBinding.tvJoinSchedule.setText("已加入行程");
            Drawable bg = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#F1FAF6"))
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .build();
            mBinding.tvJoinSchedule.setBackground(bg);
        }

        // Runs last so the sheet is sized after both lists are filled.
        updateBottomSheetHeight();
    }

    /**
     * This needs at least one location, because the first and last entries are read without a size
     * check. With exactly one location, the same name appears as both origin and destination.
     */
    private void initRouteDetails() {
        if (mTransitBean == null) {
            LogUtils.i("mTransitBean is null");
            return;
        }
        RecyclerView rv = mBinding.rvRouteDetail;
        rv.setAdapter(mAdapter = new TravelRouteDetailListAdapter(null, false));

        List<SegmentBean> segmentBeans = new ArrayList<>(mTransitBean.segments.size());
        segmentBeans.addAll(mTransitBean.segments);
        // The origin is inserted at index 0 after the segments are copied, which shifts them down
        // by one.
        segmentBeans.add(0, new SegmentBean("origin", mMapLocations.get(0).poiName));
        segmentBeans.add(new SegmentBean("destination", mMapLocations.get(mMapLocations.size() - 1).poiName));
        mAdapter.setNewInstance(segmentBeans);
    }

    /**
     * The description is chosen in order: records bean present gives the departure detail, then
     * the departure flag gives departure advice, and otherwise arrival advice is shown.
     */
    private void initRouteInfo() {
        if (mTransitBean == null) {
            LogUtils.i("mTransitBean is null");
            return;
        }

        TravelItemRouteListBinding binding = mBinding.mapsRouteDetailTopInfo;
        binding.tvTime.setText(TravelHelper.convertDuration(mTransitBean.duration));
        if (getAct().mRecordsBean != null) {
            binding.tvDesc.setText(StringUtils.getString(R.string.travel_route_plan_advise_show_detail, mTransitBean.expectedDeparture));
        } else if (isSelectDepartTime) {
            binding.tvDesc.setText(StringUtils.getString(R.string.travel_route_plan_advise_depart, mTransitBean.expectedDeparture));
        } else {
            binding.tvDesc.setText(StringUtils.getString(R.string.travel_route_plan_advise_arrival, mTransitBean.expectedArrival));
        }

        // The price is blanked for a walk, either a single walking segment or walking as the
        // activity's chosen vehicle.
        boolean isSuggestWalk = mTransitBean.segments != null && mTransitBean.segments.size() == 1 &&
                TextUtils.equals(TravelHelper.convertVehicleType(mTransitBean), "walking");
        boolean isWalk = TextUtils.equals(TravelHelper.convertVehicles(getAct().mVehicles),"walking");
        binding.tvPrice.setText(isWalk || isSuggestWalk ? "" : mTransitBean.cost);

        RecyclerView rv = binding.rvRidingMode;
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        RoutePlanAdapter.SegmentModeAdapter adapter = new RoutePlanAdapter.SegmentModeAdapter();
        rv.setAdapter(adapter);
        adapter.setNewInstance(mTransitBean.segments);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        mPresenter = new RoutePlanDetailPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Other fragments may change the status bar while this one is hidden, so the transparent
        // color is applied again on show.
        if (!hidden) {
            BarUtils.setStatusBarColor(getAct(), ColorUtils.getColor(R.color.transparent));
        }
    }

    @Override
    public boolean onBackClick() {
        // There are three outcomes. As the only fragment, the activity finishes. With other
        // fragments but an empty back stack, false lets the caller handle back. Otherwise the top
        // entry is popped and the top fragment of the activity's manager is shown.
        if (FragmentUtils.getFragments(getParentFragmentManager()).size() == 1) {
            getBaseActivity().finish();
            return true;
        } else if (getParentFragmentManager().getBackStackEntryCount() == 0) {
            return false;
        } else {
            FragmentUtils.pop(getParentFragmentManager());
            FragmentUtils.show(FragmentUtils.getTopInStack(getAct().getSupportFragmentManager()));
            return true;
        }
    }

    @Override
    public MapsActivity getAct() {
        return (MapsActivity) getBaseActivity();
    }

    @Override
    public <V extends View> V findViewById(int i) {
        return mBinding.getRoot().findViewById(i);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack) {
            onBackClick();
        } else if (v == mBinding.tvJoinSchedule) {
            // A guest is sent to login with the main-activity flag off; nothing is sent, so the
            // tap must be repeated after login.
            if (!isLogin()) {
                LoginUtils.setLoginToMainAct(false);
                ActivityUtils.startActivity(LoginActivity.class);
                return;
            }
            AddTravelReq req = new AddTravelReq();
            // Origin and destination are the first two locations. Places are written as
            // "longitude,latitude", for example "106.63,26.65".
            MapLocation from = mMapLocations.get(0);
            MapLocation to = mMapLocations.get(1);
            req.originName = from.poiName;
            req.originPlace = from.longitude + "," + from.latitude;
            req.destinationName = to.poiName;
            req.destinationPlace = to.longitude + "," + to.latitude;
            req.transLineRes = mTransitBean;
            mPresenter.addTravel(req);
        } else if (v == mBinding.tvStartNavi) {
            if (!isLogin()) {
                LoginUtils.setLoginToMainAct(false);
                ActivityUtils.startActivity(LoginActivity.class);
                return;
            }
            // NaviFragment is added with this fragment's container id, so it takes the same slot
            // this one leaves.
            FragmentUtils.remove(this);
            FragmentUtils.add(getParentFragmentManager(), NaviFragment.newInstance(mTransitBean, mMapLocations), getId(), false, true);
        }
    }

    private void updateBottomSheetHeight() {
        // Posted so that it runs after layout, when the sheet's height and top are known.
        mBinding.rvRouteDetail.post(new Runnable() {
            @Override
            public void run() {
                // A single-segment route opens fully expanded; longer routes stop at
                // half-expanded.
                boolean withoutHalfExpanded = mTransitBean != null && mTransitBean.segments.size() == 1;
                BottomSheetUtils.setBottomSheetHalfExpandedState(
                        mBinding.routeDetailBottomSheet,
                        withoutHalfExpanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HALF_EXPANDED,
                        R.dimen.dp_200,
                        new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // Left and right use the same 50dp inset.
                        int paddingLeft = SizeUtils.dp2px(50);
                        int paddingTop = BarUtils.getStatusBarHeight() * 3;
                        // The bottom padding is the sheet's height minus its top, plus 40dp.
                        // Example: height 1600px, top 1000px and 40dp as 120px give 720px.
                        int paddingBottom = mBinding.routeDetailBottomSheet.getHeight() - mBinding.routeDetailBottomSheet.getTop() + SizeUtils.dp2px(40);
                        // Zooms only in resting states that leave map space: collapsed,
                        // half-expanded, or expanded when a single-segment route has no
                        // half-expanded step.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                                newState == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                                (withoutHalfExpanded && newState == BottomSheetBehavior.STATE_EXPANDED)) {
                            EventBus.getDefault().post(new EventMessage.ZoomOverlay(paddingLeft, paddingLeft, paddingTop, paddingBottom));
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {

                    }
                });
            }
        });
    }
}
