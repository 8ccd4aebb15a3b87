/*
 * Drives the home screen: it fetches home data page by page, fills the notice, quick-function
 * grid, banner, travel plan and news list from it, shows a time-of-day greeting and live weather
 * for the current location, and wires the search and scan entry points. getHomeInfo sends the
 * request and hands the result and requested page to mView.loadHomeInfo. The news list's load-more
 * listener increments the shared mPageNum and calls getHomeInfo again, and initLatestInfo reads
 * mPageNum to choose between replacing and appending. Most init methods build their adapter on the
 * first call and only swap data afterwards, so calling them again is expected.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.databinding.FragmentHomeBinding;
import com.lorderen.app.maas.guiyang.model.request.HomeInfoRequest;
import com.lorderen.app.maas.guiyang.model.response.HomeInfo;
import com.lorderen.app.maas.guiyang.model.response.RecordsBean;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.homepage.adapter.BannerAdapter;
import com.lorderen.app.maas.guiyang.ui.homepage.adapter.FuncsAdapter;
import com.lorderen.app.maas.guiyang.ui.homepage.adapter.TravelInfoAdapter;
import com.lorderen.app.maas.guiyang.ui.homepage.adapter.TravelPlanAdapter2;
import com.lorderen.app.maas.guiyang.ui.homepage.model.FuncBean;
import com.lorderen.app.maas.guiyang.ui.news.NewsListActivity;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.search.DestinationPlanActivity;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.JumpUtil;
import com.lorderen.app.maas.guiyang.widget.decoration.GridDividerItemDecoration;
import com.lorderen.app.maas.guiyang.widget.decoration.LinearSpaceItemDecoration;
import com.lorderen.app.maas.guiyang.widget.scanqrcode.ScanQrCodeActivity;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Page of the news list last requested through load-more; 1 means the list is replaced, any
     * higher value means new records are appended.
     */
    public int mPageNum = 1;

    @Override
    public void initWeather(FragmentHomeBinding binding) {
        // Weather goes through the location permission flow first; -1 is passed through as
        // timePeriod, and the location delivered is forwarded to requestWeather.
        getLocation(mapLocation -> {
            requestWeather(binding, mapLocation);
        }, -1);
    }

    /**
     * 实时天气
     */
    private void requestWeather(FragmentHomeBinding binding, MapLocation mapLocation) {
        // Without a location, neither the district nor the weather text is touched.
        if(mapLocation == null){
            return;
        }
        // The district is shown right away, before the asynchronous weather answer arrives; an
        // empty district shows "--".
        binding.includeTitleBar.tvWeatherLocation.setText(TextUtils.isEmpty(mapLocation.district) ? "--" : mapLocation.district);
        try {
            // The query is by city and asks only for live weather, which is why only
            // onWeatherLiveSearched does any work.
            WeatherSearchQuery mQuery = new WeatherSearchQuery(mapLocation.city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
            // A call in this block declares AMapException; if it is thrown, the trace is printed
            // and the weather text keeps its previous value.
            WeatherSearch mWeatherSearch = new WeatherSearch(mView.getBaseActivity());
            //查询天气监听
            mWeatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
                    // A failing result code is only logged and leaves the weather text unchanged;
                    // only a success with no live data shows the "-℃·-" placeholder.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {//查询天气成功
                        if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {//查询天气成功且天气数据不为空
                            LocalWeatherLive localWeatherLive = localWeatherLiveResult.getLiveResult();//获取具体天气信息
                            // Temperature and weather text are joined, e.g. "18" and "晴" give
                            // "18℃·晴".
                            binding.includeTitleBar.tvWeatherInfo.setText(localWeatherLive.getTemperature() + "℃" + "·" + localWeatherLive.getWeather());
                        } else{
                            binding.includeTitleBar.tvWeatherInfo.setText("-℃" + "·" + "-");
                        }
                    }else{
                        LogUtils.i("获取天气失败：" + rCode);
                    }
                }
                @Override
                public void onWeatherForecastSearched(
                        LocalWeatherForecastResult localWeatherForecastResult, int i) {

                }
            });
            mWeatherSearch.setQuery(mQuery);
            mWeatherSearch.searchWeatherAsyn(); //异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initGreeting(FragmentHomeBinding binding) {
        // 动态设置边距
        binding.includeImgHeader.ivGreeting.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.includeImgHeader.ivGreeting.getLayoutParams();
                // Top margin places the greeting below the status bar and both title bar texts
                // plus 20dp; e.g. 72px + 60px + 54px + 60px gives 246px.
                int topMargin = BarUtils.getStatusBarHeight() + binding.includeTitleBar.tvWeatherLocation.getHeight() + binding.includeTitleBar.tvWeatherInfo.getHeight() + SizeUtils.dp2px(20f);
                layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                binding.includeImgHeader.ivGreeting.setLayoutParams(layoutParams);
            }
        }, 0);
        // 根据时间显示问候
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23, so 0–12 is morning, 13–17 afternoon and 18–23 evening.
        // The two day branches use black title bar tints and pass true to setStatusBarColor; the
        // evening uses white tints and passes false.
        if(hour < 13){
            // 早安
            mView.getBaseActivity().setStatusBarColor(ColorUtils.getColor(R.color.transparent), true);
            binding.includeImgHeader.ivZoomImg.setImageResource(R.mipmap.homepage_morning_bg);
            binding.includeImgHeader.ivGreeting.setImageResource(R.mipmap.homepage_greeting_morning_ic);
            binding.includeTitleBar.tvWeatherInfo.setTextColor(ColorUtils.getColor(R.color.black));
            binding.includeTitleBar.tvWeatherLocation.setTextColor(ColorUtils.getColor(R.color.black));
            binding.includeTitleBar.ivWeatherArrow.setColorFilter(ColorUtils.getColor(R.color.black));
            binding.includeTitleBar.ivScan.setColorFilter(ColorUtils.getColor(R.color.black));
        }else if(hour < 18){
            // 午安
            mView.getBaseActivity().setStatusBarColor(ColorUtils.getColor(R.color.transparent), true);
            binding.includeImgHeader.ivZoomImg.setImageResource(R.mipmap.homepage_afternoon_bg);
            binding.includeImgHeader.ivGreeting.setImageResource(R.mipmap.homepage_greeting_afternoon_ic);
            binding.includeTitleBar.tvWeatherInfo.setTextColor(ColorUtils.getColor(R.color.black));
            binding.includeTitleBar.tvWeatherLocation.setTextColor(ColorUtils.getColor(R.color.black));
            binding.includeTitleBar.ivWeatherArrow.setColorFilter(ColorUtils.getColor(R.color.black));
            binding.includeTitleBar.ivScan.setColorFilter(ColorUtils.getColor(R.color.black));
        }else{
            // 晚安
            mView.getBaseActivity().setStatusBarColor(ColorUtils.getColor(R.color.transparent), false);
            binding.includeImgHeader.ivZoomImg.setImageResource(R.mipmap.homepage_evening_bg);
            binding.includeImgHeader.ivGreeting.setImageResource(R.mipmap.homepage_greeting_evening_ic);
            binding.includeTitleBar.tvWeatherInfo.setTextColor(ColorUtils.getColor(R.color.white));
            binding.includeTitleBar.tvWeatherLocation.setTextColor(ColorUtils.getColor(R.color.white));
            binding.includeTitleBar.ivWeatherArrow.setColorFilter(ColorUtils.getColor(R.color.white));
            binding.includeTitleBar.ivScan.setColorFilter(ColorUtils.getColor(R.color.white));
        }
    }

    @Override
    public void initListener(FragmentHomeBinding binding) {
        // The top and center search bars lead into the same search flow.
        binding.includeTitleBar.llTopSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpSearchPage();
            }
        });
        binding.includeSearchBar.llCenterSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpSearchPage();
            }
        });
        binding.includeTitleBar.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is opened with scanType 2 and the hint text to display.
                Intent intent = new Intent(mView.getBaseActivity(), ScanQrCodeActivity.class);
                intent.putExtra("scanType", 2);
                intent.putExtra("qrCodeTipText", "请对准二维码距离5cm扫描");
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * 跳转搜索页面
     */
    private void jumpSearchPage(){
        // Opens the destination search for a result. Only RESULT_OK with data opens the map, using
        // the "map_location" extra; a cancel or a missing intent does nothing.
        DestinationPlanActivity.startActivityForResult(mView.getBaseActivity(), (resultCode, data) -> {
            if(resultCode == Activity.RESULT_OK && data != null){
                MapsActivity.start(mView.getBaseActivity(), null, (MapLocation) data.getParcelableExtra("map_location"));
                return;
            }
        });
    }

    @Override
    public void initNotice(FragmentHomeBinding binding, HomeInfo.HomeNoticeDTO homeNotice) {
        // homeNotice itself must not be null; a null or empty boothResourceList just hides the
        // notice text.
        TextView mNoticeTv = binding.includeContent.includeNotice.tvNotice;
        if(CollectionUtils.isNotEmpty(homeNotice.boothResourceList)){
            mNoticeTv.setVisibility(View.VISIBLE);
            // Only the first notice's name is shown. A TextView set to marquee ellipsizing scrolls
            // only while selected, hence setSelected(true).
            mNoticeTv.setText(homeNotice.boothResourceList.get(0).name);
            mNoticeTv.setSelected(true);
        }else {
            mNoticeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initFuncs(FragmentHomeBinding binding, HomeInfo.HomeQuickMenuDTO homeQuickMenu) {
        // Each quick-menu entry becomes one FuncBean with the same fixed background color and its
        // own icon, title and subtitle. A null or empty list yields an empty grid.
        List<FuncBean> funcList = new ArrayList<>();
        RecyclerView rvFuncList = binding.includeContent.includeFuncs.rvFuncList;
        if (!CollectionUtils.isEmpty(homeQuickMenu.boothResourceList)) {
            for (int i = 0; i < homeQuickMenu.boothResourceList.size(); i++) {
                HomeInfo.HomeQuickMenuDTO.BoothResourceListDTO quickMenu = homeQuickMenu.boothResourceList.get(i);
                funcList.add(new FuncBean().setBgColor("#1449BAD6").setIcon(quickMenu.imageUrl).setTitle(quickMenu.name).setSubTitle(quickMenu.subName));
            }
        }
        // First call: builds a 2-column grid, adds the divider only if none exists yet, and sets
        // the click handler. Later calls only replace the data in the existing FuncsAdapter.
        if(rvFuncList.getAdapter() == null){
            FuncsAdapter funcsAdapter = new FuncsAdapter(funcList);
            rvFuncList.setLayoutManager(new GridLayoutManager(mView.getBaseActivity(), 2));
            if(rvFuncList.getItemDecorationCount() == 0){
                rvFuncList.addItemDecoration(new GridDividerItemDecoration(8, ColorUtils.getColor(R.color.white)));
            }
            rvFuncList.setAdapter(funcsAdapter);
            funcsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Only the first item is active: it opens the destination search and, on
                    // RESULT_OK, the map with an extra true argument. Every other item shows a
                    // "coming soon" toast.
                    if(position == 0){
                        // 出行规划
                        DestinationPlanActivity.startActivityForResult(mView.getBaseActivity(), (resultCode, data) -> {
                            if(resultCode == Activity.RESULT_OK && data != null){
                                MapsActivity.start(mView.getBaseActivity(), null, (MapLocation) data.getParcelableExtra("map_location"), true);
                                return;
                            }
                        });
                    }else{
                        mView.showToast("开发中，敬请期待");
                    }
                }
            });
            funcsAdapter.setNewInstance(funcList);
        }else if(rvFuncList.getAdapter() instanceof FuncsAdapter){
            FuncsAdapter funcsAdapter = (FuncsAdapter) rvFuncList.getAdapter();
            funcsAdapter.setNewInstance(funcList);
        }

        // The grid's top margin follows the notice block's visibility at call time: 20dp when
        // visible, 0 otherwise. Whatever changes that visibility has to run before this method.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvFuncList.getLayoutParams();
        if (binding.includeContent.includeNotice.rootLlNotice.getVisibility() == View.VISIBLE) {
            layoutParams.topMargin = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_20);
        } else {
            layoutParams.topMargin = 0;
        }
        rvFuncList.setLayoutParams(layoutParams);
    }

    @Override
    public void initBanner(FragmentHomeBinding binding, HomeInfo.HomeRotationDTO homeRotation) {
        // Banner image URLs are kept in server order; a null or empty list gives an empty banner.
        List<String> bannerList = new ArrayList<>();
        BannerViewPager<String> mBannerViewPager = binding.includeContent.includeBanner.vpBanner;
        if (!CollectionUtils.isEmpty(homeRotation.boothResourceList)) {
            for (int i = 0; i < homeRotation.boothResourceList.size(); i++) {
                HomeInfo.HomeRotationDTO.BoothResourceListDTO rotation = homeRotation.boothResourceList.get(i);
                bannerList.add(rotation.imageUrl);
            }
        }
        if(mBannerViewPager.getAdapter() == null){
            // Reads BannerViewPager's private field "mViewPager" by reflection, so this depends on
            // that field name. The ViewPager2's first child is its internal RecyclerView; turning
            // off its nested scrolling keeps horizontal swipes from fighting the outer scroll.
            ViewPager2 mViewPager = ReflectUtils.reflect(mBannerViewPager).field("mViewPager").get();
            View view = mViewPager.getChildAt(0);
            if (view instanceof RecyclerView) {
                //解决与viewpager左右滑动冲突
                ((RecyclerView) view).setNestedScrollingEnabled(false);
            }
            // create() builds the pager before the indicator is styled and the data is set by
            // refreshData below.
            mBannerViewPager.setScrollDuration(800)
                    .registerLifecycleObserver(mView.getBaseActivity().getLifecycle())
                    .setAdapter(new BannerAdapter(mView.getBaseActivity()))
                    .create();
            mBannerViewPager.setIndicatorStyle(0)
                    .setIndicatorSlideMode(3)
                    .setIndicatorSliderGap(SizeUtils.dp2px(6))
                    .setIndicatorGravity(0)
                    .setIndicatorSliderRadius(SizeUtils.dp2px(2), SizeUtils.dp2px(2))// 设置滑块半径
                    .setIndicatorSliderColor(ColorUtils.getColor(R.color.black20), ColorUtils.getColor(R.color.primary_color))
                    .refreshData(bannerList);
        }else{
            // Later calls only push the new URL list into the already created banner.
            mBannerViewPager.refreshData(bannerList);
        }
    }

    @Override
    public void initTravelPlan(FragmentHomeBinding binding, RecordsBean travelPlan) {
        // The pager always holds exactly one page, wrapping the given travelPlan.
        List<RecordsBean> travelPlanList = new ArrayList<>();
        travelPlanList.add(travelPlan);
        ViewPager2 viewpager2 = binding.includeContent.includeTravelPlan.viewpager2;
        TravelPlanAdapter2 travelPlanAdapter = null;
        // First call only: the margin transformer puts 12dp between pages. The inner RecyclerView
        // gets 12dp left and 30dp right padding with clipToPadding off, so part of a neighbouring
        // page stays visible.
        if(viewpager2.getAdapter() == null) {
            travelPlanAdapter = new TravelPlanAdapter2(travelPlanList);
            viewpager2.setAdapter(travelPlanAdapter);
            int leftRevealPadding = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_12);
            int rightRevealPadding = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_30);
            int paddingNumber = leftRevealPadding + rightRevealPadding;
            MarginPageTransformer pageMarginTransformer = new MarginPageTransformer(leftRevealPadding);
            viewpager2.setPageTransformer(pageMarginTransformer);
            View view = viewpager2.getChildAt(0);
            if (view instanceof RecyclerView) {
                //解决与viewpager左右滑动冲突
                ((RecyclerView) view).setNestedScrollingEnabled(false);
                //左右预留空白(设置padding+clipToPadding=false)
                ((RecyclerView) view).setPadding(leftRevealPadding, 0, rightRevealPadding, 0);
                ((RecyclerView) view).setClipToPadding(false);
            }
        }else if(viewpager2.getAdapter() instanceof TravelPlanAdapter2){
            travelPlanAdapter = (TravelPlanAdapter2) viewpager2.getAdapter();
            travelPlanAdapter.setNewInstance(travelPlanList);
        }
        // The click listener is set again on every call so it captures the latest travelPlan. If
        // the pager holds an adapter of another type, travelPlanAdapter stays null and no listener
        // is set.
        if(travelPlanAdapter != null){
            travelPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    MapsActivity.start(mView.getBaseActivity(), travelPlan);
                }
            });
        }
    }

    @Override
    public void initLatestInfo(FragmentHomeBinding binding, HomeInfo.InformationDTO informationDTO) {
        // The "more" link is rebound on every call and always opens the full news list.
        binding.includeContent.includeLatestInfo.tvMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(NewsListActivity.class);
            }
        });
        RecyclerView rvLatestInfo = binding.includeContent.includeLatestInfo.rvLatestInfo;
        // On page 1 the list is created or replaced; on later pages records are appended to an
        // existing TravelInfoAdapter.
        if(mPageNum == 1){
            if(rvLatestInfo.getAdapter() == null){
                // First-time setup adds a 15dp transparent spacer only if no decoration exists, a
                // vertical layout and item clicks handled by JumpUtil.go with type 1. It also adds
                // the load-more handler, which advances mPageNum before fetching.
                TravelInfoAdapter travelInfoAdapter = new TravelInfoAdapter(informationDTO.records);
                rvLatestInfo.setAdapter(travelInfoAdapter);
                if(rvLatestInfo.getItemDecorationCount() == 0){
                    rvLatestInfo.addItemDecoration(LinearSpaceItemDecoration.getInstance(mView.getBaseActivity())
                            .setDividerHeightDp(15)
                            .setDividerColor(R.color.transparent)
                    );
                }
                rvLatestInfo.setLayoutManager(new LinearLayoutManager(mView.getBaseActivity()));
                travelInfoAdapter.setOnItemClickListener((adapter, v, position) -> {
                    JumpUtil.go(1, travelInfoAdapter.getItem(position).content);
                });
                travelInfoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        mPageNum++;
                        getHomeInfo(mPageNum);
                    }
                });
                // Auto-load is turned off, and load-more stays disabled after the first page.
                travelInfoAdapter.getLoadMoreModule().setAutoLoadMore(false); // 设置是否支持自动加载更多功能(是否预加载更多)，默认为true
                travelInfoAdapter.getLoadMoreModule().loadMoreComplete();
                travelInfoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // A city service footer is added once, on creation; tapping it shows a "coming
                // soon" toast.
                View view = LayoutInflater.from(mView.getBaseActivity()).inflate(R.layout.homepage_layout_city_service, null);
                view.setOnClickListener(v -> {
                    mView.showToast("开发中，敬请期待");
                });
                travelInfoAdapter.addFooterView(view);
            }else if(rvLatestInfo.getAdapter() instanceof TravelInfoAdapter){
                TravelInfoAdapter travelInfoAdapter = (TravelInfoAdapter) rvLatestInfo.getAdapter();
                travelInfoAdapter.setNewInstance(informationDTO.records);
                travelInfoAdapter.getLoadMoreModule().loadMoreComplete();
                travelInfoAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }else{
            if(rvLatestInfo.getAdapter() instanceof TravelInfoAdapter){
                TravelInfoAdapter travelInfoAdapter = (TravelInfoAdapter) rvLatestInfo.getAdapter();
                travelInfoAdapter.addData(informationDTO.records);
                travelInfoAdapter.getLoadMoreModule().loadMoreComplete();
                // Load-more stays enabled while total exceeds mPageNum * 10, e.g. total 25: page 2
                // gives 25 > 20 (on), page 3 gives 25 > 30 (off).
                travelInfoAdapter.getLoadMoreModule().setEnableLoadMore(informationDTO.total > mPageNum * 10);
            }
        }
    }

    @Override
    public void getHomeInfo(int pageNum) {
        HomeInfoRequest req = new HomeInfoRequest();
        // Page number and a fixed page size of 3 are sent as strings.
        req.pageNum = "" + pageNum;
        req.pageSize = "" + 3;
        // RxLife.toMain delivers the response on the main thread and ties the subscription to the
        // activity's lifecycle.
        HttpWrapper.getInstance().getApi_home()
                .getHomeInfo(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<HomeInfo>(mView, pageNum == 1) {
                    @Override
                    public void httpSuccess(HomeInfo homeInfo) {
                        // The requested page number is passed back with the data so the view can
                        // tell a first load from a load-more.
                        mView.loadHomeInfo(homeInfo, pageNum);
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // Any failure, on any page, is reported the same way, without the error
                        // code or message.
                        mView.loadHomeInfoFail();
                    }
                });
    }

    /**
     * 获取定位
     */
    @Override
    public void getLocation(LocationListener locationListener, int timePeriod){
        // Requests both coarse and fine location; LocationPermissionCallback receives the
        // activity, the listener and timePeriod, and it is what eventually reports a location to
        // the listener.
        XXPermissions.with(mView.getBaseActivity()).permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).request(new LocationPermissionCallback(mView.getBaseActivity(), locationListener, timePeriod));
    }

}
