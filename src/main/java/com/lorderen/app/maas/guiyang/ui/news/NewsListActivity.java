/*
 * Shows all news as one tab per category. initData first checks the network. It then asks the
 * presenter for categories, and a non-empty result builds one NewsListFragment and one tab title
 * per category. The titles feed a MagicIndicator navigator tied to the ViewPager2. fragmentList
 * must be filled before initViewPager runs, because the pager adapter reads its size and items
 * directly. Content paging happens inside each fragment. This activity only reacts to a content
 * failure, by showing an error state.
 */
package com.lorderen.app.maas.guiyang.ui.news;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityNewsListBinding;
import com.lorderen.app.maas.guiyang.model.response.InfoCategoryResp;
import com.lorderen.app.maas.guiyang.model.response.InfoContentResp;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.LineNavigatorAdapterWithVp2;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.ViewPager2Helper;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 全部资讯
 */
public class NewsListActivity extends BaseMVPActivity<NewsListPresenter> implements NewsListContract.View {
    /**
     * Fragments are added in the same loop as the tab titles, so position i holds the page for
     * title i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentStateAdapter pagerAdapter = null;

    private ActivityNewsListBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityNewsListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("全部资讯");
    }

    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            // Without a network connection, no request is sent. The no-network state offers
            // initData as its retry.
            showStateViewNoNetWork(this::initData);
            return;
        }

        mPresenter.getInfoCategory(list -> {
            // The success state is shown even for an empty category list, and in that case no tabs
            // or pages are built.
            showStateViewSuccess();
            if (CollectionUtils.isNotEmpty(list)) {
                initTabLayout(list);
            }
        });
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initTabLayout(List<InfoCategoryResp> list) {
        List<String> stringList = new ArrayList<>();
        for (InfoCategoryResp item : list) {
            stringList.add(item.name);
            NewsListFragment newsListFragment = NewsListFragment.newInstance(item.code);
            fragmentList.add(newsListFragment);
        }

        MagicIndicator magicIndicator = mBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        LineNavigatorAdapterWithVp2 adapter = new LineNavigatorAdapterWithVp2(stringList, mBinding.vp2);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, mBinding.vp2);
        initViewPager();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // The adapter hands out the prebuilt fragments by position instead of creating new ones.
        pagerAdapter = new FragmentStateAdapter(this) {

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }
        };

        // The offscreen limit is set to the page count, so each category page stays alive once
        // created and switching tabs does not rebuild it.
        mBinding.vp2.setAdapter(pagerAdapter);
        //设置缓存的页面数量
        mBinding.vp2.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    public void initPresenter() {
        mPresenter = new NewsListPresenter();
    }

    /**
     * Each NewsListFragment loads and shows its own content through its own presenter, so nothing
     * is done here.
     */
    @Override
    public void onGetInfoContentListSuccess(InfoContentResp resp) {
    }

    @Override
    public void onGetInfoContentListFail() {
        // A content failure swaps in the error state, and its retry reruns initData from the
        // network check.
        showStateViewError(this::initData);
    }
}
