/*
 * Shows the orders included in an invoice as a refreshable, paged list, reusing the invoice record
 * layout binding. initData triggers autoRefresh, whose listener replaces the adapter's data with
 * one page of empty strings after a 100 ms delay, and each load-more appends another page the same
 * way. The adapter ignores the strings, so each empty entry simply becomes one row.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityInvoiceRecordBinding;
import com.lorderen.app.maas.guiyang.ui.mine.adapter.InvoiceIncludeOrderAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceIncludeOrderActivity extends BaseMVCActivity {
    /**
     * Row tracker: reset to 1 on refresh, set to the adapter's item count on load-more, then
     * raised by one for each row added.
     */
    private int count = 1;
    private ActivityInvoiceRecordBinding mBinding;
    private RecyclerView mRVListView;
    private InvoiceIncludeOrderAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityInvoiceRecordBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("发票包含订单");
        mRVListView=mBinding.rvInvoiceRecord;
        mAdapter = new InvoiceIncludeOrderAdapter();
        mRVListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRVListView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A Handler built with no Looper uses the calling thread's looper; this listener
                // runs on the main thread, so the delayed work may update the adapter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the loop, count equals the item count read here plus pageSize.
                        count = mAdapter.getItemCount();
                        List<String> tempData = new ArrayList<>();
                        for (int i = 0; i < pageSize; i++) {
                            tempData.add("");
                            count++;
                        }
                        mAdapter.addData(tempData);
                        // finishLoadMore ends the footer's loading state so later load-more events
                        // can fire again.
                        mBinding.refreshLayout.finishLoadMore();
                    }
                }, 100);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // setNewInstance then swaps in tempData as the adapter's list, so this
                        // clear only empties the old list before the swap.
                        mAdapter.getData().clear();
                        List<String> tempData = new ArrayList<>();
                        count = 1;
                        for (int i = 0; i < pageSize; i++) {
                            tempData.add("");
                            count++;
                        }
                        mAdapter.setNewInstance(tempData);
                        mBinding.refreshLayout.finishRefresh();
                    }
                }, 100);
            }
        });
    }

    @Override
    public View getMultiStateView() {
        return mBinding.llStatePage;
    }

    @Override
    protected void initData() {
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}
