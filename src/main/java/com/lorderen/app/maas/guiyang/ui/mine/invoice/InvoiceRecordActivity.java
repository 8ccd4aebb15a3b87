/*
 * Shows the invoice record list in a RecyclerView, filled only with placeholder rows. initData
 * calls autoRefresh on the refresh layout, which runs onRefresh. After 100 ms, onRefresh replaces
 * the adapter data with pageSize empty strings, and onLoadMore appends another pageSize empty
 * strings. pageSize is inherited rather than declared here. Tapping any row opens
 * InvoiceDetailActivity.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityInvoiceRecordBinding;
import com.lorderen.app.maas.guiyang.ui.mine.adapter.InvoiceRecordAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票记录
 */
public class InvoiceRecordActivity extends BaseMVCActivity {

    private ActivityInvoiceRecordBinding mBinding;
    private RecyclerView mRVListView;
    private InvoiceRecordAdapter mAdapter;


    /**
     * Running row counter. A refresh resets it to 1 and adds pageSize, so with a pageSize of 10 it
     * ends at 11. A load more starts from the adapter's item count and adds pageSize, so 10 rows
     * plus 10 gives 20.
     */
    private int count = 1;

    @Override
    protected ViewBinding getViewBinding() {
        // Assigns mBinding as a side effect. Every other method reads mBinding, so they all depend
        // on this call having run first.
        return mBinding = ActivityInvoiceRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setLeftTitle("开票记录");
        mRVListView = mBinding.rvInvoiceRecord;
        mAdapter = new InvoiceRecordAdapter();
        mRVListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRVListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position is ignored. Every row opens the same detail screen, with no
                // extras.
                ActivityUtils.startActivity(InvoiceDetailActivity.class);
            }
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The no-argument Handler posts to the current thread's looper, so the page is
                // added on that thread after a 100 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Seeds the counter from the rows already shown, so the new page continues
                        // the count.
                        InvoiceRecordActivity.this.count = InvoiceRecordActivity.this.mAdapter.getItemCount();
                        List<String> tempData = new ArrayList<>();
                        for (int i = 0; i < pageSize; i++) {
                            tempData.add("");
                            InvoiceRecordActivity.this.count++;
                        }
                        InvoiceRecordActivity.this.mAdapter.addData(tempData);
                        // Must run after the data is added, or the load-more footer keeps
                        // spinning.
                        mBinding.refreshLayout.finishLoadMore();
                    }

                }, 100);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Empties the current backing list before setNewInstance swaps in the new
                        // one.
                        InvoiceRecordActivity.this.mAdapter.getData().clear();
                        List<String> tempData = new ArrayList<>();
                        InvoiceRecordActivity.this.count = 1;
                        for (int i = 0; i < pageSize; i++) {
                            tempData.add("");
                            InvoiceRecordActivity.this.count++;

                        }
                        InvoiceRecordActivity.this.mAdapter.setNewInstance(tempData);
                        // Ends the refresh animation started by autoRefresh or by a pull.
                        mBinding.refreshLayout.finishRefresh();
                    }

                }, 100);
            }
        });
    }

    @Override
    public View getMultiStateView() {
        // Hands the llStatePage view from this layout to the base class.
        return mBinding.llStatePage;
    }


    @Override
    protected void initData() {
        // The first page arrives through the same onRefresh path as a manual pull.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return this.mBinding.includeTitleBar.titleBar;
    }
}
