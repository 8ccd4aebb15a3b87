/*
 * Contract for the route planning search results screen. The presenter locates the user and runs
 * keyword POI searches page by page; the view shows the results and toggles a searching indicator.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.amap.api.services.poisearch.PoiResult;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.lib.amap.callback.LocationListener;

/***
 * 线路规划，搜索结果列表
 */
public interface SearchResultContract {

    interface View extends AbstractView {

        /**
         * 显示搜索结果
         */
        void showSearchResult(PoiResult result);

        /**
         * 是否显示搜索进度
         */
        void showSearching(boolean searching);

    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * 获取地图定位信息
         */
        void getMapLocation(LocationListener listener, int timeOut);

        /**
         * Overload that takes the activity directly and no listener. In SearchResultPresenter the
         * located city is kept for later searches.
         */
        void getMapLocation(BaseMVCActivity activity);

        /**
         * 高德搜索
         */
        void searchPOIAsync(String keyword, int pageIndex);

    }

}
