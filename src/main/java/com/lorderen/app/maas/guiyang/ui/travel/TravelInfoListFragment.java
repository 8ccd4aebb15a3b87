/*
 * Shows one paged list of travel records from the server, in one of two modes chosen by the status
 * argument. Status 0 uses TravelInfoListAdapter and the presenter's getTravelInfoList, and any
 * other value uses TraveledRecordAdapter and getUserRemindList. Pull-to-refresh sets mPageNum to 1
 * and load-more increments it; both then call requestTravelInfo. The presenter answers through one
 * of the two success callbacks or getInfoFail. Page 1 replaces the adapter's data, later pages
 * append to it, and load-more stays on while the server total is larger than the rows fetched so
 * far.
 */
package com.lorderen.app.maas.guiyang.ui.travel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentTravelInfoListBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.request.TravelInfoListReq;
import com.lorderen.app.maas.guiyang.model.response.RecordsBean;
import com.lorderen.app.maas.guiyang.model.response.TravelInfoListResp;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelInfoListAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TraveledRecordAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TravelInfoListContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TravelInfoListPresenter;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateEmpty;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

//出行记录Fragment以及出行提醒Fragment
public class TravelInfoListFragment extends BaseMVPFragment<TravelInfoListPresenter> implements TravelInfoListContract.View {
    public static final String ARG_KEY_TRAVEL_STATUS = "travel_status";

    private TravelFragmentTravelInfoListBinding mBinding;
    private RecyclerView mRVListView;
    private BaseEmptyViewQuickAdapter<RecordsBean, BaseViewHolder> mAdapter;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Mode read from the arguments; it decides both the adapter type and which presenter call is
     * made.
     */
    private int mTravelStatus = 0;
    /**
     * 1-based page sent with each request. The refresh and load-more callbacks set it before each
     * fetch, and the success callbacks read it to choose between replacing and appending.
     */
    private int mPageNum = 1;

    public TravelInfoListFragment() {

    }

    /**
     * Stores the mode in the fragment arguments, so it survives fragment re-creation and is read
     * back in initView.
     */
    public static TravelInfoListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TRAVEL_STATUS, status);
        TravelInfoListFragment fragment = new TravelInfoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = TravelFragmentTravelInfoListBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // getArguments() is used here without a null check, so the fragment must be created
        // through newInstance or otherwise given arguments.
        mTravelStatus = getArguments().getInt(ARG_KEY_TRAVEL_STATUS, 0);
        mRefreshLayout = mBinding.refreshLayout;
        mRVListView = mBinding.rvListView;

        // The adapter is chosen only once. Both adapter classes must hold RecordsBean items,
        // because mAdapter is typed that way.
        if (mTravelStatus == 0) {
            mAdapter = new TravelInfoListAdapter();
        } else {
            mAdapter = new TraveledRecordAdapter();
        }
        mRVListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRVListView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request so the call fetches the next page, which the success
                // callback then appends.
                mPageNum++;
                requestTravelInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                requestTravelInfo();
            }
        });

    }

    /**
     * Builds the same paged request for both modes, using the inherited pageSize; only the
     * presenter method differs.
     */
    private void requestTravelInfo() {
        if (mTravelStatus == 0) {
            TravelInfoListReq req = new TravelInfoListReq();
            req.pageNum = mPageNum;
            req.pageSize = pageSize;
            mPresenter.getTravelInfoList(req);
        } else {
            TravelInfoListReq req = new TravelInfoListReq();
            req.pageNum = mPageNum;
            req.pageSize = pageSize;
            mPresenter.getUserRemindList(req);
        }
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mTravelStatus = getArguments().getInt(ARG_KEY_TRAVEL_STATUS);
        }
        // autoRefresh fires the onRefresh callback set in initView, so the first load of page 1
        // starts here.
        mRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens MapsActivity with the tapped row's RecordsBean.
                MapsActivity.start(getBaseActivity(),mAdapter.getItem(position));
            }
        });
    }


    @Override
    public void initPresenter() {
        mPresenter = new TravelInfoListPresenter();
    }

    @Override
    public void getTravelInfoListSuccess(TravelInfoListResp resp) {
        // An empty first page shows the empty state, whose retry repeats the request, and returns
        // before the adapter or the load-more flag is touched. An empty later page falls through
        // and appends nothing.
        if (CollectionUtils.isEmpty(resp.records) && mPageNum == 1) {
            mBinding.refreshLayout.finishRefresh();
            multiStateContainer
                    .show(new MultiStateEmpty("暂无出行计划", " ", null, false), true, multiStateEmpty -> multiStateEmpty.retry(()-> requestTravelInfo()));
            return;
        }
        showStateViewSuccess();
        if (mPageNum == 1) {
            mBinding.refreshLayout.finishRefresh();
            mAdapter.setNewInstance(resp.records);
        } else {
            mBinding.refreshLayout.finishLoadMore();
            mAdapter.addData(resp.records);
        }
        // With a total of 25 and pageSize 10, page 2 gives 25 > 20, so load-more stays on; page 3
        // gives 25 > 30, so it turns off.
        mBinding.refreshLayout.setEnableLoadMore(resp.total > mPageNum * pageSize);
    }

    /**
     * Same flow as getTravelInfoListSuccess, for the second mode; only the empty-state text
     * differs.
     */
    @Override
    public void getUserRemindListSuccess(TravelInfoListResp resp) {
        if (CollectionUtils.isEmpty(resp.records) && mPageNum == 1) {
            mBinding.refreshLayout.finishRefresh();
            multiStateContainer
                    .show(new MultiStateEmpty("暂无出行记录", " ", null, false), true, multiStateEmpty -> multiStateEmpty.retry(()-> requestTravelInfo()));
            return;
        }
        showStateViewSuccess();
        if (mPageNum == 1) {
            mBinding.refreshLayout.finishRefresh();
            mAdapter.setNewInstance(resp.records);
        } else {
            mBinding.refreshLayout.finishLoadMore();
            mAdapter.addData(resp.records);
        }
        mBinding.refreshLayout.setEnableLoadMore(resp.total > mPageNum * pageSize);
    }

    @Override
    public void getInfoFail() {
        // Both are finished because the failed call may have come from either a refresh or a
        // load-more. The retry sends the request again with the current mPageNum.
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
        showStateViewError(() -> requestTravelInfo());
    }

    @Override
    public void onEvent(Object msg) {
        // Base handling runs first. An added trip or a login then reloads from page 1, so the list
        // matches the new data or the new user.
        super.onEvent(msg);
        if (msg instanceof EventMessage.AddTravel || msg instanceof EventMessage.Login) {
            mPageNum = 1;
            requestTravelInfo();
        }
    }
}
