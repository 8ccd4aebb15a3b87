/*
 * Shows the step list and progress strip for a trip that is being navigated. The arguments carry a
 * TransitBean and a list of map locations; initView reads them and builds a horizontal strip from
 * the segments and a vertical list that wraps the segments in origin and destination rows. Outside
 * callers push companion-service data into updateNaviProgress to move the progress bar and show
 * the arrival time. The stop button posts a CloseCompanion event only when the parent is a
 * NaviFragment, and didaOrder asks the presenter for an order and then swaps in
 * TaxiMatchingFragment.
 */
package com.lorderen.app.maas.guiyang.ui.travel.navi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentNaviRouteDetailBinding;
import com.lorderen.app.maas.guiyang.databinding.TravelNaviProgressBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.response.CompanionServiceResp;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.RoutePlanAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelRouteDetailListAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.NaviContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.NaviPresenter;
import com.lorderen.app.maas.guiyang.ui.travel.taxi.TaxiMatchingFragment;
import com.lorderen.lib.amap.bean.MapLocation;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 导航详情
 */
public class NaviRouteDetailFragment extends BaseMVPFragment<NaviPresenter> implements NaviContract.View, ClickAction {
    /**
     * Bundle keys shared by newInstance and initView, so the two must stay in step.
     */
    public static final String INTENT_KEY_TRANSIT = "transit";
    public static final String INTENT_KEY_TRAVEL_INFO = "travel_info";

    private MapsActivity mAct;
    private TravelFragmentNaviRouteDetailBinding mBinding;
    /**
     * Replaced in initView by the argument list, which can be null, so readers must check for
     * null.
     */
    private ArrayList<MapLocation> mMapLocations = new ArrayList<>();
    private TransitBean mTransitBean;
    private TravelRouteDetailListAdapter mAdapter;
    private TravelNaviProgressBinding mNaviProgressBinding;

    /**
     * The TransitBean goes in as Serializable and the locations as Parcelables; initView reads
     * both back under the same keys.
     */
    public static NaviRouteDetailFragment newInstance(TransitBean travelData, ArrayList<MapLocation> mapLocations) {
        NaviRouteDetailFragment fragment = new NaviRouteDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_KEY_TRANSIT, travelData);
        args.putParcelableArrayList(INTENT_KEY_TRAVEL_INFO, mapLocations);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mBinding = TravelFragmentNaviRouteDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // The cast needs MapsActivity as the host; any other activity throws ClassCastException
        // here.
        mAct = (MapsActivity) getBaseActivity();
        mNaviProgressBinding = mBinding.includeNaviProgress;
        setOnClickListener(mBinding.tvStopNavi);


        // Without arguments the lists stay empty, but the stop click listener is already attached.
        if (getArguments() == null) {
            return;
        }
        mTransitBean = (TransitBean) getArguments().getSerializable(INTENT_KEY_TRANSIT);
        mMapLocations = getArguments().getParcelableArrayList(INTENT_KEY_TRAVEL_INFO);

        // Both init methods read mTransitBean.segments, so the transit must be in the arguments or
        // they throw.
        initProgressInfo();
        initRouteDetails();
    }

    private void initProgressInfo() {
        mNaviProgressBinding.pbProgress.setProgress(0);

        RecyclerView rv = mNaviProgressBinding.rvNaviProgress;
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, false));
        RoutePlanAdapter.SegmentModeAdapter adapter = new RoutePlanAdapter.SegmentModeAdapter();
        // The strip gets only the raw segments, without the origin and destination rows.
        adapter.setNewInstance(mTransitBean.segments);
        rv.setAdapter(adapter);
    }

    private void initRouteDetails() {
        RecyclerView rv = mBinding.rvNaviRouteList;
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(mAdapter = new TravelRouteDetailListAdapter(null, false));

        // The size is only a capacity hint. With fewer than two locations the list stays empty and
        // no rows are shown. Example: 3 segments and 4 locations give 5 rows: the first location,
        // 3 segments, then the last location; middle locations are skipped.
        List<SegmentBean> segmentBeans = new ArrayList<>(mTransitBean.segments.size());
        if (mMapLocations != null && mMapLocations.size() >= 2) {
            segmentBeans.add(new SegmentBean("origin", mMapLocations.get(0).poiName));
            segmentBeans.addAll(mTransitBean.segments);
            segmentBeans.add(new SegmentBean("destination", mMapLocations.get(mMapLocations.size() - 1).poiName));
        }
        mAdapter.setNewInstance(segmentBeans);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        mPresenter = new NaviPresenter();
    }

    @Override
    public void switchMode(int mode) {

    }

    @Override
    public void onOpenCompanionServiceSuccess(CompanionServiceResp data) {

    }

    @Override
    public void onUpdateCompanionSuccess(CompanionServiceResp data) {

    }

    @Override
    public void setRidingEBicycling(XiaoBeiEBicyclingBean xiaoBeiEBicyclingBean) {

    }

    /**
     * A null update is ignored and leaves the bar and time unchanged.
     */
    public void updateNaviProgress(CompanionServiceResp data) {
        if (data == null) {
            return;
        }
        // Progress is the share of the trip already travelled. For example, 1200 travelled and
        // 2800 remaining gives 0.3, shown as 30. If both distances are zero, progress is shown as 0.
        double pt = (data.travelDistance + data.etaTotalDistance) == 0 ? 0
                : new BigDecimal(data.travelDistance / (data.travelDistance + data.etaTotalDistance))
                .setScale(3, RoundingMode.HALF_UP).doubleValue() * 100;
        // The cast truncates. For example, 0.2894 rounds to 0.289, and times 100 that is about
        // 28.9, which is shown as 28.
        mNaviProgressBinding.pbProgress.setProgress((int) pt);
        if (!TextUtils.isEmpty(data.estArrivalTime)) {
            // The string is parsed with the utility's default date pattern; if it can't be parsed
            // the date is null and the old text stays.
            Date date = TimeUtils.string2Date(data.estArrivalTime);
            if (date != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                String timeStr = TimeUtils.date2String(date, simpleDateFormat);
                mNaviProgressBinding.tvArrivalTime.setText(timeStr);
            }
        }
    }

    /**
     * The callback's string is not used. On success, the fragments of the parent manager are
     * hidden and the taxi-matching screen is added to this fragment's container.
     */
    public void didaOrder(MapLocation from, MapLocation to) {
        mPresenter.didaOrder(from, to, new IFuncCallback<String>() {
            @Override
            public void callback(String data) {
                FragmentUtils.hide(getParentFragmentManager());
                FragmentUtils.add(getParentFragmentManager(), TaxiMatchingFragment.newInstance(), getId(), false, true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Under any other parent the stop button does nothing.
        if (v == mBinding.tvStopNavi && getParentFragment() instanceof NaviFragment) {
            EventBus.getDefault().post(new EventMessage.CloseCompanion());
        }
    }

    @Override
    public <V extends View> V findViewById(int i) {
        // Searches only this fragment's binding root, not the whole activity.
        return mBinding.getRoot().findViewById(i);
    }

    @Override
    public MapsActivity getAct() {
        // Null until initView has run.
        return mAct;
    }
}
