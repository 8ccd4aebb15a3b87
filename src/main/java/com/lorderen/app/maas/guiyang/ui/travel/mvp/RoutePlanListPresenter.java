/*
 * Drives the route planning list screen for its view. It wires two filter popups, travel
 * preference and start time, into PopupTextView anchors. It shows a bottom sheet for switching the
 * AMap layer, asks for location permission before locating, and fetches a route plan over HTTP.
 * Popup listeners pass each choice to the caller's callback first, then update and close the
 * anchor. Every method reaches the screen through the attached view, so a view must be attached
 * before any call; route plan results come back through the view's success and failure methods.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.model.request.RoutePlanReq;
import com.lorderen.app.maas.guiyang.model.response.RoutePlanResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.MapTypeAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.MapTypeBean;
import com.lorderen.app.maas.guiyang.widget.popup.StartTimePopupView;
import com.lorderen.app.maas.guiyang.widget.popup.TravelPreferPopupView;
import com.lorderen.app.maas.guiyang.widget.textview.PopupTextView;
import com.lorderen.lib.amap.callback.LocationListener;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanListPresenter extends BasePresenter<RoutePlanListContract.View> implements RoutePlanListContract.Presenter {


    /**
     * Builds a new preference popup on each call and attaches it to the anchor. Cancel rolls the
     * anchor back with restore before closing it. Confirm passes strategy, vehicles and scenarios
     * to the caller unchanged.
     */
    @Override
    public void initTravelPreferPopup(PopupTextView popupView, TravelPreferPopupView.PreferCallback callback) {
        TravelPreferPopupView travelPreferPopupView = new TravelPreferPopupView(mView.getBaseActivity());
        travelPreferPopupView.setListener(new TravelPreferPopupView.OnListener() {
            @Override
            public void onCancel() {
                popupView.restore();
                popupView.dismiss();
            }

            @Override
            public void onConfirm(int strategy, int vehicles, int scenarios) {
                callback.callback(strategy, vehicles, scenarios);

                // After a confirm, the anchor's label is cleared rather than set to a summary of
                // the chosen values.
                popupView.setSelectedText("");

                popupView.dismiss();


            }
        });
        popupView.setShadowPopupView(travelPreferPopupView);
    }

    /**
     * Follows the same pattern as the preference popup. onStart tells the caller, then rolls the
     * anchor back and closes it. onConfirm passes on the flag and the picked item before updating
     * the label.
     */
    @Override
    public void initStartTimePopup(PopupTextView popupView, StartTimePopupView.OnListener callback) {
        StartTimePopupView travelPreferPopupView = new StartTimePopupView(mView.getBaseActivity());
        travelPreferPopupView.setListener(new StartTimePopupView.OnListener() {
            @Override
            public void onStart() {
                callback.onStart();
                popupView.restore();
                popupView.dismiss();
            }

            @Override
            public void onConfirm(boolean isSelectDepartTime, StartTimePopupView.PickerItem selectedTime) {

                callback.onConfirm(isSelectDepartTime, selectedTime);

                // The anchor shows the picked item's withoutWeekTime text, and only after the
                // caller has been told.
                popupView.setSelectedText(selectedTime.withoutWeekTime);

                popupView.dismiss();
            }
        });
        popupView.setShadowPopupView(travelPreferPopupView);
    }

    @Override
    public void showMapTypeDialog(AMap aMap) {
        BottomDialog.build()
                .setStyle(MIUIStyle.style())
                .setRadius(SizeUtils.dp2px(20))
                .setCustomView(new OnBindView<BottomDialog>(R.layout.travel_dialog_maps_layer) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        View ivClose = v.findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(v1 -> {
                            dialog.dismiss();
                        });

                        // Entry order matters: the click handler maps position 0 to
                        // MAP_TYPE_NORMAL and position 1 to MAP_TYPE_SATELLITE, so a new entry
                        // needs its own case below. Checked flags come from the map's current
                        // type; for example, in satellite mode only the second entry starts
                        // checked.
                        List<MapTypeBean> list = new ArrayList<>();
                        list.add(new MapTypeBean("标准图层", R.mipmap.travel_standard_layer_ic, aMap.getMapType() == AMap.MAP_TYPE_NORMAL));//1
                        list.add(new MapTypeBean("卫星图层", R.mipmap.travel_satellite_layer_ic, aMap.getMapType() == AMap.MAP_TYPE_SATELLITE));//2

                        RecyclerView rvMapType = v.findViewById(R.id.rv_layers);
                        rvMapType.setLayoutManager(new GridLayoutManager(rvMapType.getContext(), 2));
                        BaseQuickAdapter<MapTypeBean, BaseViewHolder> mapTypeAdapter = new MapTypeAdapter();
                        rvMapType.setAdapter(mapTypeAdapter);
                        mapTypeAdapter.setNewInstance(list);

                        // Marks only the tapped entry as checked, refreshes the grid, applies the
                        // matching map type and closes the sheet. For example, tapping the first
                        // entry in satellite mode unchecks the second entry, switches the map to
                        // normal and dismisses the sheet.
                        mapTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                            for (int i = 0; i < list.size(); i++) {
                                mapTypeAdapter.getItem(i).setChecked(position == i);
                                mapTypeAdapter.notifyItemRangeChanged(0, list.size());
                            }

                            switch (position) {
                                case 0:
                                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                                    break;
                                case 1:
                                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                                    break;
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .show();

    }

    @Override
    public void getMapLocation(LocationListener listener, int timeOut) {
        // Asks for both coarse and fine location permission. LocationPermissionCallback receives
        // the listener and timeout and carries on once the permission request finishes.
        XXPermissions.with(mView.getBaseActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new LocationPermissionCallback(mView.getBaseActivity(), listener, timeOut));
    }

    @Override
    public void getRoutePlan(RoutePlanReq req) {
        // A null request is dropped silently, so the view gets neither a success nor a failure
        // call.
        if (req == null) {
            return;
        }
        HttpWrapper.getInstance().getTravelApi().getRoutePlan(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<RoutePlanResp>(mView) {
                    @Override
                    public void httpSuccess(RoutePlanResp rsp) {
                        mView.onGetRoutePlanSuccess(rsp);
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // The base failure handling runs first; then the view receives only the
                        // message, not the code.
                        super.httpFail(errCode, errMsg);
                        mView.onGetRoutePlanFail(errMsg);
                    }
                });
    }

}
