/*
 * Riding guide screen with four tabs, whose titles come from INDICATOR_TITLE. Each tab gets its
 * own RidingGuideFragment. getIndicatorData and getFragments build their lists once and return the
 * same cached lists on later calls. Entry i of one list belongs with entry i of the other.
 * initData asks the base class to wire the indicator and pager from them.
 */
package com.lorderen.app.maas.guiyang.ui.helper.guide;

import androidx.fragment.app.Fragment;

import com.lorderen.app.maas.guiyang.base.activity.BaseViewPagerListActivity;
import com.lorderen.app.maas.guiyang.model.IndicatorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 乘车指南
 */
public class RidingGuideActivity extends BaseViewPagerListActivity {

	/**
	 * The length of this array sets both the tab count and the fragment count.
	 */
	private static final String[] INDICATOR_TITLE = {"热点问题", "账户问题", "乘车问题", "票务问题"};

	private final List<IndicatorBean> indicatorBeanList = new ArrayList<>();
	private final List<Fragment> fragmentList           = new ArrayList<>();

	@Override
	protected void initView() {
		setTitleBarTitle("乘车指南");
	}

	@Override
	protected void initData() {
		setIndicatorAndVp();
	}

	@Override
	public List<IndicatorBean> getIndicatorData() {
		if (indicatorBeanList.size() == 0) {
			for (int i = 0; i < INDICATOR_TITLE.length; i++) {
				// The id is the index as text, "0" to "3", matching the fragment at the same
				// index.
				indicatorBeanList.add(new IndicatorBean(String.valueOf(i), INDICATOR_TITLE[i]));
			}
		}
		return indicatorBeanList;
	}

	@Override
	public List<Fragment> getFragments() {
		if (fragmentList.size() == 0) {
			for (int i = 0; i < INDICATOR_TITLE.length; i++) {
				fragmentList.add(new RidingGuideFragment());
			}
		}
		return fragmentList;
	}

	@Override
	public boolean getUserInputEnabled() {
		return true;
	}
}
