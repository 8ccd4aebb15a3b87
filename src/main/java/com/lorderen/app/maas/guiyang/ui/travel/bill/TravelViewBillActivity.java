/*
 * Shows the companion bill: a fixed trip header on top and a RecyclerView of BillInfoBean rows
 * below it, fed by the refresh layout. initData checks the network first and, when connected,
 * calls autoRefresh. That runs the refresh listener set in initView to load the first page, and
 * load-more appends further pages. Both listeners post a 100 ms delayed task that builds pageSize
 * empty beans and updates count.
 */
package com.lorderen.app.maas.guiyang.ui.travel.bill;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityBillBinding;
import com.lorderen.app.maas.guiyang.databinding.TravelTopInfoBinding;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelBillListAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.BillInfoBean;
import com.blankj.utilcode.util.ColorUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TravelViewBillActivity extends BaseMVCActivity {
    private TravelActivityBillBinding mBinding;

    private RecyclerView mRVListView;

    private TravelBillListAdapter mAdapter;

    private TravelTopInfoBinding mTravelItemInfoBinding;

    /**
     * Updated by the refresh and load-more tasks: after a refresh it is pageSize + 1, and after a
     * load-more it equals the adapter's item count.
     */
    private int count = 1;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = TravelActivityBillBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        getTitleBar().setLeftTitle("伴行账单");
        //沉浸式状态栏
        setStatusBarColor(ColorUtils.getColor(R.color.transparent),true);
        // The title bar background is cleared as well, so the content behind shows through under
        // both bars.
        mBinding.includeTitleBar.titleBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        mRVListView = mBinding.rvListView;
        mAdapter = new TravelBillListAdapter();
        mRVListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRVListView.setAdapter(mAdapter);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // new Handler() binds to the looper of the calling thread, here the main thread,
                // so the adapter is changed on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with 20 rows and a pageSize of 10, count starts at 20 and ends
                        // at 30, matching the 30 rows after addData.
                        count = mAdapter.getItemCount();
                        List<BillInfoBean> tempData = new ArrayList();
                        for (int i = 0;i<pageSize;i++){
                            tempData.add(new BillInfoBean());
                            count++;
                        }
                        mAdapter.addData(tempData);
                        // Without finishLoadMore, the load-more footer would keep showing its
                        // loading state.
                        mBinding.refresh.finishLoadMore();
                    }
                }, 100);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The old rows are cleared, then replaced by a fresh page through
                        // setNewInstance.
                        mAdapter.getData().clear();
                        List<BillInfoBean> tempData = new ArrayList();
                        // count restarts at 1, so with a pageSize of 10 it ends at 11 while the
                        // list holds 10 rows.
                        count = 1;
                        for (int i = 0;i<pageSize;i++){
                            tempData.add(new BillInfoBean());
                            count++;
                        }
                        mAdapter.setNewInstance(tempData);
                        mBinding.refresh.finishRefresh();
                    }
                }, 100);
            }
        });

        mTravelItemInfoBinding = mBinding.includeTravelInfo;
        /**
         * 设置顶部头布局
         */
        mTravelItemInfoBinding.tvStartDate.setText("2022-11-11");
        mTravelItemInfoBinding.tvStartTime.setText("15:00");
        mTravelItemInfoBinding.tvStartAddress.setText("贵安新区管委会");
        mTravelItemInfoBinding.tvEndDate.setText("2022-11-11");
        mTravelItemInfoBinding.tvEndTime.setText("16:01");
        mTravelItemInfoBinding.tvEndAddress.setText("贵阳市政府");
    }

    @Override
    protected void initData() {

        // Without a connection, a no-network state is shown whose retry action calls initData
        // again and repeats this check.
        if (!networkIsConnected()){
            //没有网络
            showStateViewNoNetWork(() -> initData());
            return;
        }
        showStateViewSuccess();

        // Depends on the listener attached in initView; the refresh it triggers loads the first
        // page of rows.
        mBinding.refresh.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}
