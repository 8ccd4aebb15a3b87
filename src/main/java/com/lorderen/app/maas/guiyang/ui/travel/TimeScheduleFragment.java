/*
 * Fills a pull-to-refresh list with rows generated locally. A refresh restarts numbering at 1 and
 * replaces the list, and a load-more appends the next pageSize numbers. Both run after a 100 ms
 * delay and share the count field, so each batch continues where the previous one stopped.
 * initData reads the page type from the arguments and triggers the first refresh.
 */
package com.lorderen.app.maas.guiyang.ui.travel;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentTimeScheduleBinding;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelTimeScheduleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 时刻表
 */
public class TimeScheduleFragment extends BaseMVCFragment {
    /** 0 出发，1 到达 **/
    public final static String ARG_KEY_TIME_SCHEDULE_TYPE = "time_schedule_type";

    private TravelFragmentTimeScheduleBinding mBinding;
    private RecyclerView mRVListView;
    private SmartRefreshLayout mRefreshLayout;
    private TravelTimeScheduleAdapter mAdapter;
    private int mTimeScheduleType = 0;
    /**
     * Next number to emit; it is reset to 1 on refresh and advanced by one per generated row. For
     * example, with pageSize 10 a refresh emits "1" to "10" and leaves count at 11, and the next
     * load-more emits "11" to "20".
     */
    private int count = 1;

    public static TimeScheduleFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TIME_SCHEDULE_TYPE, type);
        TimeScheduleFragment fragment = new TimeScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentTimeScheduleBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        mRefreshLayout = mBinding.refreshLayout;
        mRVListView = mBinding.rvListView;
        mAdapter = new TravelTimeScheduleAdapter();

        mRVListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRVListView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The Handler uses the Looper of the thread calling onLoadMore, and the Runnable
                // runs after 100 ms; finishLoadMore then ends the footer's loading state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<String> tempDatas = new ArrayList<>();
                        for (int i = 0; i < pageSize; i++) {
                            tempDatas.add(String.valueOf(count));
                            count++;
                        }

                        mAdapter.addData(tempDatas);
                        mRefreshLayout.finishLoadMore();
                    }
                }, 100);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.getData().clear();
                        List<String> tempDatas = new ArrayList<>();
                        // Resetting count here makes a refresh start again from "1", however many
                        // pages were loaded before.
                        count = 1;
                        for (int i = 0; i < pageSize; i++) {
                            tempDatas.add(String.valueOf(count));
                            count++;
                        }

                        mAdapter.setNewInstance(tempDatas);
                        mRefreshLayout.finishRefresh();
                    }
                }, 100);
            }
        });
    }

    @Override
    protected void initData() {
        // Without arguments the type stays 0, the departure page.
        if (getArguments() != null) {
            mTimeScheduleType = getArguments().getInt(ARG_KEY_TIME_SCHEDULE_TYPE);
        }

        // autoRefresh ends up in onRefresh, which loads the first page; initView must have run
        // first so that mRefreshLayout and its listener exist.
        mRefreshLayout.autoRefresh();
    }
}
