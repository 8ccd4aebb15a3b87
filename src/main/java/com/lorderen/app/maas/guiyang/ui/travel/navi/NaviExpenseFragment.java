/*
 * Shows the end-of-trip summary: a title naming the destination, the mileage, the time taken and
 * the cost. newInstance packs the trip result and the visited locations into arguments, and
 * initView reads them back under the same keys. The back icon, the close text and the system back
 * press all finish the host activity. The evaluate button opens the evaluation screen in editable
 * mode.
 */
package com.lorderen.app.maas.guiyang.ui.travel.navi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentNaviExpenseBinding;
import com.lorderen.app.maas.guiyang.model.response.CloseCompanionServiceResp;
import com.lorderen.app.maas.guiyang.ui.travel.evaluation.TravelEvaluationActivity;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.lib.amap.bean.MapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;

import java.util.ArrayList;

/**
 * 描  述：行驶费用统计页面
 */
public class NaviExpenseFragment extends BaseMVCFragment implements FragmentUtils.OnBackClickListener, ClickAction {

    public static final String INTENT_KEY_COMPANION_FINISH_INFO = "companion_finish_info";
    public static final String INTENT_KEY_TRAVEL_INFO = "travel_info";


    private TravelFragmentNaviExpenseBinding mBinding;

    /**
     * Use this factory rather than the constructor so the data is stored in the arguments, and the
     * fragment can still read it when it is recreated.
     */
    public static NaviExpenseFragment newInstance(CloseCompanionServiceResp companionFinishInfo,
                                                  ArrayList<MapLocation> travelInfo) {
        NaviExpenseFragment fragment = new NaviExpenseFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(INTENT_KEY_COMPANION_FINISH_INFO, companionFinishInfo);
        arguments.putParcelableArrayList(INTENT_KEY_TRAVEL_INFO, travelInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because initView, findViewById and onClick all reach the views
        // through it.
        mBinding = TravelFragmentNaviExpenseBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        BottomSheetUtils.setBottomSheetState(mBinding.naviExpenseBottomSheet, 3,
                R.dimen.dp_400);
        // The click listeners are set before the argument check, so the buttons still work when no
        // arguments were passed.
        setOnClickListener(mBinding.ivBack, mBinding.tvClose, mBinding.tvEvaluate);
        if ( getArguments() == null ) {
            // Without arguments, every text keeps the layout's default.
            return;
        }
        CloseCompanionServiceResp companionFinishInfo = getArguments().getParcelable(INTENT_KEY_COMPANION_FINISH_INFO);
        ArrayList<MapLocation> travelInfo = getArguments().getParcelableArrayList(INTENT_KEY_TRAVEL_INFO);
        // The title needs at least two locations and uses the last one's poiName. With a single
        // location it keeps the layout's default text.
        if ( travelInfo != null && travelInfo.size() > 1 && travelInfo.get(travelInfo.size() - 1) != null ) {
            mBinding.tvTitle.setText("行程结束，您已到达" + travelInfo.get(travelInfo.size() - 1).poiName);
        }
        // The numeric fields are turned into strings by concatenation before TravelHelper formats
        // them; the cost is also given a yuan sign.
        mBinding.tvTotalMileage.setText(TravelHelper.convertDistance(companionFinishInfo.distance+""));
        mBinding.tvTimeConsuming.setText(TravelHelper.convertDuration(companionFinishInfo.duration+""));
        mBinding.tvTotalPay.setText("￥" + TravelHelper.convertCost(companionFinishInfo.cost+""));
    }

    @Override
    protected void initData() {

    }

    @Override
    public <V extends View> V findViewById(int id) {
        // Searches only inside the binding root, so it works only after getViewBinding has run.
        return mBinding.getRoot().findViewById(id);
    }

    @Override
    public boolean onBackClick() {
        // Finishes the whole host activity instead of popping this fragment; returning true tells
        // FragmentUtils that the back press was handled.
        getBaseActivity().finish();
        return true;
    }

    @Override
    public void onClick(View view) {
        // The back icon and the close text share the back behaviour.
        if (view == mBinding.ivBack || view == mBinding.tvClose) {
            onBackClick();
        }
        if (view == mBinding.tvEvaluate) {
            Bundle bundle = new Bundle();
            // A false "readonly" flag opens the evaluation screen so the user can submit a rating,
            // not just view one.
            bundle.putBoolean("readonly", false);
            ActivityUtils.startActivity(bundle, TravelEvaluationActivity.class);
        }
    }
}
