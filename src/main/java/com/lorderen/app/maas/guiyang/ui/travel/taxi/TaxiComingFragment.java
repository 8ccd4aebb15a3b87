/*
 * Shows the assigned driver's name and plate in a bottom sheet and handles leaving the taxi trip.
 * newInstance stores the driver bean in the arguments, initView reads it back, and initData
 * depends on that value: it fills the views and wires the back and phone buttons. Back acts in one
 * of two ways. Inside a NaviFragment it only posts a close event. Otherwise it asks for
 * confirmation, stops AMap navigation, and then either finishes the activity or removes itself and
 * reveals the fragment below it.
 */
package com.lorderen.app.maas.guiyang.ui.travel.taxi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNavi;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentTaxiComingBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.DriverInfoBean;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.navi.NaviFragment;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.lorderen.lib.amap.manager.MapLocationClientManager;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TaxiComingFragment extends BaseMVCFragment {
    /**
     * Key under which newInstance stores the driver bean and initView reads it back.
     */
    private static final String INTENT_KEY_DRIVER_INFO = "driver_info";

    private DriverInfoBean mDriverInfo;

    private MapsActivity mMapsAct;

    private TravelFragmentTaxiComingBinding mBinding;

    public static TaxiComingFragment newInstance(DriverInfoBean driverInfoBean) {
        Bundle args = new Bundle();

        TaxiComingFragment fragment = new TaxiComingFragment();
        args.putParcelable(INTENT_KEY_DRIVER_INFO, driverInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentTaxiComingBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // Assumes the host is MapsActivity, because its mAMapNavi is stopped later in the exit
        // dialog.
        mMapsAct = (MapsActivity) getBaseActivity();
        BottomSheetUtils.setBottomSheetState(mBinding.taxiComingBottomSheet, 3, R.dimen.dp_400);

        // Without arguments mDriverInfo stays null, so initData leaves the views blank and sets no
        // listeners.
        if (getArguments() == null) {
            return;
        }

        mDriverInfo = getArguments().getParcelable(INTENT_KEY_DRIVER_INFO);

    }

    @Override
    protected void initData() {
        // Returns before any listener is set, which also keeps the phone lambda from reading a
        // null bean.
        if (mDriverInfo == null) {
            return;
        }

        mBinding.tvDriverName.setText(mDriverInfo.nickname);
        mBinding.tvLicensePlateNumber.setText(mDriverInfo.carPlate);

        mBinding.ivBack.setOnClickListener((v) -> {

            Fragment parent = getParentFragment();
            // When nested in NaviFragment, the parent handles teardown through the CloseCompanion
            // event, so no dialog or navigation stop happens here.
            if (parent instanceof NaviFragment) {
                EventBus.getDefault().post(new EventMessage.CloseCompanion());
                return;
            }

            showMessageDialog("", "确定要退出出租车导航？",
                    "确定", (dialog, v1) -> {
                        // Navigation is stopped before the shared AMapNavi instance is destroyed.
                        mMapsAct.mAMapNavi.stopNavi();
                        AMapNavi.destroy();

                        List<Fragment> fragments = FragmentUtils.getFragmentsInStack(getBaseActivity().getSupportFragmentManager());
                        if (fragments.size() == 1) {
                            // 只剩一个Fragment（即当前TaxiComingFragment），直接退出当前页面
                            getBaseActivity().finish();
                        } else {
                            // Subscribers get NaviOptions before this fragment is removed and the
                            // previous one is shown.
                            EventBus.getDefault().post(new EventMessage.NaviOptions(-1));

                            FragmentUtils.remove(TaxiComingFragment.this);

                            // The fragment left on top after removal may be hidden, so it is shown
                            // explicitly.
                            Fragment top = FragmentUtils.getTopInStack(getBaseActivity().getSupportFragmentManager());
                            FragmentUtils.show(top);

                            // Clears the location client manager, since the taxi trip no longer
                            // needs it.
                            MapLocationClientManager clientManager = MapLocationClientManager.getInstance(mMapsAct);
                            clientManager.clear();
                        }
                        return false;
                    },
                    "取消", null);
        });

        mBinding.tvCancel.setOnClickListener((v) -> {

        });

        // Dials the driver's phone number, so the bean must be non-null by now.
        mBinding.tvPhone.setOnClickListener((v) -> PhoneUtils.dial(mDriverInfo.phone));
    }
}
