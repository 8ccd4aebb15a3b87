/*
 * Shows the travel records of one card as a paged list with pull-to-refresh and load-more. start()
 * passes the card id as an intent extra, and initView reads it back. Both refresh listeners set
 * getDataType before calling getData, which works out the page and asks the presenter for it. When
 * the result arrives, onGetTravelListSuccess reads the same flag to decide whether to replace or
 * append. initData calls autoRefresh, which fires the refresh listener, so the first load is
 * always page 1.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityTravelRecordBinding;
import com.lorderen.app.maas.guiyang.model.InvoiceTravelBean;
import com.lorderen.app.maas.guiyang.ui.mine.adapter.InvoiceTravelAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 乘车记录
 */
public class TravelRecordActivity extends BaseMVPActivity<TravelRecordPresenter> implements TravelRecordContract.View {

    private final static String INTENT_KEY_CARD_ID = "cardId";
    private String mCardId;

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private InvoiceTravelAdapter mAdapter;
    /**
     * The page number starts at 1. It is reset on refresh and incremented on load-more.
     */
    private int pageIndex;

    /**
     * The flag is set when a request starts and read again when its result arrives, to choose
     * between replace and append.
     */
    private int getDataType = 0; //0-下拉刷新  1-上拉加载

    private ActivityTravelRecordBinding mBinding;

    public static void start(Activity activity, String cardId) {
        Intent intent = new Intent(activity, TravelRecordActivity.class);
        intent.putExtra(INTENT_KEY_CARD_ID, cardId);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityTravelRecordBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {

        setTitleBarTitle("行程记录");

        mCardId = getIntent().getStringExtra(INTENT_KEY_CARD_ID);

        mRecyclerView = mBinding.recyclerView;
        mRefresh = mBinding.refresh;

        mAdapter = new InvoiceTravelAdapter(null, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mRefresh.setOnRefreshListener(refreshLayout -> {
            getDataType = 0;
            getData();
        });

        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            getDataType = 1;
            getData();
        });

        getTitleBar().setRightIcon(R.mipmap.travel_icon_bill_more);
    }

    @Override
    protected void initData() {
        // autoRefresh runs the refresh listener, so the first request goes out with getDataType 0
        // and pageIndex 1.
        mRefresh.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new TravelRecordPresenter();
    }

    @Override
    public void onGetTravelListSuccess(List<InvoiceTravelBean> list) {
        if (getDataType == 0) {
            mRefresh.finishRefresh();
            mAdapter.setList(list);
            // Load-more stays enabled only when a full page came back. For example, with a page
            // size of 20, 20 items keep it enabled and 13 items turn it off.
            mRefresh.setEnableLoadMore(list != null && list.size() == pageSize);
        } else {
            mRefresh.finishLoadMore();
            if (list != null && list.size() > 0) {
                mAdapter.addData(list);
                mRefresh.setEnableLoadMore(list.size() == pageSize);
            } else {
                // An empty load-more page turns off further paging. pageIndex keeps its
                // incremented value.
                mRefresh.setEnableLoadMore(false);
            }
        }
    }

    private void getData() {
        if (getDataType == 0) {
            pageIndex = 1;
        } else {
            // The index is raised before the request is sent, so a failed request still moves it
            // forward.
            pageIndex++;
        }
        mPresenter.getTravelList(pageIndex, pageSize, mCardId);
    }

}
