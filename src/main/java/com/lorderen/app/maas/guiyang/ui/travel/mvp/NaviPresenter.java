/*
 * Drives the travel navigation screen: it sets which buttons the info bar shows for each transport
 * mode, and it turns companion-service responses into description text and spoken prompts. It
 * draws one nearby-vehicle overlay at a time, either taxi drivers or e-bikes, and wraps the
 * e-bike, taxi-order and companion-service HTTP calls. Every call that needs a position first goes
 * through getMapLocation, which requests location permission before the listener runs. State
 * shared across calls is the last announced transport type, the last spoken text, the current
 * overlay and the one-second timer subscription.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.databinding.TravelNaviInfoBarBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.NoticeBean;
import com.lorderen.app.maas.guiyang.model.OperatingAreaBean;
import com.lorderen.app.maas.guiyang.model.ParkingPointBean;
import com.lorderen.app.maas.guiyang.model.PointBean;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.request.CompanionServiceReq;
import com.lorderen.app.maas.guiyang.model.request.DiDaNearbyDriversReq;
import com.lorderen.app.maas.guiyang.model.request.DidaCancelReq;
import com.lorderen.app.maas.guiyang.model.request.DidaOrderReq;
import com.lorderen.app.maas.guiyang.model.request.EBicyclingReq;
import com.lorderen.app.maas.guiyang.model.request.ReportEBicyclingFaultReq;
import com.lorderen.app.maas.guiyang.model.response.CloseCompanionServiceResp;
import com.lorderen.app.maas.guiyang.model.response.CompanionServiceResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaDriverLocationResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaNearbyDriversResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaOrderDetailResp;
import com.lorderen.app.maas.guiyang.model.response.DidaOrderResp;
import com.lorderen.app.maas.guiyang.model.response.EBicyclingTrackResp;
import com.lorderen.app.maas.guiyang.model.response.LockEBicyclingCheckResp;
import com.lorderen.app.maas.guiyang.model.response.SubscribeEBicyclingResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelModeSelectionAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.ModelSelectionBean;
import com.lorderen.app.maas.guiyang.utils.FastClickUtils;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.app.maas.guiyang.widget.travel.NearbyDriversOverlay;
import com.lorderen.app.maas.guiyang.widget.travel.NearbyEBicyclingOverlay;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.lorderen.lib.amap.widget.custom.RouteOverlay;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Reaches its screen only through mView. mView also exposes the hosting activity's map, navigator,
 * strategy and vehicle settings, which the methods below read at call time.
 */
public class NaviPresenter extends BasePresenter<NaviContract.View> implements NaviContract.Presenter {
    /**
     * Last text handed to the speech engine. updateNaviInfo compares the info bar description with
     * it, so each distinct message is spoken once instead of on every update.
     */
    private String prePlayTTSText;
    /**
     * Picks the taxi sub-state that updateNaviInfo passes to switchFuncs. False gives subType 0,
     * which shows the navigation and taxi buttons; true gives subType 1, which hides every group.
     */
    private boolean isHandup;
    /**
     * Transport type of the segment last announced as started. Its initial -1 matches no mode, so
     * the first segment of any mode takes its just-started branch. Each start branch stores its
     * type here, so later updates of the same mode take the arrived or in-progress path instead.
     */
    private int preTrafficType = -1;
    /**
     * The single nearby-vehicle overlay on the map, holding either taxi drivers or e-bikes. Each
     * place that draws a new one removes the previous one first. The walking branch of
     * updateNaviInfo also reads null here as nothing drawn yet.
     */
    private RouteOverlay mNearbyOverlay;
    /**
     * Subscription of the running one-second timer, or null when none runs. startTimer and
     * stopTimer keep at most one alive.
     */
    private Disposable mDisposable;

    /**
     * Sets which button groups the navigation info bar shows for a transport type. Walking,
     * bicycling and train hide every group, while subway, bus and air bus show only the ride-code
     * button. Taxi shows the navigation and taxi groups only for subType 0. The online-ticket
     * button is hidden in every branch. A type matching no branch leaves the bar untouched.
     */
    @Override
    public void switchFuncs(TravelNaviInfoBarBinding naviInfoBinding, int type, int subType) {
        if (type == TravelHelper.ITEM_WALKING) {
            // 步行
            naviInfoBinding.naviFuncs.setVisibility(View.GONE);
            naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvRideCode.setVisibility(View.GONE);
            naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
        } else if (type == TravelHelper.ITEM_TAXI) {
            // 出租车
            if (subType == 0) {
                naviInfoBinding.naviFuncs.setVisibility(View.VISIBLE);
                naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
                naviInfoBinding.tvRideCode.setVisibility(View.GONE);
                naviInfoBinding.taxiFuncs.setVisibility(View.VISIBLE);
                naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
            } else {
                naviInfoBinding.naviFuncs.setVisibility(View.GONE);
                naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
                naviInfoBinding.tvRideCode.setVisibility(View.GONE);
                naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
                naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
            }
        } else if (type == TravelHelper.ITEM_EBICYCLING) {
            // 小贝电动车
            naviInfoBinding.naviFuncs.setVisibility(View.VISIBLE);
            // For e-bikes the outer groups are fixed and subType picks the inner buttons: 0 before
            // reserving, 1 after reserving, 2 once unlocked. Any other subType sets only these
            // outer groups and leaves the inner buttons as they were.
            naviInfoBinding.ebicyclingFuncs.setVisibility(View.VISIBLE);
            naviInfoBinding.tvRideCode.setVisibility(View.GONE);
            naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
            if (subType == 0) {
                // 可预约、扫码开锁
                naviInfoBinding.tvSubscribeEbicycling.setVisibility(View.VISIBLE);
                naviInfoBinding.tvRingEbicycling.setVisibility(View.GONE);
                naviInfoBinding.tvUnlockEbicycling.setVisibility(View.VISIBLE);
                naviInfoBinding.tvLockAndUnlockEbicyclingTemporary.setVisibility(View.GONE);
                naviInfoBinding.tvLockEbicycling.setVisibility(View.GONE);
            } else if (subType == 1) {
                // 已预约时显示响铃
                naviInfoBinding.tvSubscribeEbicycling.setVisibility(View.GONE);
                // The reservation state is read back from the reserve button's own label. Once
                // that label has been switched to the cancel-reservation text, the ring button
                // appears; with the plain reserve label it stays hidden.
                boolean showRingEBicycling = TextUtils.equals(naviInfoBinding.tvSubscribeEbicycling.getText().toString(), StringUtils.getString(R.string.travel_cancel_subscribe_ebicycling));
                naviInfoBinding.tvRingEbicycling.setVisibility(showRingEBicycling ? View.VISIBLE : View.GONE);
                naviInfoBinding.tvUnlockEbicycling.setVisibility(View.VISIBLE);
                naviInfoBinding.tvLockAndUnlockEbicyclingTemporary.setVisibility(View.GONE);
                naviInfoBinding.tvLockEbicycling.setVisibility(View.GONE);
            } else if (subType == 2) {
                // 已开锁，可临时锁车和还车
                if (mNearbyOverlay != null) {
                    mNearbyOverlay.removeFromMap();
                }
                mNearbyOverlay = null;
                // Resetting the label to the plain reserve text means a later subType 1 keeps the
                // ring button hidden until the label changes again.
                naviInfoBinding.tvSubscribeEbicycling.setText(StringUtils.getString(R.string.travel_subscribe_ebicycling));
                naviInfoBinding.tvSubscribeEbicycling.setVisibility(View.GONE);
                naviInfoBinding.tvRingEbicycling.setVisibility(View.GONE);
                naviInfoBinding.tvUnlockEbicycling.setVisibility(View.GONE);
                naviInfoBinding.tvLockAndUnlockEbicyclingTemporary.setVisibility(View.VISIBLE);
                naviInfoBinding.tvLockEbicycling.setVisibility(View.VISIBLE);
            }
        } else if (type == TravelHelper.ITEM_BICYCLING) {
            naviInfoBinding.naviFuncs.setVisibility(View.GONE);
            naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvRideCode.setVisibility(View.GONE);
            naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
        } else if (type == TravelHelper.ITEM_SUBWAY) {
            // 地铁
            naviInfoBinding.naviFuncs.setVisibility(View.GONE);
            naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvRideCode.setVisibility(View.VISIBLE);
            naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
        } else if (type == TravelHelper.ITEM_BUS) {
            // 公交车
            naviInfoBinding.naviFuncs.setVisibility(View.GONE);
            naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvRideCode.setVisibility(View.VISIBLE);
            naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
        } else if (type == TravelHelper.ITEM_AIR_BUS) {
            // 公交车
            naviInfoBinding.naviFuncs.setVisibility(View.GONE);
            naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvRideCode.setVisibility(View.VISIBLE);
            naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
        } else if (type == TravelHelper.ITEM_TRAIN) {
            // 火车
            naviInfoBinding.naviFuncs.setVisibility(View.GONE);
            naviInfoBinding.ebicyclingFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvRideCode.setVisibility(View.GONE);
            naviInfoBinding.taxiFuncs.setVisibility(View.GONE);
            naviInfoBinding.tvBuyTicketOnline.setVisibility(View.GONE);
        }
    }

    /**
     * Turns one companion-service response into info bar text, a button layout and, when the text
     * changes, a spoken prompt. The segment's transport type is compared with preTrafficType to
     * choose a state for each mode. The states are arrived; just started, which also posts a
     * NaviOptions event; and in progress. A response without a segment is ignored. The destination
     * falls back to endLocation's POI name when the segment has none.
     */
    @Override
    public void updateNaviInfo(TravelNaviInfoBarBinding naviInfoBinding, CompanionServiceResp resp, MapLocation endLocation) {
        SegmentBean segment = resp.segment;
        if (segment == null) return;
        NoticeBean nextNotice = resp.nextNotice;
        String segmentDestination = TextUtils.isEmpty(segment.destinationName) ? endLocation.poiName : segment.destinationName;
        naviInfoBinding.ivNaviType.setImageDrawable(TravelHelper.convertTrafficToDrawable(segment.trafficType, segment.type));
        int curTrafficType = TravelHelper.convertTrafficToDigitType(segment.trafficType, segment.type);
        // While walking, the next notice decides which buttons to prepare ahead of the coming
        // segment, before the walking text itself is written.
        if (curTrafficType == TravelHelper.ITEM_WALKING) {
            // 步行
            if (nextNotice != null) {
                if (TextUtils.equals(nextNotice.travel, "ebicycling")) {
                    // 下一段是电动车
                    if (naviInfoBinding.tvLockEbicycling.getVisibility() != View.VISIBLE && nextNotice.etaTime <= 180 && mNearbyOverlay == null) {
                        // 即将到达电动车段
                        switchFuncs(naviInfoBinding, TravelHelper.ITEM_EBICYCLING, 0);
                        drawNearbyEBicyclingOverlay();
                    }
                } else {
                    // The travel string is passed as both arguments of the converter. The
                    // resulting type picks that mode's buttons with subType 0.
                    int nextTrafficType = TravelHelper.convertTrafficToDigitType(nextNotice.travel, nextNotice.travel);
                    switchFuncs(naviInfoBinding, nextTrafficType, 0);
                }
            }
            if (resp.arrived) {
                // 已到达
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_walking_arrive, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
            } else if (curTrafficType != preTrafficType) {
                // 步行刚刚开始
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_walking_start, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText(StringUtils.getString(R.string.travel_walking_moving_desc, TravelHelper.convertDistance(segment.distance), TravelHelper.convertDuration(segment.duration)));
                // Storing the type here moves later updates of this walking segment into the
                // in-progress branch. Without it, the start text and the NaviOptions event would
                // repeat on every update.
                preTrafficType = curTrafficType;
                // 通知导航方式变化
                EventBus.getDefault().post(new EventMessage.NaviOptions(curTrafficType));
            } else {
                // 步行中
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_walking_moving, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText(StringUtils.getString(R.string.travel_walking_moving_desc, TravelHelper.convertDistance(segment.distance), TravelHelper.convertDuration(segment.duration)));
            }
        } else if (curTrafficType == TravelHelper.ITEM_TAXI) {
            // 出租车
            switchFuncs(naviInfoBinding, TravelHelper.ITEM_TAXI, isHandup ? 1 : 0);
            if (resp.arrived) {
                // 已到达
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_taxi_arrive, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
            } else if (curTrafficType != preTrafficType) {
                // 出租车刚刚开始，绘制迪达周边司机位置
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_taxi_start, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
                preTrafficType = curTrafficType;
                // 通知导航方式变化
                EventBus.getDefault().post(new EventMessage.NaviOptions(curTrafficType));
                // On the first taxi update the current location is fetched, and drivers near it
                // replace any earlier overlay. A null location stops here. When the response has
                // no driver tracks, its rich text is shown as a toast and nothing new is drawn.
                getMapLocation(location -> {
                    if (location == null) return;
                    getDidaNearbyDrivers(location, value -> {
                        if (mNearbyOverlay != null) {
                            mNearbyOverlay.removeFromMap();
                        }
                        if (value.driverTracks == null) {
                            mView.showToast(value.displayRichText);
                            return;
                        }
                        mNearbyOverlay = new NearbyDriversOverlay(mView.getAct(), mView.getAct().mAMap, value.driverTracks);
                        mNearbyOverlay.addToMap();
                        mNearbyOverlay.zoomToSpan();
                    });
                }, -1);
            }
        } else if (curTrafficType == TravelHelper.ITEM_EBICYCLING) {
            // 小贝电动车
            if (resp.arrived) {
                // 已到达
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_ebicycling_arrive, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
            } else if (curTrafficType != preTrafficType) {
                // 小贝电动车刚刚开始
                switchFuncs(naviInfoBinding, TravelHelper.ITEM_EBICYCLING, 0);
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_ebicycling_start));
                naviInfoBinding.tvNaviSubDesc.setText(StringUtils.getString(R.string.travel_ebicycling_start_desc));
                if (mNearbyOverlay != null) {
                    // 绘制附近电动车位置
                    drawNearbyEBicyclingOverlay();
                }
                preTrafficType = curTrafficType;
                // 通知导航方式变化
                EventBus.getDefault().post(new EventMessage.NaviOptions(curTrafficType));
            } else if (naviInfoBinding.tvLockEbicycling.getVisibility() == View.VISIBLE) {
                // 小贝电动车 行进中
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_ebicycling_moving, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText(StringUtils.getString(R.string.travel_ebicycling_moving_desc, TravelHelper.convertDistance(segment.distance), TravelHelper.convertDuration(segment.duration)));
            }
        } else if (curTrafficType == TravelHelper.ITEM_BICYCLING) {
            // Bicycling only adjusts buttons. It writes no text and leaves preTrafficType
            // unchanged, so every bicycling update takes this same path.
            switchFuncs(naviInfoBinding, TravelHelper.ITEM_BICYCLING, -1);
        } else if (curTrafficType == TravelHelper.ITEM_SUBWAY) {
            // 地铁
            if (resp.arrived) {
                // 已到达
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_subway_arrive, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
            } else if (curTrafficType != preTrafficType) {
                // 地铁刚刚开始
                switchFuncs(naviInfoBinding, TravelHelper.ITEM_SUBWAY, -1);
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_subway_start, segmentDestination));
                // The subway start description fills in the line name and direction from the
                // segment.
                naviInfoBinding.tvNaviSubDesc.setText(StringUtils.getString(R.string.travel_subway_start_desc, segment.busName, segment.directionName));
                preTrafficType = curTrafficType;
                // 通知导航方式变化
                EventBus.getDefault().post(new EventMessage.NaviOptions(curTrafficType));
            }
        } else if (curTrafficType == TravelHelper.ITEM_BUS) {
            // 公交车
            if (resp.arrived) {
                // 已到达
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_bus_arrive, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
            } else if (curTrafficType != preTrafficType) {
                // 公交车刚刚开始
                switchFuncs(naviInfoBinding, TravelHelper.ITEM_BUS, -1);
                // The bus start text uses the segment's busName, and its description uses
                // directionName.
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_bus_start, segment.busName));
                naviInfoBinding.tvNaviSubDesc.setText(StringUtils.getString(R.string.travel_bus_start_desc, segment.directionName));
                preTrafficType = curTrafficType;
                // 通知导航方式变化
                EventBus.getDefault().post(new EventMessage.NaviOptions(curTrafficType));
            }
        } else if (curTrafficType == TravelHelper.ITEM_AIR_BUS) {
            // 公交车
            if (resp.arrived) {
                // 已到达
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_bus_arrive, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
            } else if (curTrafficType != preTrafficType) {
                // 公交车刚刚开始
                switchFuncs(naviInfoBinding, TravelHelper.ITEM_AIR_BUS, -1);
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_bus_start, segment.busName));
                naviInfoBinding.tvNaviSubDesc.setText(StringUtils.getString(R.string.travel_bus_start_desc, segment.directionName));
                preTrafficType = curTrafficType;
                // 通知导航方式变化
                EventBus.getDefault().post(new EventMessage.NaviOptions(curTrafficType));
            }
        } else if (curTrafficType == TravelHelper.ITEM_TRAIN) {
            // 火车
            if (resp.arrived) {
                // 已到达
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_train_arrive, segmentDestination));
                naviInfoBinding.tvNaviSubDesc.setText("");
            } else if (curTrafficType != preTrafficType) {
                // 火车刚刚开始
                switchFuncs(naviInfoBinding, TravelHelper.ITEM_TRAIN, -1);
                // Train start sets only the main text, so the sub-description keeps whatever the
                // previous segment left there.
                naviInfoBinding.tvNaviDesc.setText(StringUtils.getString(R.string.travel_train_start, segment.busName));
                preTrafficType = curTrafficType;
                // 通知导航方式变化
                EventBus.getDefault().post(new EventMessage.NaviOptions(curTrafficType));
            }
        }
        // Speech follows whatever the description now shows, so an update that writes nothing new
        // speaks nothing. For example, three walking updates produce start text, then moving text,
        // then the same moving text; only the first two are spoken.
        String naviDesc = naviInfoBinding.tvNaviDesc.getText().toString();
        if (!TextUtils.equals(naviDesc, prePlayTTSText)) {
            prePlayTTSText = naviDesc;
            // The playTTS result is only logged. A rejected prompt is still stored in
            // prePlayTTSText and is not retried.
            boolean playTTS = mView.getAct().mAMapNavi.playTTS(prePlayTTSText, true);
            LogUtils.i("playTTS = " + playTTS);
        }
    }

    /**
     * Fetches e-bikes within the radius "5000" around the current location and draws them. The
     * first bike returned becomes the view's current riding e-bike until the user taps a marker. A
     * null or empty result leaves the existing overlay and selection untouched.
     */
    @Override
    public void drawNearbyEBicyclingOverlay() {
        getMapLocation(location -> {
            if (location == null) return;
            getNearbyEBicycling("" + location.latitude, "" + location.longitude, "5000", list -> {
                if (!CollectionUtils.isEmpty(list)) {
                    if (list.size() >= 1) {
                        mView.setRidingEBicycling(list.get(0));
                    }
                    if (mNearbyOverlay != null) {
                        mNearbyOverlay.removeFromMap();
                    }
                    // A marker tap builds a bean from the marker alone: its title is taken as
                    // userCode and its position as lat and lon strings. A marker without a
                    // position yields a bean with only userCode set from the marker.
                    mNearbyOverlay = new NearbyEBicyclingOverlay(mView.getAct(), mView.getAct().mAMap, list, marker -> {
                        XiaoBeiEBicyclingBean bean = new XiaoBeiEBicyclingBean();
                        bean.userCode = marker.getTitle();
                        if (marker.getPosition() != null) {
                            bean.lat = "" + marker.getPosition().latitude;
                            bean.lon = "" + marker.getPosition().longitude;
                        }
                        mView.setRidingEBicycling(bean);
                    });
                    mNearbyOverlay.addToMap();
                    mNearbyOverlay.zoomToSpan();
                }
            });
        }, -1);
    }

    /**
     * Shows a bottom sheet with the ride-code layout. Its close view is the only handler bound
     * here.
     */
    @Override
    public void showRideCodeDialog() {
        BottomDialog.build().setStyle(MIUIStyle.style()).setRadius(SizeUtils.dp2px(20f)).setCustomView(new OnBindView<BottomDialog>(R.layout.travel_dialog_ride_code) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                v.findViewById(R.id.tv_close).setOnClickListener(vClose -> dialog.dismiss());
            }
        }).show();
    }

    /**
     * Offers five travel modes with walking preselected. Confirm reports the position of the
     * checked row, not a TravelHelper constant: 0 walking, 1 e-bike, 2 bus, 3 subway, 4 taxi.
     */
    @Override
    public void showSwitchModeDialog() {
        BottomDialog.build().setStyle(MIUIStyle.style()).setRadius(SizeUtils.dp2px(20f)).setCustomView(new OnBindView<BottomDialog>(R.layout.travel_dialog_route_switch_mode) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                RecyclerView rvListView = v.findViewById(R.id.rv_list_view);
                List<ModelSelectionBean> list = new ArrayList<>();
                list.add(new ModelSelectionBean(R.drawable.travel_walking_ic, "步行", true));
                list.add(new ModelSelectionBean(R.drawable.travel_electric_bicycle_ic, "电动车", false));
                list.add(new ModelSelectionBean(R.drawable.travel_bus_ic, "公交车", false));
                list.add(new ModelSelectionBean(R.drawable.travel_subway_ic, "地铁", false));
                list.add(new ModelSelectionBean(R.drawable.travel_taxi_ic, "出租车", false));
                TravelModeSelectionAdapter adapter = new TravelModeSelectionAdapter(list);
                rvListView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // A tap checks the tapped row and unchecks all others, so exactly one row
                        // stays checked. For example, tapping position 3 leaves only subway
                        // checked, and confirming then calls switchMode(3).
                        for (int i = 0; i < list.size(); i++) {
                            ModelSelectionBean bean = list.get(i);
                            bean.setChecked(position == i);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                v.findViewById(R.id.iv_close).setOnClickListener(vClose -> dialog.dismiss());
                v.findViewById(R.id.btn_confirm).setOnClickListener(vClose -> {
                    for (int i = 0; i < list.size(); i++) {
                        ModelSelectionBean bean = list.get(i);
                        if (bean.isChecked()) {
                            mView.switchMode(i);
                            break;
                        }
                    }
                    // The sheet closes on confirm whether or not a checked row was found.
                    dialog.dismiss();
                });
            }
        }).show();
    }

    /**
     * Requests coarse and fine location permission, then hands the listener and interval unchanged
     * to LocationPermissionCallback. That callback decides what happens on grant or denial.
     * Callers here pass -1, except updateCompanion, which passes 5 * 1000.
     */
    @Override
    public void getMapLocation(LocationListener listener, int interval) {
        XXPermissions.with(mView.getBaseActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new LocationPermissionCallback(mView.getBaseActivity(), listener, interval));
    }

    /**
     * Starts the companion service once a location arrives. locations must hold the start at index
     * 0 and the end at index 1. Fewer than two entries or a null start is logged and nothing is
     * sent. A successful response goes to onOpenCompanionServiceSuccess.
     */
    @Override
    public void openCompanionService(TransitBean transitBean, ArrayList<MapLocation> locations) {
        getMapLocation(new LocationListener() {
            @Override
            public void mapLocation(MapLocation location) {
                if (location == null) return;
                if (CollectionUtils.isEmpty(locations) || locations.size() < 2 || locations.get(0) == null) {
                    LogUtils.e("openCompanionService,locations is error");
                    return;
                }
                // RxLife.toMain ties the request to the activity's lifecycle and delivers the
                // result on the main thread. Every HTTP request in this class is issued this way.
                rpc.getTravelApi().openCompanionService(createCompanionServiceParam(transitBean, locations, location))
                        .to(RxLife.toMain(mView.getBaseActivity()))
                        .subscribe(new BaseObserver<CompanionServiceResp>(mView) {
                            @Override
                            public void httpSuccess(CompanionServiceResp rsp) {
                                mView.onOpenCompanionServiceSuccess(rsp);
                            }
                        });
            }
        }, -1);
    }

    /**
     * Has the same location preconditions as openCompanionService. On success the callback
     * receives the response. It receives null when the server fails with the trip-has-ended
     * message, so callers can treat that case as closed. Any other failure does not reach the
     * callback.
     */
    @Override
    public void closeCompanionService(TransitBean transitBean, ArrayList<MapLocation> locations, IFuncCallback<CloseCompanionServiceResp> callback) {
        getMapLocation(new LocationListener() {
            @Override
            public void mapLocation(MapLocation location) {
                if (location == null) return;
                if (CollectionUtils.isEmpty(locations) || locations.size() < 2 || locations.get(0) == null) {
                    LogUtils.e("closeCompanionService,locations is error");
                    return;
                }
                rpc.getTravelApi().closeCompanionService(createCompanionServiceParam(transitBean, locations, location))
                        .to(RxLife.toMain(mView.getBaseActivity()))
                        .subscribe(new BaseObserver<CloseCompanionServiceResp>(mView, false) {
                            @Override
                            public void httpSuccess(CloseCompanionServiceResp rsp) {
                                callback.callback(rsp);
                            }

                            @Override
                            public void httpFail(String errCode, String errMsg) {
                                if (TextUtils.equals("您的行程已结束", errMsg)) {
                                    callback.callback(null);
                                }
                            }
                        });
            }
        }, -1);
    }

    /**
     * Builds the request shared by open and close. Both city codes come from the current location,
     * while names and coordinates come from the start and end entries. Coordinates are written
     * longitude first: lat 26.5 and lon 106.7 give "106.7,26.5". Index 1 is read without a size
     * check, so callers must first confirm at least two entries.
     */
    private CompanionServiceReq createCompanionServiceParam(TransitBean transitBean, ArrayList<MapLocation> locations, MapLocation location) {
        CompanionServiceReq req = new CompanionServiceReq();
        req.point = new PointBean(location.latitude, location.longitude, TimeUtils.getNowString());
        MapLocation startLocation = locations.get(0);
        req.city = location.cityCode;
        if (startLocation != null) {
            req.originName = startLocation.poiName;
            req.origin = startLocation.longitude + "," + startLocation.latitude;
        }
        MapLocation endLocation = locations.get(1);
        req.cityd = location.cityCode;
        if (endLocation != null) {
            req.destinationName = endLocation.poiName;
            req.destination = endLocation.longitude + "," + endLocation.latitude;
        }
        // The whole transit plan is attached as route, and its distance is sent as the expected
        // total.
        if (transitBean != null) {
            req.etaTotalDistance = transitBean.distance;
            req.route = transitBean;
        }
        // Strategy and vehicle settings are read from the hosting activity when the request is
        // built, so they reflect its current choice.
        req.strategy = "" + mView.getAct().mStrategy;
        req.trafficType = TravelHelper.convertVehicles(mView.getAct().mVehicles);
        req.timestamp = TimeUtils.getNowString();
        return req;
    }

    /**
     * Asks for locations with a 5000 ms interval and reports each accepted fix to the server.
     * FastClickUtils.isFastClick(5000) throttles the fixes, and those it rejects as too soon are
     * only logged. Unlike createCompanionServiceParam, this request takes city codes from the
     * start and end entries and sends no route.
     */
    @Override
    public void updateCompanion(TransitBean transitBean, ArrayList<MapLocation> locations) {
        getMapLocation(new LocationListener() {
            @Override
            public void mapLocation(MapLocation location) {
                LogUtils.i("amap", "updateCompanion");

                if (location != null && !FastClickUtils.isFastClick(5000)) {
                    if (CollectionUtils.isEmpty(locations) || locations.size() < 2 || locations.get(0) == null) {
                        LogUtils.i("amap", "updateCompanion locations is error");
                        return;
                    }
                    CompanionServiceReq req = new CompanionServiceReq();
                    req.point = new PointBean(location.latitude, location.longitude, TimeUtils.getNowString());
                    MapLocation startLocation = locations.get(0);
                    if (startLocation != null) {
                        req.city = startLocation.cityCode;
                        req.originName = startLocation.poiName;
                        req.origin = startLocation.longitude + "," + startLocation.latitude;
                    }
                    MapLocation endLocation = locations.get(1);
                    if (endLocation != null) {
                        req.cityd = endLocation.cityCode;
                        req.destinationName = endLocation.poiName;
                        req.destination = endLocation.longitude + "," + endLocation.latitude;
                    }
                    if (transitBean != null) {
                        req.etaTotalDistance = transitBean.distance;
                    }
                    req.strategy = "" + mView.getAct().mStrategy;
                    req.trafficType = TravelHelper.convertVehicles(mView.getAct().mVehicles);
                    req.timestamp = TimeUtils.getNowString();
                    rpc.getTravelApi().updateCompanion(req)
                            .to(RxLife.toMain(mView.getBaseActivity()))
                            .subscribe(new BaseObserver<CompanionServiceResp>(mView, false) {
                                @Override
                                public void httpSuccess(CompanionServiceResp rsp) {
                                    mView.onUpdateCompanionSuccess(rsp);
                                    LogUtils.i("amap", "updateCompanion httpSuccess");
                                }

                                @Override
                                public void httpFail(String errCode, String errMsg) {
                                    // Failures keep the base handling and add a log line. The view
                                    // is not told separately.
                                    super.httpFail(errCode, errMsg);
                                    LogUtils.e("amap", "updateCompanion httpFail");
                                }
                            });
                } else {
                    LogUtils.i("amap", "updateCompanion isFastClick");
                }
            }
        }, 5 * 1000);
    }

    /**
     * Coordinates and radius are passed through as the caller's strings;
     * drawNearbyEBicyclingOverlay sends "5000". The callback may be null. Only success reaches it.
     */
    @Override
    public void getNearbyEBicycling(String lat, String lon, String radius, IFuncCallback<List<XiaoBeiEBicyclingBean>> callback) {
        HttpWrapper.getInstance().getTravelApi().getNearbyEBicycling(lat, lon, radius)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<XiaoBeiEBicyclingBean>>(mView, false) {
                    @Override
                    public void httpSuccess(List<XiaoBeiEBicyclingBean> rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Searches linearly for the first bean whose userCode equals the given one. It returns null
     * when none matches or the list is empty. TextUtils.equals treats two nulls as equal, so a
     * null userCode matches the first bean with a null code. The list itself must not be null.
     */
    @Override
    public XiaoBeiEBicyclingBean getPrepareUnlockEBicyclingInfo(String userCode, List<XiaoBeiEBicyclingBean> list) {
        for (XiaoBeiEBicyclingBean bean : list) {
            if (TextUtils.equals(bean.userCode, userCode)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * The toast is shown before the callback, so the message appears even when callback is null.
     */
    @Override
    public void unlockEBicycling(String lat, String lon, String userCode, IFuncCallback<Boolean> callback) {
        HttpWrapper.getInstance().getTravelApi().unlockEBicycling(lat, lon, userCode)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean rsp) {
                        mView.showToast("扫码成功");
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Builds the return request from the riding bike's code and coordinates with dispatchType 1.
     * ridingEbicycling must not be null. The toast shows before the callback runs.
     */
    @Override
    public void lockEBicycling(XiaoBeiEBicyclingBean ridingEbicycling, IFuncCallback<Boolean> callback) {
        EBicyclingReq req = new EBicyclingReq();
        req.userCode = ridingEbicycling.userCode;
        req.lat = ridingEbicycling.lat;
        req.lon = ridingEbicycling.lon;
        req.dispatchType = 1;
        HttpWrapper.getInstance().getTravelApi().lockEBicycling(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean rsp) {
                        mView.showToast("还车成功");
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Passes the position and bike code through and hands the server's response to the callback
     * unchanged.
     */
    @Override
    public void lockEBicyclingCheck(String lat, String lon, String userCode, IFuncCallback<LockEBicyclingCheckResp> callback) {
        HttpWrapper.getInstance().getTravelApi().lockEBicyclingCheck(lat, lon, userCode)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<LockEBicyclingCheckResp>(mView, false) {
                    @Override
                    public void httpSuccess(LockEBicyclingCheckResp rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * The request carries the reserved bike's code and coordinates plus the fixed control values
     * below. The toast asks the user to listen nearby. subscribedEbicycling must not be null.
     */
    @Override
    public void ringEBicycling(XiaoBeiEBicyclingBean subscribedEbicycling, IFuncCallback<Boolean> callback) {
        EBicyclingReq ringReq = new EBicyclingReq();
        ringReq.userCode = subscribedEbicycling.userCode;
        ringReq.lat = subscribedEbicycling.lat;
        ringReq.lon = subscribedEbicycling.lon;
        ringReq.controlType = "control";
        ringReq.paramName = "9";
        HttpWrapper.getInstance().getTravelApi().ringEBicycling(ringReq)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean rsp) {
                        mView.showToast("已呼叫响铃，请注意附近声音");
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Forwards a report the caller has built. Only success reaches the callback.
     */
    @Override
    public void reportEBicyclingFault(ReportEBicyclingFaultReq req, IFuncCallback<Boolean> callback) {
        HttpWrapper.getInstance().getTravelApi().reportEBicyclingFault(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Looks up operating areas for the given coordinates and hands the list to the callback
     * unchanged.
     */
    @Override
    public void getOperatingArea(String lat, String lon, IFuncCallback<List<OperatingAreaBean>> callback) {
        HttpWrapper.getInstance().getTravelApi().getOperatingArea(lat, lon)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<OperatingAreaBean>>(mView, false) {
                    @Override
                    public void httpSuccess(List<OperatingAreaBean> rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Fetches the recorded track for an order number and hands the response to the callback
     * unchanged.
     */
    @Override
    public void queryEBicyclingTrack(String orderNO, IFuncCallback<EBicyclingTrackResp> callback) {
        HttpWrapper.getInstance().getTravelApi().queryEBicyclingTrack(orderNO)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<EBicyclingTrackResp>(mView, false) {
                    @Override
                    public void httpSuccess(EBicyclingTrackResp rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Sends the caller's request for parking points and hands the list to the callback unchanged.
     */
    @Override
    public void queryParkingPoint(EBicyclingReq req, IFuncCallback<List<ParkingPointBean>> callback) {
        HttpWrapper.getInstance().getTravelApi().queryParkingPoint(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<ParkingPointBean>>(mView, false) {
                    @Override
                    public void httpSuccess(List<ParkingPointBean> rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Takes no bike or location; the request carries no arguments from this side. On success it
     * shows a toast, then forwards the string response.
     */
    @Override
    public void lockEBicyclingTemporary(IFuncCallback<String> callback) {
        HttpWrapper.getInstance().getTravelApi().lockEBicyclingTemporary()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, false) {
                    @Override
                    public void httpSuccess(String rsp) {
                        mView.showToast("临时锁车成功");
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Mirrors lockEBicyclingTemporary: no arguments are sent, and on success a toast shows before
     * the string response is forwarded.
     */
    @Override
    public void unlockEBicyclingTemporary(IFuncCallback<String> callback) {
        HttpWrapper.getInstance().getTravelApi().unlockEBicyclingTemporary()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, false) {
                    @Override
                    public void httpSuccess(String rsp) {
                        mView.showToast("临时开锁成功");
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Reserves the bike with the given code. A toast is shown first, then the response goes to the
     * callback.
     */
    @Override
    public void subscribeEBicycling(String userCode, IFuncCallback<SubscribeEBicyclingResp> callback) {
        HttpWrapper.getInstance().getTravelApi().subscribeEBicycling(userCode)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<SubscribeEBicyclingResp>(mView, false) {
                    @Override
                    public void httpSuccess(SubscribeEBicyclingResp rsp) {
                        mView.showToast("电动车预约成功");
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Cancels the current reservation without naming a bike. A toast is shown before the callback.
     */
    @Override
    public void cancelSubscribeEBicycling(IFuncCallback<Boolean> callback) {
        HttpWrapper.getInstance().getTravelApi().cancelSubscribeEBicycling()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean rsp) {
                        mView.showToast("电动车取消预约成功");
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Coordinates are sent as decimal strings built by concatenation, so 26.5 becomes "26.5".
     * location must not be null; the callers here check it first.
     */
    @Override
    public void getDidaNearbyDrivers(MapLocation location, IFuncCallback<DiDaNearbyDriversResp> callback) {
        HttpWrapper.getInstance().getTravelApi().getDiDaNearbyDrivers(new DiDaNearbyDriversReq("" + location.latitude, "" + location.longitude))
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DiDaNearbyDriversResp>(mView, false) {
                    @Override
                    public void httpSuccess(DiDaNearbyDriversResp rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Places a taxi order between two locations and returns without calling back if either is
     * null. Each end sends latitude, longitude, the full address and the POI name as the short
     * address, with a tip of 0. Only the order id from the response reaches the callback.
     */
    @Override
    public void didaOrder(MapLocation startLocation, MapLocation endLocation, IFuncCallback<String> callback) {
        if (startLocation == null || endLocation == null) return;
        DidaOrderReq req = new DidaOrderReq();
        req.startLat = "" + startLocation.latitude;
        req.start_lon = "" + startLocation.longitude;
        req.startLongAddr = startLocation.address;
        req.startShortAddr = startLocation.poiName;
        req.endLat = "" + endLocation.latitude;
        req.endLon = "" + endLocation.longitude;
        req.endLongAddr = endLocation.address;
        req.endShortAddr = endLocation.poiName;
        req.tipping = 0;
        HttpWrapper.getInstance().getTravelApi().placeDiDaOrder(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DidaOrderResp>(mView, false) {
                    @Override
                    public void httpSuccess(DidaOrderResp rsp) {
                        if (callback != null) {
                            callback.callback(rsp.orderId);
                        }
                    }
                });
    }

    /**
     * Sends the caller-built cancel request and forwards the string response.
     */
    @Override
    public void didaCancel(DidaCancelReq req, IFuncCallback<String> callback) {
        HttpWrapper.getInstance().getTravelApi().cancelDiDaOrder(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, false) {
                    @Override
                    public void httpSuccess(String rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Unwraps driverLocation from the response before calling back, so callers never see the outer
     * object.
     */
    @Override
    public void getDidaDriverLocation(String orderId, IFuncCallback<DiDaDriverLocationResp.DriverLocationBean> callback) {
        HttpWrapper.getInstance().getTravelApi().getDiDaDriverLocation(orderId)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DiDaDriverLocationResp>(mView, false) {
                    @Override
                    public void httpSuccess(DiDaDriverLocationResp rsp) {
                        if (callback != null) {
                            callback.callback(rsp.driverLocation);
                        }
                    }
                });
    }

    /**
     * Fetches an order's detail by id and passes the whole response to the callback.
     */
    @Override
    public void getDidaOrderDetail(String orderId, IFuncCallback<DiDaOrderDetailResp> callback) {
        HttpWrapper.getInstance().getTravelApi().getDiDaOrderDetail(orderId)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DiDaOrderDetailResp>(mView, false) {
                    @Override
                    public void httpSuccess(DiDaOrderDetailResp rsp) {
                        if (callback != null) {
                            callback.callback(rsp);
                        }
                    }
                });
    }

    /**
     * Calls back every 1000 ms on the main thread with a count starting at 0; the first tick comes
     * one second after the call. Any running timer is stopped first, so repeated calls restart the
     * count instead of stacking timers. Errors are only printed.
     */
    @Override
    public void startTimer(IFuncCallback<Long> callback) {
        stopTimer();
        mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                callback.callback(aLong);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Disposing and nulling the field turns a second call into a no-op. startTimer relies on this
     * to clear any previous timer before starting a new one.
     */
    @Override
    public void stopTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
