/*
 * Hosts the ride-record screen. initData builds five categories and one TravelBillFragment per
 * category name. It then links a MagicIndicator tab strip and a ViewPager2 over those fragments.
 * Tabs and pages share index order through titleList and fragmentList, so the i-th tab shows the
 * i-th fragment. The title bar's right icon opens a bottom list whose first choice starts
 * MakeInvoiceActivity.
 */
package com.lorderen.app.maas.guiyang.ui.travel.bill;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.callback.BottomListDialogCallback;
import com.lorderen.app.maas.guiyang.databinding.ActivityNewsListBinding;
import com.lorderen.app.maas.guiyang.model.NewsCategory;
import com.lorderen.app.maas.guiyang.ui.mine.invoice.MakeInvoiceActivity;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.LineNavigatorAdapterWithVp2;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.ViewPager2Helper;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TravelBillListActivity extends BaseMVCActivity {
    private ActivityNewsListBinding mBinding;
    /**
     * Filled in initData with one fragment per titleList entry, in the same order; the pager
     * adapter reads it by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentStateAdapter pagerAdapter = null;
    private List<NewsCategory> titleList = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityNewsListBinding.inflate(getLayoutInflater());
        return mBinding;
    }


    @Override
    protected void initView() {
        setLeftTitle("乘车记录");
    }

    @Override
    protected void initData() {
        // Both lists are cleared before being rebuilt, so a second call to initData does not
        // duplicate tabs or pages.
        titleList.clear();
        NewsCategory temp1 = new NewsCategory();
        temp1.name = "全部";
        titleList.add(temp1);

        NewsCategory temp2 = new NewsCategory();
        temp2.name = "地铁";
        titleList.add(temp2);

        NewsCategory temp3 = new NewsCategory();
        temp3.name = "公交";
        titleList.add(temp3);

        NewsCategory temp4 = new NewsCategory();
        temp4.name = "打车";
        titleList.add(temp4);

        NewsCategory temp5 = new NewsCategory();
        temp5.name = "电单车";
        titleList.add(temp5);
        fragmentList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            // Each fragment receives its own category name; for example, the fragment at index 1
            // gets "地铁".
            fragmentList.add(TravelBillFragment.newInstance(titleList.get(i).name));
        }
        initTabLayout();
        initViewPager();
        // getTitleBar returns the included title bar from the binding, so this only works once
        // mBinding has been inflated.
        getTitleBar().setRightIcon(R.mipmap.travel_icon_bill_more);
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Three options are offered; only position 0 is handled in the callback below, so choosing
        // the other two starts nothing here.
        List<String> morList = Arrays.asList("开具发票", "开具行程单", "取消");

        showBottomListSelDialog(morList, new BottomListDialogCallback() {
            @Override
            public void onCallBack(int position, String text) {
                if (position == 0) {
                    ActivityUtils.startActivity(MakeInvoiceActivity.class);
                }
            }
        });
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initTabLayout() {
        List<String> strings = new ArrayList<>();
        for (NewsCategory s : titleList) {
            strings.add(s.name);
        }
        MagicIndicator magicIndicator = mBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // The navigator adapter gets the tab labels and the pager, and ViewPager2Helper.bind then
        // keeps indicator and pager positions in step when either one moves.
        LineNavigatorAdapterWithVp2 adapterWithVp2 = new LineNavigatorAdapterWithVp2(strings, mBinding.vp2);
        commonNavigator.setAdapter(adapterWithVp2);
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, mBinding.vp2);
    }

    private void initViewPager() {
        pagerAdapter = new FragmentStateAdapter(this) {

            @Override
            public int getItemCount() {
                // Five pages, matching the five categories added in initData.
                return fragmentList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initData for that index, not a freshly created
                // fragment.
                return fragmentList.get(position);
            }
        };
        mBinding.vp2.setAdapter(pagerAdapter);
        // A limit equal to the page count (5) keeps every other page within range of the current
        // one, so all five fragments stay alive while the user switches tabs.
        mBinding.vp2.setOffscreenPageLimit(fragmentList.size());
    }
}
