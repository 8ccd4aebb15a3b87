/*
 * Waiting screen shown after a taxi order is placed. initView makes the status bar transparent,
 * pushes the back icon below it and sets up the bottom sheet. initData then starts a chronometer
 * counting from the current elapsed time. Back, from the icon or from FragmentUtils back dispatch,
 * pops the parent back stack and shows the new top fragment. It returns false when the stack is
 * empty, so the activity handles it instead.
 */
package com.lorderen.app.maas.guiyang.ui.travel.taxi;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentTaxiMatchingBinding;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class TaxiMatchingFragment extends BaseMVCFragment implements FragmentUtils.OnBackClickListener {

    private MapsActivity mMapsAct;

    /**
     * Package-private so WaitTimeoutListener can reach chronometer and llCountdown through this
     * fragment.
     */
    TravelFragmentTaxiMatchingBinding mBinding;

    public static TaxiMatchingFragment newInstance() {
        Bundle args = new Bundle();
        TaxiMatchingFragment fragment = new TaxiMatchingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentTaxiMatchingBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        mMapsAct = (MapsActivity) getBaseActivity();

        BarUtils.setStatusBarColor(mMapsAct, ColorUtils.getColor(R.color.transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack);
        BottomSheetUtils.setBottomSheetState(mBinding.taxiMatchingBottomSheet, 3, R.dimen.dp_400);

        mBinding.ivBack.setOnClickListener((v) -> onBackClick());
    }

    @Override
    protected void initData() {
        initCountdown();
    }

    private void initCountdown() {
        // Setting the base to now makes elapsedRealtime minus base start at zero, for example 3000
        // after three seconds.
        mBinding.chronometer.setBase(SystemClock.elapsedRealtime());

        mBinding.chronometer.start();

        mBinding.chronometer.setOnChronometerTickListener((chronometer) -> {
            long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
        });

    }

    @Override
    public boolean onBackClick() {
        // 获取当前返回栈中的 Fragment 数量
        int backStackEntryCount = getParentFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount == 0) {
            // 取消事件传入Activity处理
            return false;
        } else {
            FragmentUtils.pop(getParentFragmentManager());
            // After the pop, the top fragment may still be hidden, so it is shown explicitly.
            Fragment top = FragmentUtils.getTopInStack(mMapsAct.getSupportFragmentManager());
            FragmentUtils.show(top);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops ticking once the fragment is destroyed.
        mBinding.chronometer.stop();
    }
}
