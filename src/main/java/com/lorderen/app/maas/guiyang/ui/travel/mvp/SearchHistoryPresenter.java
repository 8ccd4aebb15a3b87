/*
 * Keeps search history as one JSON string in shared preferences under a single key. It decodes the
 * string on read, re-encodes the whole list on save, and asks for location permission before
 * locating.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 搜索历史MVP
 */
public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract.View> implements SearchHistoryContract.Presenter {

    /**
     * getHistory and saveHistory both use this key, so changing it orphans any history saved under
     * the old one.
     */
    private static final String SP_KEY_SEARCH_HISTORY = "search_history";

    @Override
    public List<MapLocation> getHistory() {
        String historyJson = SPStaticUtils.getString(SP_KEY_SEARCH_HISTORY);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MapLocation objects instead of generic maps.
        Type listType = new TypeToken<List<MapLocation>>() {
        }.getType();
        return GsonUtils.fromJson(historyJson, listType);
    }

    @Override
    public void saveHistory(List<MapLocation> history) {
        // Each save overwrites the stored list. To append, read with getHistory, change the list
        // and save it back.
        String json = GsonUtils.toJson(history);
        SPStaticUtils.put(SP_KEY_SEARCH_HISTORY, json);
    }

    @Override
    public void getMapLocation(LocationListener listener, int timeOut) {
        XXPermissions.with(mView.getBaseActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new LocationPermissionCallback(mView.getBaseActivity(), listener, timeOut));
    }

}
