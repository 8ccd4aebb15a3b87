/*
 * Vertical list of collapsible guide entries. initView creates the adapter over
 * ridingGuideModelList and makes a tap on a row's title toggle that row. initData fills the list
 * with ten generated entries and gives it to the adapter. The expanded state lives in the model
 * objects, so it survives view recycling. Every tab of RidingGuideActivity creates its own
 * instance, so all tabs show the same generated entries.
 */
package com.lorderen.app.maas.guiyang.ui.helper.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentRidingGuideBinding;
import com.lorderen.app.maas.guiyang.ui.helper.adapter.RidingGuideAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 乘车指南
 */
public class RidingGuideFragment extends BaseMVCFragment {

	private FragmentRidingGuideBinding mBinding;

	private RidingGuideAdapter mAdapter;

	/**
	 * The same list object goes to the adapter constructor and to setNewInstance; initTestData
	 * appends to it without clearing it first.
	 */
	private List<RidingGuideAdapter.RidingGuideModel> ridingGuideModelList = new ArrayList<>();

	@Override
	protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
		mBinding = FragmentRidingGuideBinding.inflate(inflater);
		return mBinding;
	}

	@Override
	protected void initView() {
		initAdapter();
	}

	@Override
	protected void initData() {
		initTestData();
		// The adapter was built while this list was still empty; passing the filled list here
		// makes it show the ten rows.
		mAdapter.setNewInstance(ridingGuideModelList);
	}

	private void initAdapter() {
		mAdapter = new RidingGuideAdapter(ridingGuideModelList);
		mBinding.mRecyclerView.setAdapter(mAdapter);
		mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

		// Only taps on the title row reach the child-click listener; taps on the expanded answer
		// text do nothing.
		mAdapter.addChildClickViewIds(R.id.item_title_rl);
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			// Flips the flag on the model and then rebinds just that row. For example, a collapsed
			// row at position 2 becomes expanded, and convert then shows its content with the up
			// arrow.
			boolean isExpand = mAdapter.getData().get(position).isExpand;
			mAdapter.getData().get(position).isExpand = !isExpand;
			mAdapter.notifyItemChanged(position);
		});
	}

	private void initTestData() {
		// Makes ten entries titled with suffixes 0 to 9; all of them share the same content text.
		for (int i = 0; i < 10; i++) {
			RidingGuideAdapter.RidingGuideModel ridingGuideModel = new RidingGuideAdapter.RidingGuideModel();
			ridingGuideModel.title = "客服热线" + i;
			ridingGuideModel.content = "公交BRT刷脸乘车功能将于2020年11月1日正式上线，请注意如下事项：1己注册开通刷脸乘车的用户无需再次注册开通2公交BRT刷脸乘车票价享受九折优惠3目前您乘坐公交BRT的扣费记录在异常申诉中显示，近期贵易行升级之后将在乘车记录里显示您的行程记录。特别提示，如果您贵易行支付方式为刷脸支付状态，请勿同时使用其他支付方式，否则将会产生重复扣费，因此产生的费用将由您自行承担。";
			ridingGuideModel.isExpand = false;
			ridingGuideModelList.add(ridingGuideModel);
		}
	}
}
