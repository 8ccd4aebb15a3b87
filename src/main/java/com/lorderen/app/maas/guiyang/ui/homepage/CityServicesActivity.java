/*
 * City services list that mixes header rows (type 0, with a title) and service rows (type 1, with
 * an item bean). CityServiceAdapter shows them in a vertical RecyclerView inside a refresh layout.
 * Pull to refresh and load more only end their spinner after a delay; nothing is fetched. Tapping
 * any type 1 row calls JumpUtil.go with the same fixed URI, and header taps are ignored. initData
 * uses mRvListView, which initView assigns, so initView must run first. QualCerLearning and
 * enterpriseInquiry each show a two-choice bottom menu. Choice 0 leads to a fixed target and the
 * other choice calls startUrl.
 */
package com.lorderen.app.maas.guiyang.ui.homepage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityCityServiceBinding;
import com.lorderen.app.maas.guiyang.ui.homepage.adapter.CityServiceAdapter;
import com.lorderen.app.maas.guiyang.ui.homepage.model.CityServiceBean;
import com.lorderen.app.maas.guiyang.ui.homepage.model.CityServiceItemBean;
import com.lorderen.app.maas.guiyang.utils.JumpUtil;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 城市服务列表页
 */
public class CityServicesActivity extends BaseMVCActivity {

	private ActivityCityServiceBinding mBinding;
	/**
	 * A shortcut to the binding's list view, set in initView.
	 */
	private RecyclerView               mRvListView;


	@Override
	protected ViewBinding getViewBinding() {
		mBinding = ActivityCityServiceBinding.inflate(getLayoutInflater());
		return mBinding;
	}

	@Override
	protected void initView() {
		getTitleBar().setLeftTitle("城市服务");
		mRvListView = mBinding.rvListView;
		mBinding.rf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Ends the load-more state after a delay of 1000 ms without loading anything;
				// onRefresh does the same for refresh.
				refreshLayout.finishLoadMore(1000);
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				refreshLayout.finishRefresh(1000);
			}
		});
	}

	@Override
	protected void initData() {
		// The order of the list is the display order. The first entry is a service row placed
		// before any header, and the click handler indexes this same list by position.
		List<CityServiceBean> data = new ArrayList<>();
		//项目  type 1
		// 父标题  type 0
		data.add(new CityServiceBean(1, new CityServiceItemBean()));
		data.add(new CityServiceBean(0, "从业资格证学习"));
		data.add(new CityServiceBean(1, new CityServiceItemBean()));
		data.add(new CityServiceBean(1, new CityServiceItemBean()));
		data.add(new CityServiceBean(0, "驾培维修企业查询"));
		data.add(new CityServiceBean(1, new CityServiceItemBean()));
		data.add(new CityServiceBean(1, new CityServiceItemBean()));

		CityServiceAdapter cityServiceAdapter = new CityServiceAdapter(data);
		mRvListView.setAdapter(cityServiceAdapter);
		mRvListView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
		cityServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
			// The listener receives the base adapter type, so the row is cast back to
			// CityServiceBean to read its type.
			CityServiceBean item = (CityServiceBean) adapter.getData().get(position);
			//跳转
			if (item.type == 1) {
				// Every service row goes to this one target, whichever item was tapped.
				JumpUtil.go(4,"lsbangdao://massapp?userName=YOUR_MINI_PROGRAM_ID&path=pages/login/login");
			}


		});
	}



	/**
	 * Each call builds and shows a new menu with a cancel button whose label comes from resources.
	 * The index picks the target, and any index other than 0 takes the else branch.
	 */
	private void QualCerLearning() {
		BottomMenu.show(new String[]{
				"中铁二局从业资格培训中心",
				"智杰资格证考试"
		}).setCancelable(true).setCancelButton(getString(R.string.cancel)).setOnMenuItemClickListener((dialog, text, index) -> {
			if (index == 0) {
				//中铁二局从业资格培训中心
				JumpUtil.go(4,"lsbangdao://massapp?userName=YOUR_OTHER_MINI_PROGRAM_ID&path=pages/index/index/index");
			} else {
				//智杰资格证考试
				 startUrl("");
			}
			return false;
		});
	}

	/**
	 * Same pattern as QualCerLearning: choice 0 opens a fixed web address and the other choice
	 * calls startUrl.
	 */
	private void enterpriseInquiry() {
		BottomMenu.show(new String[]{
				"驾驶培训企业查询",
				"白名单查询"
		}).setCancelable(true).setCancelButton(getString(R.string.cancel)).setOnMenuItemClickListener((dialog, text, index) -> {
			if (index == 0) {
				//驾驶培训企业查询
				startUrl("http://service.example/WebAPIManage/RepairAPi/jxIndex");
			} else {
				//白名单查询
				 startUrl("");
			}
			return false;
		});
	}


	@Override
	protected TitleBar getTitleBar() {
		// Depends on mBinding, so it is valid only after getViewBinding has run.
		return mBinding.includeTitleBar.titleBar;
	}
}
