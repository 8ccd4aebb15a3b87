/*
 * Lets the user pick fee items and pay their sum. initView fills the header with fixed trip
 * details. initData checks for a network connection, then loads eight fee rows with random prices,
 * wires row and icon taps to toggle an item's checked flag, and sets the pay button label. Every
 * toggle recomputes the total through calculate. The pay button refuses to continue until at least
 * one item is checked, then hands the total to the presenter.
 */
package com.lorderen.app.maas.guiyang.ui.travel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityTravelPayBinding;
import com.lorderen.app.maas.guiyang.databinding.TravelTopInfoBinding;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelPayInfoListAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.PayInfoBean;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TravelPayContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TravelPayPresenter;
import com.lorderen.app.maas.guiyang.utils.math.MathUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TravelPayActivity extends BaseMVPActivity<TravelPayPresenter> implements TravelPayContract.View {

    private TravelActivityTravelPayBinding mBinding;
    private TravelTopInfoBinding mTravelItemInfoBinding;

    private RecyclerView mRVListView;
    private TravelPayInfoListAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = TravelActivityTravelPayBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        getTitleBar().setLeftTitle("行程费用支付");
        // The status bar and title bar are made transparent so the page background shows behind
        // them.
        setStatusBarColor(ColorUtils.getColor(R.color.transparent),true);
        mBinding.includeTitleBar.titleBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));

        mRVListView = mBinding.rvListView;

        //初始化mAdapter
        mAdapter = new TravelPayInfoListAdapter();
        mRVListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRVListView.setAdapter(mAdapter);

        mTravelItemInfoBinding = mBinding.includeTravelInfo;
        mTravelItemInfoBinding.tvStartDate.setText("2022-11-11");
        mTravelItemInfoBinding.tvStartTime.setText("15:00");
        mTravelItemInfoBinding.tvStartAddress.setText("贵安新区管委会");
        mTravelItemInfoBinding.tvEndDate.setText("2022-11-11");
        mTravelItemInfoBinding.tvEndTime.setText("16:01");
        mTravelItemInfoBinding.tvEndAddress.setText("贵阳市政府");
    }

    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            // The retry runs initData again from the start; returning here skips adding rows and
            // listeners until a network connection is available.
            showStateViewNoNetWork(() -> initData());
            return;
        }
        showStateViewSuccess();

        Random r = new Random();

        //设置一些假数据
        List<PayInfoBean> tempData = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Prices fall between 10 and 19 from nextInt(10) + 10. Rows 0, 3 and 6 start checked,
            // because i % 3 == 0 for them.
            tempData.add(new PayInfoBean(r.nextInt(10) + 10, i % 3 == 0));
        }
        mAdapter.addData(tempData);

        // Row taps and taps on the iv_all_sel icon both go to onItemClicked, so either one toggles
        // the same item.
        mAdapter.setOnItemClickListener((quickAdapter, view, adapterPosition) -> onItemClicked(adapterPosition));
        mAdapter.addChildClickViewIds(R.id.iv_all_sel);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClicked(position));
        mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<PayInfoBean> list =  mAdapter.getData();
                // Scans for any checked item and stops at the first one found.
                boolean flag1 = false;
                for (PayInfoBean bean : list) {
                    if (bean.isChecked()) {
                        flag1 = true;
                        break;
                    }
                }
                if (!flag1) {
                    showToast("请选择要支付的费用明细");
                    return;
                }

                // The total string from calculate is parsed back into a number, so it must stay a
                // plain decimal that Double.parseDouble accepts.
                mPresenter.toPay(Double.parseDouble(calculate()));
            }
        });
        // The first label already includes the rows that start checked.
        mBinding.tvPay.setText(StringUtils.getString(R.string.travel_total_pay, calculate()));

    }

    /**
     * Flips the item's checked flag, redraws only that row, and updates the total shown on the
     * button.
     */
    private void onItemClicked(int position) {
        PayInfoBean beanItem = mAdapter.getItem(position);
        beanItem.setChecked(!beanItem.isChecked());
        mAdapter.notifyItemChanged(position);
        mBinding.tvPay.setText(StringUtils.getString(R.string.travel_total_pay, calculate()));
    }

    /**
     * Adds the prices of checked items with MathUtils.add, starting from 0, then formats the sum
     * with MathUtils.doubleTrans. With rows priced 12 and 15 checked, the sum is 27; with nothing
     * checked, it stays 0.
     */
    private String calculate() {
        double toal = 0;
        List<PayInfoBean> list = mAdapter.getData();
        for(PayInfoBean bean : list) {
            if (!bean.isChecked()) {
                continue;
            }
            toal = MathUtils.add(toal, bean.getPrice());
        }
        return MathUtils.doubleTrans(toal);
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new TravelPayPresenter();
    }

}
