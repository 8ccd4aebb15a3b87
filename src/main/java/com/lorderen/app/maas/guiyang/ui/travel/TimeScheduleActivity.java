/*
 * Shows a two-page timetable: a ViewPager holds TimeScheduleFragment pages of type 0 and type 1,
 * and a MagicIndicator tab strip above it labels them departure and arrival. initView sets up the
 * title bar, then builds the pager before the indicator, because both the indicator adapter and
 * the binding take the already configured pager.
 */
package com.lorderen.app.maas.guiyang.ui.travel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityTimeScheduleBinding;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.LineNavigatorAdapterWithVp;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.ViewPager2Helper;
import com.blankj.utilcode.util.ColorUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 功能描述： 时刻表
 */
public class TimeScheduleActivity extends BaseMVCActivity {
    private TravelActivityTimeScheduleBinding mBinding;

    /**
     * Page order here must match the tab label order in initTabIndicator: index 0 is departure
     * (type 0) and index 1 is arrival (type 1).
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = TravelActivityTimeScheduleBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setStatusBarColor(ColorUtils.getColor(R.color.white), true);
        getTitleBar().setLeftTitle("时刻表");
        getTitleBar().setRightIcon(R.mipmap.titlebar_right_ic);
        mViewPager = mBinding.viewPager;
        mMagicIndicator = mBinding.magicIndicator;

        initVp();
        initTabIndicator();
    }

    @Override
    protected void initData() {

    }

    private void initVp() {
        mFragmentList.add(TimeScheduleFragment.newInstance(0));
        mFragmentList.add(TimeScheduleFragment.newInstance(1));
        // With this behavior only the visible page is resumed, and the other page is held at most
        // in the started state.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };

        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // destroy and rebuild the other list.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setAdapter(adapter);
    }

    private void initTabIndicator() {
        List<String> stringList = new ArrayList<>();
        // Labels are matched to pages by position, so adding a page means adding a label at the
        // same index.
        stringList.add("出发");
        stringList.add("到达");
        MagicIndicator magicIndicator = mBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        CommonNavigatorAdapter adapter = new LineNavigatorAdapterWithVp(stringList, mViewPager);
        commonNavigator.setAdapter(adapter);

        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that swipes and tab taps stay in step.
        ViewPager2Helper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}
