/*
 * Screen for requesting a taxi. It takes optional start and end locations from its arguments.
 * initData asks the presenter for the current location, uses it as the start when none was passed,
 * centres the map on it, and draws nearby drivers on the host activity's shared mAMap. Tapping the
 * take-taxi button sends start and end to the presenter's order call. A non-empty order id
 * replaces this fragment in its own container with TaxiMatchingFragment, using open and close
 * animations.
 */
package com.lorderen.app.maas.guiyang.ui.travel.taxi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentTaxiTakingBinding;
import com.lorderen.app.maas.guiyang.model.response.DiDaNearbyDriversResp;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TaxiContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TaxiPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.lorderen.app.maas.guiyang.widget.travel.NearbyDriversOverlay;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class TaxiTakingFragment extends BaseMVPFragment<TaxiPresenter> implements TaxiContract.View, ClickAction {

    /**
     * Public keys for the start and end Parcelables written by newInstance and read in initView.
     */
    public static final String INTENT_KEY_START_LOCATION = "start_location";
    public static final String INTENT_KEY_END_LOCATION = "end_location";

    private MapsActivity mMapsAct;

    private TravelFragmentTaxiTakingBinding mBinding;

    /**
     * mStartLocation may be filled later from the first location fix; mEndLocation stays null
     * unless it was passed in.
     */
    private MapLocation mStartLocation;
    private MapLocation mEndLocation;

    public static TaxiTakingFragment newInstance(MapLocation startLocation, MapLocation endLocation) {
        Bundle args = new Bundle();

        TaxiTakingFragment fragment = new TaxiTakingFragment();
        args.putParcelable(INTENT_KEY_START_LOCATION, startLocation);
        args.putParcelable(INTENT_KEY_END_LOCATION, endLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentTaxiTakingBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // Host cast is required, because mAMap on MapsActivity is used for the camera and the
        // driver overlay.
        mMapsAct = (MapsActivity) getBaseActivity();

        BarUtils.setStatusBarColor(getBaseActivity(), ColorUtils.getColor(R.color.transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.includeAccompanyHeader.naviInfoHeader);
        BottomSheetUtils.setBottomSheetState(mBinding.taxiTakingBottomSheet, 3, R.dimen.dp_400);

        // Registers through ClickAction, so taps arrive in onClick below.
        setOnClickListener(mBinding.tvTakeTaxi);

        if (getArguments() == null) {
            return;
        }

        mStartLocation = getArguments().getParcelable(INTENT_KEY_START_LOCATION);
        mEndLocation = getArguments().getParcelable(INTENT_KEY_END_LOCATION);

    }

    @Override
    protected void initData() {
        mPresenter.getMapLocation(new LocationListener() {
            @Override
            public void mapLocation(MapLocation location) {

                // A null fix skips the camera move and the nearby-driver lookup.
                if (location == null) {
                    return;
                }

                if (mStartLocation == null) {
                    // 默认设置当前地址为起点
                    mStartLocation = location;
                }

                // Zooms four levels out from the map's maximum, for example 16 when the maximum is
                // 20.
                mMapsAct.mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.latitude, location.longitude), mMapsAct.mAMap.getMaxZoomLevel() - 4));


                // 获取附近空闲司机位置
                mPresenter.getDidaNearbyDrivers(location, new IFuncCallback<DiDaNearbyDriversResp>() {
                    @Override
                    public void callback(DiDaNearbyDriversResp resp) {
                        // Builds markers from resp.driverTracks, then zoomToSpan refits the view
                        // around them after the move above.
                        NearbyDriversOverlay overlay = new NearbyDriversOverlay(mMapsAct, mMapsAct.mAMap, resp.driverTracks);
                        overlay.addToMap();
                        overlay.zoomToSpan();
                    }
                });

            }
        }, -1);

    }

    @Override
    public void initPresenter() {
        // mPresenter must exist before initData and onClick use it.
        mPresenter = new TaxiPresenter();
    }

    @Override
    public <V extends View> V findViewById(int i) {
        // Looks views up in the binding root rather than the fragment's own view.
        return mBinding.getRoot().findViewById(i);
    }

    @Override
    public void onClick(View view) {
        // tvTakeTaxi is the only view registered for clicks.
        if(view == mBinding.tvTakeTaxi){
            // 开启派单服务

            mPresenter.didaOrder(mStartLocation, mEndLocation, new IFuncCallback<String>() {
                @Override
                public void callback(String orderId) {
                    // A null or empty order id only shows a toast and keeps the user on this
                    // screen.
                    if (TextUtils.isEmpty(orderId)) {
                        showToast("返回订单信息无效");
                        return;
                    }
                    // 跳到匹配界面
                    FragmentUtils.replace(getParentFragmentManager(),
                            TaxiMatchingFragment.newInstance(),
                            getId(),
                            R.anim.anim_open_right_in, R.anim.anim_open_left_out, R.anim.anim_close_left_in, R.anim.anim_close_right_out);
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the transparent status bar each time this fragment becomes visible again.
        if (!hidden) {
            BarUtils.setStatusBarColor(getBaseActivity(), ColorUtils.getColor(R.color.transparent));
        }
    }
}
