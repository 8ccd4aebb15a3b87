/*
 * Hosts the app's debug screen as tabs of test fragments in a ViewPager2, with a MagicIndicator
 * tab strip. initView picks up the pager from the binding. initData then builds two lists, tab
 * titles and fragments, and wires them into the pager adapter and the indicator's navigator. The
 * two lists must stay index-aligned and equal in length. onActivityResult also turns a
 * "Pay_result" extra returned by a payment screen into a toast.
 */
package com.lorderen.app.maas.guiyang.test;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.adapter.BaseFragmentStateAdapter;
import com.lorderen.app.maas.guiyang.databinding.ActivityAppTestBinding;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.LineNavigatorAdapterWithVp2;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.ViewPager2Helper;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TestMainActivity extends BaseMVCActivity {

    private ActivityAppTestBinding layout;
    /**
     * Titles for the indicator tabs; entry i labels fragmentList entry i, so add or remove entries
     * in both lists together.
     */
    private List<String> fragmentListTitle;
    private List<Fragment> fragmentList;
    /**
     * Set in initView and used by initData, so initData relies on initView having run first.
     */
    private ViewPager2 viewPager2;

    @Override
    protected ViewBinding getViewBinding() {
        layout = ActivityAppTestBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("APP调试页面");
        viewPager2 = layout.vp2;
    }

    @Override
    protected void initData() {
        // Eight titles are built here, matching the eight fragments added below in the same order.
        fragmentListTitle = new ArrayList<>();
        fragmentListTitle.add("滴答");
        fragmentListTitle.add("小呗");
        fragmentListTitle.add("移动支付");
        fragmentListTitle.add("UI组件");
        fragmentListTitle.add("RPC接口");
        fragmentListTitle.add("H5容器");
        fragmentListTitle.add("调试业务");
        fragmentListTitle.add("BannerView");

        fragmentList = new ArrayList<>();
        fragmentList.add(new DiDaFragment());
        fragmentList.add(new XiaoBeiFragment());
        fragmentList.add(new PaySdkFragment());
        fragmentList.add(new TestUIFragment());
        fragmentList.add(new TestAPIFragment());
        fragmentList.add(new TestH5Fragment());
        fragmentList.add(new TestBusinessFragment());
        fragmentList.add(new TestBannerFragment());

        initVpAdapter();
        initIndicatorAdapter();
    }

    @Override
    protected TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public View getMultiStateView() {
        return findViewById(R.id.statePageView);
    }

    private void initVpAdapter(){
        BaseFragmentStateAdapter fragmentStateAdapter =
                new BaseFragmentStateAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList);
        // The limit equals the page count, so once pages are created, no page is ever far enough
        // from the current one to be dropped.
        viewPager2.setOffscreenPageLimit(fragmentList.size());
        viewPager2.setAdapter(fragmentStateAdapter);
    }

    private void initIndicatorAdapter(){
        MagicIndicator magicIndicator = layout.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // The navigator builds one tab per title and is given the pager so that a tab can switch
        // pages.
        commonNavigator.setAdapter(new LineNavigatorAdapterWithVp2(fragmentListTitle,viewPager2));
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator,viewPager2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the finishing activity set no result intent, so there is nothing to
        // read.
        if (data == null) {
            return;
        }
        String msg = "";
        // 支付结果通知
        String ret = data.getStringExtra("Pay_result");
        // The literal is on the left, so a missing extra gives false instead of throwing; a value
        // other than success, fail or cancel shows no toast.
        if ("success".equalsIgnoreCase(ret)) {
            msg = " 支付成功！ ";
            showToast(msg);
        } else if ("fail".equalsIgnoreCase(ret)) {
            msg = " 支付失败！ ";
            showToast(msg);
        } else if ("cancel".equalsIgnoreCase(ret)) {
            msg = " 你已取消了本次订单的支付！ ";
            showToast(msg);
        }
    }
}
