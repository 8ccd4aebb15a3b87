/*
 * Builds the home tab: a collapsing app bar header over content sections filled from the home-info
 * response. initView moves the title bar and toolbar below the status bar, asks HomePresenter to
 * set the greeting and listeners, and wires scroll fading plus pull-to-refresh. initData checks
 * the network, resets the presenter's page number to 1, and requests home info and weather. The
 * presenter answers through loadHomeInfo or loadHomeInfoFail. loadHomeInfo shows or hides each
 * section by whether its data is present, and login, logout and added-travel events trigger a
 * fresh request.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentHomeBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.response.HomeInfo;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.FastClickUtils;
import com.lorderen.app.maas.guiyang.widget.behavior.AppBarLayoutOverScrollViewBehavior;
import com.lorderen.app.maas.guiyang.widget.layout.RatioLinearLayout;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 主页
 */
public class HomeFragment extends BaseMVPFragment<HomePresenter> implements HomeContract.View {
    private FragmentHomeBinding mBinding;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // 顶部导航栏（下移）
        int statusBarHeight = BarUtils.getStatusBarHeight();
        CollapsingToolbarLayout.LayoutParams rlTitleBarLp = (CollapsingToolbarLayout.LayoutParams) mBinding.includeTitleBar.rlTitleBar.getLayoutParams();
        // The title bar and the toolbar get the same top margin so they line up beneath the status
        // bar; only the margin changes, and other params stay as the layout sets them.
        rlTitleBarLp.topMargin = statusBarHeight;
        mBinding.includeTitleBar.rlTitleBar.setLayoutParams(rlTitleBarLp);
        CollapsingToolbarLayout.LayoutParams tlp = (CollapsingToolbarLayout.LayoutParams) mBinding.toolbar.getLayoutParams();
        tlp.topMargin = statusBarHeight;
        mBinding.toolbar.setLayoutParams(tlp);

        mPresenter.initGreeting(mBinding);
        mPresenter.initListener(mBinding);
        initZoomView();
    }

    private void initZoomView() {
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // appBarLayout.getTotalScrollRange() 为申明的总滚动距离
                // 用当前的滚动距离 / 总滚动距离 ，用来判断滚动的百分比
                float ratio = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                // Worked example: with a 300px scroll range and an offset of -150, ratio is 0.5,
                // so the search bar is half opaque and the greeting half faded; at offset 0 the
                // search bar is GONE and the greeting fully shown.
                mBinding.includeTitleBar.llTopSearchBar.setAlpha(ratio);
                mBinding.includeTitleBar.llTopSearchBar.setVisibility(ratio == 0.0 ? View.GONE : View.VISIBLE);
                mBinding.includeImgHeader.ivGreeting.setAlpha(1 - ratio);//消失的上划的渐变
            }
        });

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams();
        // The cast expects the app bar's behavior in the layout to be
        // AppBarLayoutOverScrollViewBehavior; the null check covers a layout with no behavior set.
        AppBarLayoutOverScrollViewBehavior appBarLayoutOverScrollViewBehavior = (AppBarLayoutOverScrollViewBehavior) layoutParams.getBehavior();
        if (appBarLayoutOverScrollViewBehavior != null) {
            appBarLayoutOverScrollViewBehavior.setOnProgressChangeListener(new AppBarLayoutOverScrollViewBehavior.onProgressChangeListener() {
                @Override
                public void onProgressChange(float currentProgress, boolean isReleased) {
                    // Reloads only once the over-scroll has been released and sprung back to zero
                    // progress, and only when isFastClick(800) returns false, so releases it flags
                    // as fast clicks do not reload again.
                    if (currentProgress == 0.0 && isReleased) {
                        if (!FastClickUtils.isFastClick(800))
                            initData();
                    }
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Without a network it shows the no-network state, whose retry calls initData again, and
        // skips the request entirely.
        if (!networkIsConnected()) {
            showStateViewNoNetWork(() -> initData(), false);
            return;
        } else {
            showStateViewSuccess();
        }

        // A full reload always restarts from page 1; onEvent reuses whatever mPageNum currently
        // holds.
        mPresenter.mPageNum = 1;
        mPresenter.getHomeInfo(mPresenter.mPageNum);
        mPresenter.initWeather(mBinding);
    }

    @Override
    public void initPresenter() {
        mPresenter = new HomePresenter();
    }

    @Override
    public void loadHomeInfo(HomeInfo info, int pageNum) {
        // Clears any error or no-network state view left by an earlier failed load before the
        // sections are filled.
        showStateViewSuccess();
        mPresenter.initGreeting(mBinding);//顶部问候语
        {// 消息
            // Each list-backed section follows the same rule: null or empty data hides its view,
            // and otherwise only the first element is handed to the presenter.
            LinearLayout llNotice = mBinding.includeContent.includeNotice.rootLlNotice;
            if (CollectionUtils.isNotEmpty(info.homeNotice)) {
                llNotice.setVisibility(View.VISIBLE);
                mPresenter.initNotice(mBinding, info.homeNotice.get(0));
            } else {
                llNotice.setVisibility(View.GONE);
            }
        }
        {// 快捷菜单
            RecyclerView rvFuncList = mBinding.includeContent.includeFuncs.rvFuncList;
            if (CollectionUtils.isNotEmpty(info.homeQuickMenu)) {
                rvFuncList.setVisibility(View.VISIBLE);
                mPresenter.initFuncs(mBinding, info.homeQuickMenu.get(0));
            } else {
                rvFuncList.setVisibility(View.GONE);
            }
        }

        {// 行程包
            RatioLinearLayout rootTravelPlan = mBinding.includeContent.includeTravelPlan.rootTravelPlan;
            // travelInfo is a single object, so only a null check decides its visibility.
            if (info.travelInfo != null) {
                rootTravelPlan.setVisibility(View.VISIBLE);
                mPresenter.initTravelPlan(mBinding, info.travelInfo);
            } else {
                rootTravelPlan.setVisibility(View.GONE);
            }
        }

        {// 轮播图
            BannerViewPager<String> vpBanner = mBinding.includeContent.includeBanner.vpBanner;
            if (CollectionUtils.isNotEmpty(info.homeRotation)) {
                vpBanner.setVisibility(View.VISIBLE);
                mPresenter.initBanner(mBinding, info.homeRotation.get(0));
            } else {
                vpBanner.setVisibility(View.GONE);
            }
        }

        {//最新资讯
            RelativeLayout rootRlLatestInfo = mBinding.includeContent.includeLatestInfo.rootRlLatestInfo;
            // The latest-info block needs both a non-null information object and at least one
            // record; the whole object, not a single record, goes to the presenter.
            if (info.information != null && CollectionUtils.isNotEmpty(info.information.records)) {
                rootRlLatestInfo.setVisibility(View.VISIBLE);
                mPresenter.initLatestInfo(mBinding, info.information);
            } else {
                rootRlLatestInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadHomeInfoFail() {
        // The error state's retry runs initData, which re-checks the network before requesting
        // again.
        showStateViewError(this::initData);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // These events refresh the home info only; weather is not fetched again and the page
        // number is not reset.
        if (event instanceof EventMessage.Login
                || event instanceof EventMessage.Logout
                || event instanceof EventMessage.AddTravel) {
            mPresenter.getHomeInfo(mPresenter.mPageNum);
        }
    }
}
