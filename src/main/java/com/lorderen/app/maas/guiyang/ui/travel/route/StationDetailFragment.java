/*
 * Shows a station detail page with a set station name, line number and two direction labels, and
 * three tabbed pages below them. initData first checks the network; when offline it shows a
 * no-network state whose retry calls initData again. When online it builds the pager before the
 * tab indicator that is bound to it. Back pops the parent back stack and shows the top fragment of
 * the activity's manager.
 */
package com.lorderen.app.maas.guiyang.ui.travel.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentStationDetailBinding;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.LineNavigatorAdapterWithVp;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.ViewPager2Helper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The station, line and direction texts are written in code rather than loaded from data.
 */
public class StationDetailFragment extends BaseMVCFragment implements FragmentUtils.OnBackClickListener {

    /**
     * Pages in tab order. It is only added to and never cleared, so initVp must run only once.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private TravelFragmentStationDetailBinding mBinding;
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;

    public static StationDetailFragment newInstance() {
        StationDetailFragment fragment = new StationDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mBinding = TravelFragmentStationDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        BottomSheetUtils.setupViewPager(mBinding.viewPager);
        mViewPager = mBinding.viewPager;
        mMagicIndicator = mBinding.magicIndicator;
        mBinding.tvStationName.setText("观山湖公园站");
        mBinding.tvLineNum.setText("1号线");
        // Each label is built from three parts: "开往", a bold station name and "方向". Each part gets
        // its own colour through setClickSpan.
        SpanUtils.with(mBinding.tvDirectionLeft).append("开往").setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black60), false, null).append("窦官站").setBold().setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black90), false, null).append("方向").setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black60), false, null).create();
        SpanUtils.with(mBinding.tvDirectionRight).append("开往").setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black60), false, null).append("小孟工业园").setBold().setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black90), false, null).append("方向").setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black60), false, null).create();
        mBinding.tvRedefineStartPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows a toast and changes no start point.
                showToast("设置成功");
            }
        });
    }

    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            // Retry runs initData again, which checks the network again before it builds anything.
            showStateViewNoNetWork(() -> {
                initData();
            });
            return;
        }
        showStateViewSuccess();
        initVp();
        initTabIndicator();
    }

    private void initVp() {
        // The index passed to each page matches its tab's position in initTabIndicator.
        mFragmentList.add(StationDetailListFragment.newInstance(0));
        mFragmentList.add(StationDetailListFragment.newInstance(1));
        mFragmentList.add(StationDetailListFragment.newInstance(2));
        // viewPager的适配器
        FragmentPagerAdapter vpAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
        // A limit equal to the page count keeps all three pages alive while swiping.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setAdapter(vpAdapter);
    }

    private void initTabIndicator() {
        // The titles must stay in the same order as mFragmentList, since the tab position selects
        // the page.
        List<String> mTabIndicatorList = new ArrayList<>();
        mTabIndicatorList.add("本站设施");
        mTabIndicatorList.add("出口信息");
        mTabIndicatorList.add("公交接驳");

        MagicIndicator magicIndicator = mMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        LineNavigatorAdapterWithVp adapter = new LineNavigatorAdapterWithVp(mTabIndicatorList, mViewPager);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding happens after the navigator is set, so the indicator already has its tabs.
        ViewPager2Helper.bind(magicIndicator, mViewPager);
    }

    @Override
    public boolean onBackClick() {
        // With an empty back stack it returns false, which leaves the back press to the caller.
        if (getParentFragmentManager().getBackStackEntryCount() == 0) {
            return false;
        }
        // After the pop, the top fragment of the activity's manager is shown again, since the page
        // that opened this one may have been hidden.
        FragmentUtils.pop(getParentFragmentManager());
        FragmentUtils.show(FragmentUtils.getTopInStack(getBaseActivity().getSupportFragmentManager()));
        return true;
    }
}
