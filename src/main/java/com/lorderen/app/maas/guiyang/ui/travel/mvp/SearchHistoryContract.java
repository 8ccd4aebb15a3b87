/*
 * Declares the search history screen's contract: an empty view and a presenter that reads and
 * writes a list of MapLocation entries and requests a device location with a timeout.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;

import java.util.List;

/**
 * 搜索历史
 */
public interface SearchHistoryContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

        List<MapLocation> getHistory();

        void saveHistory(List<MapLocation> history);

        /**
         * 获取地图定位信息
         */
        void getMapLocation(LocationListener listener, int timeOut);
    }

}
