/*
 * Runs the companion-navigation screen for one transit trip inside MapsActivity. initView reads
 * the trip and its location list from the arguments and puts a NaviRouteDetailFragment in the
 * bottom-sheet container, and initData then asks the presenter to open the companion service for
 * that trip. Each open or update result refreshes the info bar and the route progress, and redraws
 * the route when the service re-plans it. An arrived result closes the service and replaces this
 * fragment with an expense screen. Click handlers and bus events drive the e-bicycle flow
 * (subscribe, scan-to-unlock, ring, temporary lock, park) and taxi hailing, sharing
 * mRidingEBicycling and mCurCompanionServiceResp as state.
 */
package com.lorderen.app.maas.guiyang.ui.travel.navi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentNaviBinding;
import com.lorderen.app.maas.guiyang.databinding.TravelNaviInfoBarBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.DataHandUpBean;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.response.CompanionServiceResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaOrderDetailResp;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.NaviContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.NaviPresenter;
import com.lorderen.app.maas.guiyang.ui.travel.taxi.TaxiComingFragment;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.app.maas.guiyang.widget.scanqrcode.ScanQrCodeActivity;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.lorderen.lib.amap.manager.MapLocationClientManager;
import com.lorderen.lib.amap.util.MapLocationClient;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *
 *导航过程fragment
 */
public class NaviFragment extends BaseMVPFragment<NaviPresenter> implements NaviContract.View, FragmentUtils.OnBackClickListener, ClickAction {

    /**
     *
     * 行程信息
     */
    public static final String INTENT_KEY_TRANSIT = "transit";

    /**
     *
     * travel info，list
     */
    public static final String INTENT_KEY_TRAVEL_INFO = "travel_info";

    /**
     * Flips on every temporary lock/unlock click: false means the next click sends a temporary
     * lock, true means it sends an unlock. It is flipped before the request goes out, whatever the
     * result.
     */
    private boolean isUnlockTemp;
    private MapsActivity mAct;

    private TravelFragmentNaviBinding mBinding;
    private TravelNaviInfoBarBinding mNaviInfoBarBinding;

    private NaviRouteDetailFragment mRouteDetailFragment;

    private TransitBean mTransitBean;
    /**
     * Replaced in initView by the argument list, which can be null if the key is missing.
     * updateNaviInfoBar guards its use with CollectionUtils.isEmpty.
     */
    private ArrayList<MapLocation> mMapLocations = new ArrayList<>();
    /**
     * E-bicycle currently being handled. It is set by the presenter through setRidingEBicycling or
     * created when a QR scan arrives, and set back to null after a successful park. While it is
     * null, subscribe, ring and park do nothing.
     */
    private XiaoBeiEBicyclingBean mRidingEBicycling;
    /**
     * Latest companion response from open or update, read later by the park and taxi handlers for
     * the next notice and the current segment.
     */
    private CompanionServiceResp mCurCompanionServiceResp;

    /**
     * The trip is stored as Serializable and the locations as a Parcelable list, under the two
     * keys that initView reads back.
     */
    public static NaviFragment newInstance(TransitBean transitBean, ArrayList<MapLocation> travelInfoBean) {
        NaviFragment fragment = new NaviFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY_TRANSIT, transitBean);
        bundle.putParcelableArrayList(INTENT_KEY_TRAVEL_INFO, travelInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentNaviBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be MapsActivity, otherwise it throws ClassCastException.
        // The activity supplies the navigator and route drawing used later.
        mAct = (MapsActivity) getBaseActivity();
        BarUtils.setStatusBarColor(getBaseActivity(), ColorUtils.getColor(R.color.transparent));
        mNaviInfoBarBinding = mBinding.includeNaviInfo;

        // The cast assumes the header's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNaviInfoBarBinding.naviInfoHeader.getLayoutParams();
        // Pushes the header below the transparent status bar. For example, a 72 px status bar on a
        // 3x-density screen gives 72 + 30 = 102 px.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(10);
        mNaviInfoBarBinding.naviInfoHeader.setLayoutParams(layoutParams);

        setOnClickListener(mNaviInfoBarBinding.tvSubscribeEbicycling, mNaviInfoBarBinding.tvUnlockEbicycling,
                mNaviInfoBarBinding.tvRingEbicycling, mNaviInfoBarBinding.tvLockAndUnlockEbicyclingTemporary,
                mNaviInfoBarBinding.tvLockEbicycling, mNaviInfoBarBinding.tvRideCode,
                mNaviInfoBarBinding.tvTakeTaxi, mNaviInfoBarBinding.tvBuyTicketOnline);

        // Without arguments, the method returns before loading the trip and before adding the
        // route detail child.
        if (getArguments() == null) return;
        mTransitBean = (TransitBean) getArguments().getSerializable(INTENT_KEY_TRANSIT);
        mMapLocations = getArguments().getParcelableArrayList(INTENT_KEY_TRAVEL_INFO);
        initInfo();
    }

    private void initInfo(){
        mRouteDetailFragment = NaviRouteDetailFragment.newInstance(mTransitBean, mMapLocations);
        // Adds the route detail child visible (isHide false) and on the back stack, in the same
        // bottom-sheet container later reused for the taxi screen.
        FragmentUtils.add(getChildFragmentManager(), mRouteDetailFragment, R.id.fl_sub_bottom_sheet_container, false, true);
    }

    @Override
    protected void initData() {
        // Passes the trip and locations read in initView. The result comes back through
        // onOpenCompanionServiceSuccess.
        mPresenter.openCompanionService(mTransitBean, mMapLocations);
    }

    @Override
    public void initPresenter() {
        mPresenter = new NaviPresenter();
    }

    @Override
    public void switchMode(int mode) {

    }

    /**
     * gps信号弱
     * @param isGpsWeak 是否gps信号弱
     */
    public void onGpsSignalWeak(boolean isGpsWeak) {
        mBinding.includeNaviInfo.tvGpsSignalWeak.setVisibility(isGpsWeak ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOpenCompanionServiceSuccess(CompanionServiceResp resp) {
        updateNaviInfoBar(resp);
        // Schedules a single companion update 5 s after opening. The presenter null check skips
        // the update if the presenter is gone by then.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (mPresenter == null){
                return;
            }
            mPresenter.updateCompanion(mTransitBean, mMapLocations);
        }, 5000);
    }

    @Override
    public void onUpdateCompanionSuccess(CompanionServiceResp resp) {
        // The info bar is refreshed before the arrival check, so the final progress is shown
        // before the service is closed.
        updateNaviInfoBar(resp);
        closeCompanion(resp);
    }

    @Override
    public void setRidingEBicycling(XiaoBeiEBicyclingBean xiaoBeiEBicyclingBean) {
        mRidingEBicycling = xiaoBeiEBicyclingBean;
    }

    /**
     * 更新导航信息栏
     *
     * @param resp 伴行信息
     */
    private void updateNaviInfoBar(CompanionServiceResp resp) {
        if (resp == null) return;

        mCurCompanionServiceResp = resp;
        mRouteDetailFragment.updateNaviProgress(resp);
        // Passes the last location as the end point: with three locations, index 2 is used. The
        // size check repeats what isEmpty already covers.
        if (!CollectionUtils.isEmpty(mMapLocations) && mMapLocations.size() > 0){
            mPresenter.updateNaviInfo(mNaviInfoBarBinding, resp, mMapLocations.get(mMapLocations.size()-1));
        }

        // On a re-plan, the new route replaces mTransitBean, so later update and close calls send
        // the re-planned trip. The map overlay is redrawn to match.
        if (resp.rePlan) {
            mTransitBean = resp.transLineRes;
            mAct.drawRouteOverlay(resp.transLineRes);
        }
    }

    /**
     * 到达目的地后，关闭伴行
     *
     * @param resp 伴行信息
     */
    private void closeCompanion(CompanionServiceResp resp) {
        if (resp == null) {
            return;
        }

        // Runs only when the service reports arrival. After a successful close, it posts
        // NaviOptions(-1), stops and destroys the AMap navigator, removes this fragment, and adds
        // the expense screen into this fragment's own container id.
        if (resp.arrived) {
            mPresenter.closeCompanionService(mTransitBean, mMapLocations, closeCompanionServiceResp -> {
                EventBus.getDefault().post(new EventMessage.NaviOptions(-1));
                mAct.mAMapNavi.stopNavi();
                AMapNavi.destroy();
                FragmentUtils.remove(this);
                FragmentUtils.add(getParentFragmentManager(), NaviExpenseFragment.newInstance(closeCompanionServiceResp, mMapLocations), getId(), false, true);
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the info bar binding.
        if (v == mNaviInfoBarBinding.tvSubscribeEbicycling) {
            // 预约电动车
            if (mRidingEBicycling != null) {
                // The subscribe state lives in the button text: if the text equals the subscribe
                // label it subscribes, otherwise it cancels. A successful call swaps the label, so
                // the next click does the opposite.
                if (TextUtils.equals(mNaviInfoBarBinding.tvSubscribeEbicycling.getText().toString(), StringUtils.getString(R.string.travel_subscribe_ebicycling))) {
                    mPresenter.subscribeEBicycling(mRidingEBicycling.userCode, value -> {
                        mNaviInfoBarBinding.tvSubscribeEbicycling.setText(StringUtils.getString(R.string.travel_cancel_subscribe_ebicycling));
                        showMessageDialog("温馨提示", "电动车预约成功，请按导航到达停当点后，扫码乘车，5分钟内有效",
                                "确定", (dialog, v1) -> false, "取消", null, false);
                    });
                } else {
                    mPresenter.cancelSubscribeEBicycling(value -> {
                        mNaviInfoBarBinding.tvSubscribeEbicycling.setText(StringUtils.getString(R.string.travel_subscribe_ebicycling));
                    });
                }
            }
        } else if (v == mNaviInfoBarBinding.tvUnlockEbicycling) {
            // 电动车解锁
            ScanQrCodeActivity.start(getAct(), 3);
        } else if (v == mNaviInfoBarBinding.tvRingEbicycling) {
            // 电动车响铃
            if (mRidingEBicycling != null) {
                // Ringing needs a bike, either set by the presenter or created by a scan.
                mPresenter.ringEBicycling(mRidingEBicycling, null);
            }
        } else if (v == mNaviInfoBarBinding.tvLockAndUnlockEbicyclingTemporary) {
            // 锁车/开锁
            if (!isUnlockTemp) {
                // The flag is set before the lock request and not reset if the request fails.
                isUnlockTemp = true;
                mPresenter.lockEBicyclingTemporary(null);
            } else {
                isUnlockTemp = false;
                mPresenter.unlockEBicyclingTemporary(null);
            }
        } else if (v == mNaviInfoBarBinding.tvLockEbicycling) {
            // 停车
            mPresenter.getMapLocation(new LocationListener() {
                @Override
                public void mapLocation(MapLocation mapLocation) {
                    // Parking first gets a fresh location, because the bike's lat/lon are
                    // overwritten with it as decimal strings before the check.
                    if (mapLocation == null) return;
                    if (mRidingEBicycling != null) {
                        mRidingEBicycling.lat = mapLocation.latitude + "";
                        mRidingEBicycling.lon = mapLocation.longitude + "";
                        // 上锁接口
                        mPresenter.lockEBicyclingCheck(mRidingEBicycling.lat, mRidingEBicycling.lon, mRidingEBicycling.userCode, lockEBicyclingCheckResp -> {
                            // The actual lock is only sent after lockEBicyclingCheck succeeds with
                            // the same coordinates and code.
                            mPresenter.lockEBicycling(mRidingEBicycling, lockEBicyclingResp -> {
                                // Clearing the bike ends the ride. After that, the info bar
                                // functions are switched to the travel type of the next notice, if
                                // one is known, with mode 0.
                                mRidingEBicycling = null;
                                if (mCurCompanionServiceResp != null &&  mCurCompanionServiceResp.nextNotice != null) {
                                    int travelType = TravelHelper.convertTrafficToDigitType(mCurCompanionServiceResp.nextNotice.travel, mCurCompanionServiceResp.nextNotice.travel);
                                    mPresenter.switchFuncs(mNaviInfoBarBinding, travelType, 0);
                                }

                            });
                        });
                    }
                }
            }, -1);
        } else if (v == mNaviInfoBarBinding.tvRideCode) {
            // 骑行码
            mPresenter.showRideCodeDialog();
        } else if (v == mNaviInfoBarBinding.tvTakeTaxi) {
            // 叫车
            if (mCurCompanionServiceResp != null) {
                // Hailing runs in three steps: current location as the start, the current
                // segment's destination converted to a LatLng, then reverse geocoding of that
                // point to build the end location.
                mPresenter.getMapLocation(new LocationListener() {
                    @Override
                    public void mapLocation(MapLocation startMapLocation) {
                        if (startMapLocation == null) return;
                        SegmentBean segmentBean = mCurCompanionServiceResp.segment;
                        if (segmentBean == null) return;
                        LatLng endLatLng = TravelHelper.convertLatLng(segmentBean.destination);
                        if (endLatLng != null) {
                            MapLocationClient.build().regeocodeSearched(endLatLng.latitude, endLatLng.longitude, new LocationListener() {
                                @Override
                                public void mapLocation(MapLocation mapLocation) {
                                    if (mapLocation == null) return;
                                    // Copies the segment's exact coordinates over the geocoder's
                                    // result, so the order uses the planned end point while
                                    // keeping the geocoded address data.
                                    mapLocation.latitude = endLatLng.latitude;
                                    mapLocation.longitude = endLatLng.longitude;
                                    if (mRouteDetailFragment != null) {
                                        mRouteDetailFragment.didaOrder(startMapLocation, mapLocation);
                                    }
                                }
                            });
                        }
                    }
                }, -1);
            }
        } else if (v == mNaviInfoBarBinding.tvBuyTicketOnline) {
            // 购票

        }
    }

    @Override
    public boolean onBackClick() {
        // Returning true consumes the back press, and the screen stays until the user confirms. On
        // confirm, the service is closed, then navigation is stopped, the location client is
        // cleared and the activity finishes. The listener returns false.
        showMessageDialog("", "确定要退出伴行？", "确定", (dialog, v) -> {
            mPresenter.closeCompanionService(mTransitBean, mMapLocations, closeCompanionServiceResp -> {
                mAct.mAMapNavi.stopNavi();
                AMapNavi.destroy();
                MapLocationClientManager.getInstance(mAct).clear();
                getBaseActivity().finish();
            });
            return false;
        }, "取消", null);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(Object obj) {
        // A hail result switches the info bar functions to 1002 with mode 1 straight away. Once
        // the order detail arrives, all child fragments are hidden and the driver screen is added
        // in the bottom-sheet container.
        if (obj instanceof DataHandUpBean) {
            // 叫车成功，后续状态会有页面更新
            mPresenter.switchFuncs(mNaviInfoBarBinding, 1002, 1);
            DataHandUpBean dataHandUpBean = (DataHandUpBean) obj;
            mPresenter.getDidaOrderDetail(dataHandUpBean.getOrderId(), new IFuncCallback<DiDaOrderDetailResp>() {
                @Override
                public void callback(DiDaOrderDetailResp diDaOrderDetailResp) {
                    FragmentUtils.hide(getChildFragmentManager());
                    FragmentUtils.add(getChildFragmentManager(), TaxiComingFragment.newInstance(diDaOrderDetailResp.taxiRide.driverInfo),
                            R.id.fl_sub_bottom_sheet_container, false, true);
                }
            });
        } else if (obj instanceof EventMessage.ScanQrCode) {
            EventMessage.ScanQrCode scanQrCode = (EventMessage.ScanQrCode) obj;
            // Type 3 is the value the unlock button passes to ScanQrCodeActivity, so only scans
            // started there are handled. The scanned content becomes the bike's userCode.
            if (scanQrCode.scanType == 3) {
                LogUtils.d("电动车扫码结果，设备号：" + scanQrCode.qrCodeContent);
                if (mRidingEBicycling == null) {
                    mRidingEBicycling = new XiaoBeiEBicyclingBean();
                }
                mRidingEBicycling.userCode = scanQrCode.qrCodeContent;
                // The current location fills the bike's lat/lon before unlocking. A successful
                // unlock switches the info bar functions to 1003 with mode 2.
                mPresenter.getMapLocation(mapLocation -> {
                    if (mapLocation == null) {
                        return;
                    }

                    mRidingEBicycling.lat = mapLocation.latitude + "";
                    mRidingEBicycling.lon = mapLocation.longitude + "";
                    // 调用开锁接口
                    mPresenter.unlockEBicycling(mRidingEBicycling.lat, mRidingEBicycling.lon, mRidingEBicycling.userCode, value -> {
                        mPresenter.switchFuncs(mNaviInfoBarBinding, 1003, 2);
                    });
                }, -1);
            }
        } else if (obj instanceof EventMessage.CloseCompanion) {
            // Goes through the same confirmation dialog as the back key instead of closing
            // immediately.
            onBackClick();
        }
    }

    @Override
    public <V extends View> V findViewById(int id) {
        // View lookups are limited to this fragment's binding root.
        return mBinding.getRoot().findViewById(id);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Sets the status bar back to transparent whenever the fragment is shown again, since a
        // screen shown meanwhile may have changed it.
        if (!hidden) {
            BarUtils.setStatusBarColor(getBaseActivity(), ColorUtils.getColor(R.color.transparent));
        }
    }

    @Override
    public MapsActivity getAct() {
        // Returns the MapsActivity cast in initView; it is null before initView runs.
        return mAct;
    }
}
