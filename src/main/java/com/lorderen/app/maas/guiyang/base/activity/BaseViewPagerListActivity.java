/*
 * Provides a screen with a title bar, a tab indicator and a ViewPager2 whose fragment pages come
 * from the subclass. getViewBinding inflates the shared layout into mBinding, which getTitleBar
 * and setIndicatorAndVp read, so both rely on the base onCreate having run. Subclasses call
 * setIndicatorAndVp to link the indicator to the pager, attach the adapter and apply
 * getUserInputEnabled.
 */
package com.lorderen.app.maas.guiyang.base.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.adapter.BaseFragmentStateAdapter;
import com.lorderen.app.maas.guiyang.databinding.ActivityBaseViewpagerListBinding;
import com.lorderen.app.maas.guiyang.model.IndicatorBean;
import com.lorderen.app.maas.guiyang.utils.CommonNavigatorHelper;
import com.hjq.bar.TitleBar;

import java.util.List;

public abstract class BaseViewPagerListActivity extends BaseMVCActivity{
    protected ActivityBaseViewpagerListBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates a new binding on each call, so it must run only once, as the base onCreate
        // does.
        mBinding = ActivityBaseViewpagerListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置是否显示搜索控件
     * @return
     */
    protected boolean isShowSearch(){
        // Not read in this class; subclasses may override it.
        return false;
    }

    /**
     * 是否允许viewpager滑动
     * @return
     */
    public abstract boolean getUserInputEnabled();

    /**
     * 绑定viewpager和tablayout
     */
    public void setIndicatorAndVp(){
        CommonNavigatorHelper.setNavigator(mBinding.tl, mBinding.vp, getIndicatorData(), this);
        BaseFragmentStateAdapter fragmentStateAdapter =new BaseFragmentStateAdapter(getSupportFragmentManager(),
                getLifecycle(),
                getFragments());
        // The offscreen limit equals the fragment count, keeping every page alive; the count comes
        // from a second getFragments() call, separate from the list given to the adapter.
        mBinding.vp.setOffscreenPageLimit(getFragments().size());
        mBinding.vp.setAdapter(fragmentStateAdapter);

        mBinding.vp.setUserInputEnabled(getUserInputEnabled());
    }

    /**
     * 获取导航栏列表
     * @return
     */
    public abstract List<IndicatorBean> getIndicatorData();


    /**
     * 获取分类的Fragment
     * @return
     */
    public abstract List<Fragment> getFragments();
}
