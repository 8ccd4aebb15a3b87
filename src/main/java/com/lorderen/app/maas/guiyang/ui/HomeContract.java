/*
 * Defines the contract between the home screen and its presenter. The presenter loads home info
 * for a page and reports back through View.loadHomeInfo or View.loadHomeInfoFail. Its init methods
 * each fill one part of the FragmentHomeBinding, and the section methods take one entry of the
 * response.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.databinding.FragmentHomeBinding;
import com.lorderen.app.maas.guiyang.model.response.HomeInfo;
import com.lorderen.app.maas.guiyang.model.response.RecordsBean;
import com.lorderen.lib.amap.callback.LocationListener;

public interface HomeContract {

    interface View extends AbstractView {
        void loadHomeInfo(HomeInfo dto, int pageNum);

        void loadHomeInfoFail();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getHomeInfo(int pagePosition);

        void getLocation(LocationListener l, int delay);

        void initListener(FragmentHomeBinding mBinding);

        void initWeather(FragmentHomeBinding mBinding);

        /**
         * 初始化头部问候语
         */
        void initGreeting(FragmentHomeBinding mBinding);

        /**
         * The section methods receive a single entry; HomeFragment passes the first element of
         * each response list, or the whole object for travel plan and latest info.
         */
        void initNotice(FragmentHomeBinding mBinding, HomeInfo.HomeNoticeDTO entity);

        void initFuncs(FragmentHomeBinding mBinding, HomeInfo.HomeQuickMenuDTO entity);

        void initTravelPlan(FragmentHomeBinding mBinding, RecordsBean entity);

        void initBanner(FragmentHomeBinding mBinding, HomeInfo.HomeRotationDTO entity);

        void initLatestInfo(FragmentHomeBinding mBinding, HomeInfo.InformationDTO entity);
    }
}
