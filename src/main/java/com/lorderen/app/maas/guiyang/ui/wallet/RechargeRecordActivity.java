/*
 * Shows a paged list of wallet recharge records for the card number passed in the launching
 * intent, and opens a detail screen when a row is tapped. initView reads the card number and wires
 * the adapter and the refresh listener, then initData calls autoRefresh, which sends the first
 * request. Refresh and load-more share isRefresh and mPageNum: a refresh goes back to page 1 and
 * replaces the list, while a load-more moves to the next page and appends to it. Each response is
 * mapped into display-ready models before it reaches the adapter.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityRechargeRecordBinding;
import com.lorderen.app.maas.guiyang.model.request.RechargePageRequest;
import com.lorderen.app.maas.guiyang.model.response.RechargePageResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.wallet.adapter.RechargeRecordAdapter;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RechargeRecordActivity extends BaseMVCActivity {

    private ActivityRechargeRecordBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        // The other methods reach every view through mBinding, so they depend on this having run
        // first.
        mBinding = ActivityRechargeRecordBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and cardNo is then sent as null in
        // every request.
        cardNo = getIntent().getStringExtra("cardNo");

        setTitleBarTitle("充值记录");
        initAdapter();
        initRefresh();
    }

    @Override
    protected void initData() {
        // autoRefresh fires the onRefresh callback set in initRefresh, so the first load goes
        // through the same path as a manual pull.
        mBinding.mRefresh.autoRefresh();

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    /**
     * Identifies whose records getData asks for; it is set once in initView and never changed.
     */
    private String cardNo;
    private RechargeRecordAdapter mAdapter;

    private void initAdapter() {
        // The adapter starts empty; rows come only from getData responses.
        mAdapter = new RechargeRecordAdapter(new ArrayList<>());
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Only the record's sequence number is passed on, under the same "seqRechargeNo" key the
        // detail screen reads, and the detail screen loads everything else itself.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("seqRechargeNo", mAdapter.getData().get(position).seqRechargeNo);
            ActivityUtils.startActivity(bundle, RechargeRecordDetailActivity.class);
        });
    }

    /**
     * Tells the shared response and failure handlers whether to replace or append rows; whichever
     * callback started the request sets it.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number sent with each request.
     */
    private int mPageNum = 1;

    private void initRefresh() {
        mBinding.mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number moves forward before the request; httpFail moves it back if that
                // page fails.
                mPageNum++;
                getData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 means a refresh reloads from the start and drops any pages
                // loaded after it.
                mPageNum = 1;
                getData();
            }
        });
    }

    /**
     * 充值记录列表
     */
    private void getData() {

        RechargePageRequest request = new RechargePageRequest();
        request.cardNo = cardNo;
        request.pageNum = mPageNum;
        // pageSize is also what the success handler compares against to decide whether more pages
        // may exist.
        request.pageSize = pageSize;

        HttpWrapper.getInstance().getApi_pay().walletRechargePage(request)
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<RechargePageResp>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(RechargePageResp rsp) {
                        // Each server record becomes one display model holding preformatted
                        // strings, so the adapter does no formatting.
                        List<RechargeRecordAdapter.RechargeRecordModel> rechargeRecordModelList = new ArrayList<>();
                        for (int i = 0; i < rsp.records.size(); i++) {
                            RechargePageResp.RechargeRecord rechargeRecord = rsp.records.get(i);
                            RechargeRecordAdapter.RechargeRecordModel model = new RechargeRecordAdapter.RechargeRecordModel();
                            model.payWay = rechargeRecord.payChannelChs;

                            // 解析原始时间字符串
                            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Both formats use the same default time zone, so the fourteen digits
                            // are only regrouped; on a ParseException the time stays null and the
                            // row is still added.
                            try {
                                Date date = sourceFormat.parse(rechargeRecord.txnTime);
                                model.time = targetFormat.format(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // The amount is turned into a string before fen2Yuan, and the leading
                            // "+" marks the money as coming in.
                            model.money = "+" + Utils.fen2Yuan(rechargeRecord.amount + "");
                            // Every row gets the same success text, whatever the record holds.
                            model.status = "充值成功";
                            model.seqRechargeNo = rechargeRecord.seqRechargeNo;
                            rechargeRecordModelList.add(model);
                        }

                        //刷新的
                        if (isRefresh) {
                            // setList replaces the whole list with the first page.
                            mAdapter.setList(rechargeRecordModelList);
                            mBinding.mRefresh.finishRefresh();
                            // Load-more stays on only when a full page came back: with a pageSize
                            // of 10, ten rows keep it on, while seven rows switch it off as the
                            // last page.
                            mBinding.mRefresh.setEnableLoadMore(rechargeRecordModelList.size() == pageSize ? true : false);
                        } else {
                            //加载更多的
                            mAdapter.addData(rechargeRecordModelList);
                            mBinding.mRefresh.finishLoadMore();
                            // Same last-page test as after a refresh, applied to the page just
                            // appended.
                            mBinding.mRefresh.setEnableLoadMore(rechargeRecordModelList.size() == pageSize ? true : false);
                        }
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // The base handling runs first, then only the indicator that is running is
                        // stopped and marked as failed.
                        super.httpFail(errCode, errMsg);
                        if (isRefresh) {
                            // After a failed refresh the rows already shown are kept.
                            mBinding.mRefresh.finishRefresh(false);
                        } else {
                            // The page was not loaded, so the next load more asks for it again.
                            mPageNum--;
                            mBinding.mRefresh.finishLoadMore(false);
                        }
                    }
                });
    }
}
