/*
 * Shows the user's past feedback as a paged list with pull to refresh and load more. mPage tracks
 * the page last asked for: refresh resets it to 1 and replaces the adapter data, while load more
 * increments it and appends. A failed request ends the refresh or load in a failed state. After
 * each success, load more stays enabled only while the server's total exceeds what the pages
 * loaded so far can hold, and tapping a row opens its detail screen by record id.
 */
package com.lorderen.app.maas.guiyang.ui.feedback;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.ActivityFeedbackRecordListBinding;
import com.lorderen.app.maas.guiyang.model.request.FeedbackListReq;
import com.lorderen.app.maas.guiyang.model.response.FeedbackListResp;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActivity extends BaseMVPActivity<FeedbackPresenter> implements FeedbackContract.View {

    private ActivityFeedbackRecordListBinding mBinding;
    private BaseQuickAdapter<FeedbackListResp.RecordsBean, BaseViewHolder> mAdapter;
    private List<FeedbackListResp.RecordsBean> datas = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1, so the first load in initData asks for
     * page 1.
     */
    private int mPage = 1;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityFeedbackRecordListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("反馈记录");
        initAdapter();
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                requestFeedbackList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                requestFeedbackList();
            }
        });
    }

    @Override
    protected void initData() {
        requestFeedbackList();
    }

    /**
     * Builds the request from mPage and the inherited pageSize, then routes the answer by page:
     * page 1 means a first load or a refresh, and any higher page means load more.
     */
    private void requestFeedbackList() {
        FeedbackListReq req = new FeedbackListReq();
        req.pageNum = mPage;
        req.pageSize = pageSize;
        req.replyStatus = "";
        mPresenter.getFeedbackList(req, new IFuncCallback<FeedbackListResp>() {
            @Override
            public void callback(FeedbackListResp value) {
                if (value == null) {
                    // On page 1 there is no earlier page to step back to, so only the refresh
                    // indicator is ended as failed.
                    if (mPage == 1) {
                        mBinding.refreshLayout.finishRefresh(false);
                    } else {
                        // The page was not loaded, so the next load more asks for it again.
                        mPage--;
                        mBinding.refreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                if (mPage == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    // setNewInstance puts the new records in as the adapter's list, dropping
                    // earlier pages.
                    mAdapter.setNewInstance(value.records);
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mAdapter.addData(value.records);
                }

                // For example, with a pageSize of 10 and a total of 25, load more stays on after
                // page 2 (25 > 20) and turns off after page 3 (25 > 30 is false).
                mBinding.refreshLayout.setEnableLoadMore(value.total > mPage * pageSize);
            }
        });
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<FeedbackListResp.RecordsBean, BaseViewHolder>(R.layout.item_feedback_record, datas) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, FeedbackListResp.RecordsBean item) {

                // Status "F" shows as not replied in a muted color; any other value, null
                // included, counts as replied and uses the theme color.
                holder.setText(R.id.itemTypeTv, item.feedbackType)
                        .setText(R.id.itemStatusTv, TextUtils.equals("F", item.replyStatus) ? "未回复" : "已回复")
                        .setTextColor(R.id.itemStatusTv, ColorUtils.getColor(TextUtils.equals("F", item.replyStatus) ? R.color.black60 : R.color.theme_color))
                        .setText(R.id.itemContentTv, item.feedbackContent)
                        .setText(R.id.itemTimeTv, item.gmtCreate);
            }
        };
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped record's id.
            FeedbackRecordDetailActivity.start(getBaseActivity(),mAdapter.getItem(position).id);
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new FeedbackPresenter();
    }
}
