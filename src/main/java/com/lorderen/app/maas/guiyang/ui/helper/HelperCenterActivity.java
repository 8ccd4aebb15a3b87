/*
 * Help centre screen with three tappable rows. One dials a fixed hotline number through
 * CommonUtil, one opens RidingGuideActivity, and one opens FeedbackActivity. getTitleBar reads
 * mBinding, so it works only after getViewBinding has inflated and stored the binding.
 */
package com.lorderen.app.maas.guiyang.ui.helper;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityHelperCenterBinding;
import com.lorderen.app.maas.guiyang.ui.feedback.FeedbackActivity;
import com.lorderen.app.maas.guiyang.ui.helper.guide.RidingGuideActivity;
import com.lorderen.app.maas.guiyang.utils.CommonUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

/**
 * desc: 帮助中心界面
 */
public class HelperCenterActivity extends BaseMVCActivity {

	/**
	 * Null until getViewBinding runs; initClick and getTitleBar both read it.
	 */
	private ActivityHelperCenterBinding mBinding;

	@Override
	protected ViewBinding getViewBinding() {
		mBinding = ActivityHelperCenterBinding.inflate(getLayoutInflater());
		return mBinding;
	}

	@Override
	protected void initView() {
		setTitleBarTitle("客服中心");
		// The listeners go on binding views, so this has to run after inflation; initData has
		// nothing to load for this screen.
		initClick();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected TitleBar getTitleBar() {
		return mBinding.includeTitleBar.titleBar;
	}

	private void initClick() {
		// 客服热线
		mBinding.helperPhoneView.setOnClickListener(v -> CommonUtil.callPhone("000-00000000"));
		// 乘车指南
		mBinding.rideGuideView.setOnClickListener(v -> ActivityUtils.startActivity(RidingGuideActivity.class));
		// 意见反馈
		mBinding.helperFeedbackView.setOnClickListener(v -> ActivityUtils.startActivity(FeedbackActivity.class));
	}
}
