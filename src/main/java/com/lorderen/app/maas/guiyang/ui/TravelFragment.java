/*
 * Builds a screen with a collapsing header of three figures above a one-tab pager. initView sizes
 * the header for the status bar and caches the views from the binding. initData then fills the
 * header, the pager and the tab indicator in that order. The indicator needs the pager's adapter
 * already set. Without a network connection, a retry view is shown that calls initData again.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentTravelBinding;
import com.lorderen.app.maas.guiyang.ui.travel.TravelInfoListFragment;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.LineNavigatorAdapterWithVp;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.ViewPager2Helper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 类描述：行程页
 */
public class TravelFragment extends BaseMVPFragment<TravelPresenter> implements TravelContract.View {

    /**
     * Assigned only in getViewBinding, so initView can read it only after the base class has
     * inflated the layout.
     */
    private FragmentTravelBinding mBinding;

    /**
     * Shortcuts to binding views, copied in initView and read by the init methods that initData
     * calls.
     */
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    private TextView mTvTravelMileage;
    private TextView mTvTravelTakeTime;
    private TextView mTvTravelTimes;

    //Tab列表来数据
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTravelBinding.inflate(inflater);
        return mBinding;
    }

    /**
     * The status bar is made transparent, so the content below it must leave room for it.
     */
    @Override
    protected void initView() {
        setStatusBarColor(ColorUtils.getColor(R.color.transparent), true);

        // The top padding is 15dp plus the status bar height. For example, at density 3 with a
        // 72px status bar it is 45 + 72 = 117px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        mBinding.llTop.setPadding(ConvertUtils.dp2px(0), ConvertUtils.dp2px(15) + statusBarHeight, ConvertUtils.dp2px(0), ConvertUtils.dp2px(0));
        // Keeps the collapsed header at least as tall as the status bar.
        mBinding.collapsingLayout.setMinimumHeight(statusBarHeight);

        mViewPager = mBinding.viewPager;
        mMagicIndicator = mBinding.magicIndicator;
        mTvTravelMileage = mBinding.tvTravelMileage;
        mTvTravelTakeTime = mBinding.tvTravelTakeTime;
        mTvTravelTimes = mBinding.tvTravelTimes;
    }

    /**
     * All setup is skipped while offline. The retry callback re-enters this method and checks the
     * network again.
     */
    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            //无网
            showStateViewNoNetWork(() -> initData());
            return;
        }
        showStateViewSuccess();

        initTravelInfo();
        initVp();
        initTabIndicator();
    }

    /**
     * 初始化个人行程信息数据块
     */
    private void initTravelInfo() {
        // Each figure is a fixed string set as a span sized 20sp.
        SpanUtils.with(mTvTravelMileage).append("213").setFontSize(20, true).create();
        SpanUtils.with(mTvTravelTakeTime).append("2").setFontSize(20, true).create();
        SpanUtils.with(mTvTravelTimes).append("32").setFontSize(20, true).create();
    }

    /**
     * 初始化Tab的数据集合
     */
    private void initVp() {
        // Only one page is added, so the pager has a single tab. initTabIndicator's title list
        // must stay the same length.
        mFragmentList.add(TravelInfoListFragment.newInstance(0));

        // With this behaviour only the visible page is resumed; other pages stop at the started
        // state.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
        // Keeps every page in memory. The list must be filled before this call, because the limit
        // is taken from its current size.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setAdapter(adapter);
    }

    /**
     * 初始化Tab顶部数据展示列表
     */
    private void initTabIndicator() {
        // One title per page, in the same order as mFragmentList.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("我的行程");

        //与ViewPager绑定的adapter
        MagicIndicator magicIndicator = mMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this.activity);
        // The navigator adapter gets the pager so it can react to tab taps.
        commonNavigator.setAdapter(new LineNavigatorAdapterWithVp(tabTitles, mViewPager));
        magicIndicator.setNavigator(commonNavigator);

        //将指示器与 ViewPager 绑定
        ViewPager2Helper.bind(magicIndicator, mViewPager);
    }

    /**
     * A plain TravelPresenter with no arguments; it carries no extra state.
     */
    @Override
    public void initPresenter() {
        mPresenter = new TravelPresenter();
    }

}
