/*
 * Turns a permission result into a location delivered to a LocationListener. When every requested
 * permission is granted, it checks the system location switch. If the switch is on, it starts a
 * MapLocationClient at the given interval and falls back to the last known location when the fix
 * is null. If the switch is off, it shows a dialog that cannot be dismissed, which either sends
 * the user to system settings or delivers the last known location. Each started client is
 * registered with the MapLocationClientManager obtained for the activity.
 */
package com.lorderen.app.maas.guiyang.callback;

import android.content.Intent;
import android.provider.Settings;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.dialog.BaseDialog;
import com.lorderen.app.maas.guiyang.widget.dialog.MessageDialog;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.lorderen.lib.amap.manager.MapLocationClientManager;
import com.lorderen.lib.amap.util.MapLocationClient;
import com.lorderen.lib.amap.util.MapUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class LocationPermissionCallback extends PermissionCallback {

    private final BaseMVCActivity mActivity;
    private final LocationListener mListener;
    // 定位时间间隔
    private final int mInterval;

    /**
     * interval is passed unchanged to startLocation; activity hosts the dialog, the settings round
     * trip and the client manager lookup.
     */
    public LocationPermissionCallback(BaseMVCActivity activity, LocationListener listener, int interval) {
        mActivity = activity;
        mListener = listener;
        mInterval = interval;
    }


    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // When all is false, this method returns without calling the listener.
        if (all) { // 地图权限获取成功
            if (MapUtils.isLocationEnabled()) { // 判断系统定位开关是否打开
                callbackLocation();
            } else { // 系统定位开关未打开，提示开关
                showLocationSwitchDialog(mActivity, mListener);
            }
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        super.onDenied(permissions, never);
        // The listener receives null only when never is false; when never is true, nothing beyond
        // super.onDenied runs here.
        if (!never) {
            mListener.mapLocation(null);
        }
    }

    /**
     * 提示开关系统定位开关
     */
    private void showLocationSwitchDialog(BaseMVCActivity activity, LocationListener callback) {
        // Back and outside touches cannot dismiss the dialog, so the user must pick confirm or
        // cancel. Each path reports through mListener, except a return from settings with location
        // still off.
        new MessageDialog.Builder(activity)
                .setTitle("需要打开系统定位开关")
                .setMessage("用于提供精确的定位及导航类服务")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // 跳转到设置页面后再判断定位开关是否打开了
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The switch is re-read through MapUtils on return and resultCode is
                        // ignored; if the switch is still off, the listener receives nothing.
                        activity.startActivityForResult(intent, new BaseMVCActivity.OnActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                if (MapUtils.isLocationEnabled()) {
                                    callbackLocation();
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Declining skips a fresh fix and delivers the cached last known location,
                        // which may be null.
                        MapLocationClient.build().getLastKnownLocation(new LocationListener() {
                            @Override
                            public void mapLocation(MapLocation lastLocation) {
                                if (lastLocation == null) {
                                    LogUtils.w("amap", "lastLocation is null");
                                    mListener.mapLocation(null);
                                } else {
                                    LogUtils.i("amap", "lastLocation:" + lastLocation.toString());
                                    mListener.mapLocation(lastLocation);
                                }
                            }
                        });
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * 回调当前位置
     */
    private void callbackLocation() {
        // After startLocation, this client is added to the MapLocationClientManager obtained for
        // mActivity, so the manager holds each client this callback starts.
        MapLocationClient client = MapLocationClient.build();
        client.startLocation(new LocationListener() {
            @Override
            public void mapLocation(MapLocation location) {
                if (location == null) {
                    LogUtils.w("amap", "location is null");
                    // A null fix falls back to the last known location from a newly built client;
                    // the listener still receives null if that is also missing.
                    MapLocationClient.build().getLastKnownLocation(new LocationListener() {
                        @Override
                        public void mapLocation(MapLocation lastLocation) {
                            if (lastLocation == null) {
                                LogUtils.w("amap", "lastLocation is null");
                                mListener.mapLocation(null);
                            } else {
                                LogUtils.i("amap", "lastLocation:" + lastLocation.toString());
                                mListener.mapLocation(lastLocation);
                            }
                        }
                    });
                } else {
                    LogUtils.i("amap", "location:" + location.toString());
                    mListener.mapLocation(location);
                }
            }
        }, mInterval);

        // 添加到管理器中
        MapLocationClientManager.getInstance(mActivity).addClient(client);
    }
}
