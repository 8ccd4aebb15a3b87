/*
 * Shows the news of one category as a paged list. newInstance stores the category code in the
 * fragment arguments, and initView reads it back, then sets up the adapter and the refresh and
 * load-more listeners. initData checks the network and calls autoRefresh, which runs the refresh
 * listener to load page 1. mPageNum is shared state: the listeners set it before each request, and
 * the result callbacks read it to choose between replace and append and to pick which indicator to
 * finish. Tapping an item opens the detail H5 screen with that record's content.
 */
package com.lorderen.app.maas.guiyang.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentNewsListBinding;
import com.lorderen.app.maas.guiyang.h5.NewsDetailH5Activity;
import com.lorderen.app.maas.guiyang.model.request.InfoContentReq;
import com.lorderen.app.maas.guiyang.model.response.InfoContentResp;
import com.lorderen.app.maas.guiyang.utils.glide.CornerTransform;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.widget.decoration.RecycleViewDivider;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewsListFragment extends BaseMVPFragment<NewsListPresenter> implements NewsListContract.View {

    private BaseEmptyViewQuickAdapter<InfoContentResp.RecordsBean, BaseViewHolder> mAdapter;

    private final static String INTENT_KEY_CATEGORY_CODE = "category_code";

    /**
     * A 1-based page number. Refresh resets it to 1 and load-more raises it before the request.
     */
    private int mPageNum = 1;
    private String mCategoryCode;

    private FragmentNewsListBinding mBinding;

    public static NewsListFragment newInstance(String categoryCode) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString(INTENT_KEY_CATEGORY_CODE, categoryCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentNewsListBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // Without arguments, no adapter or listeners are set up, so the later autoRefresh triggers
        // no request.
        if (getArguments() == null) {
            return;
        }
        mCategoryCode = getArguments().getString(INTENT_KEY_CATEGORY_CODE);

        initAdapter();

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            getInfoContentList();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The number is raised before the request, so retrying after a failure asks for this
            // same page again.
            mPageNum++;
            getInfoContentList();
        });

    }

    private void getInfoContentList() {
        InfoContentReq req = new InfoContentReq();
        req.pageNum = mPageNum;
        req.pageSize = pageSize;
        req.categoryCode = mCategoryCode;
        mPresenter.getInfoContentList(req);
    }

    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            showStateViewNoNetWork(this::initData);
            return;
        }

        mBinding.refresh.autoRefresh();
    }

    private void initAdapter() {
        mAdapter = new BaseEmptyViewQuickAdapter<InfoContentResp.RecordsBean, BaseViewHolder>(R.layout.item_news_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, InfoContentResp.RecordsBean bean) {
                ImageView imageView = holder.getView(R.id.iv_news);
                if (TextUtils.isEmpty(bean.thumbnail)) {
                    // Recycled rows keep their old visibility, so each bind sets it again.
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    // The thumbnail is loaded with corners rounded to 8dp.
                    GlideApp.with(activity)
                            .load(bean.thumbnail)
                            .transform(new CornerTransform(activity, SizeUtils.dp2px(8)))
                            .into(imageView);
                }

                holder.setText(R.id.tv_news_title, bean.title);
                // The author and release time are joined by three spaces.
                holder.setText(R.id.tv_news_tip, bean.author + "   " + bean.releaseTime);
            }

            @Override
            public void retry() {
                // The empty-view retry reruns initData, which includes the network check.
                initData();
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_item_divider));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(activity, NewsDetailH5Activity.class);
            // The record's content field is passed to the detail screen as its "url" extra.
            intent.putExtra("url", mAdapter.getItem(position).content);
            startActivity(intent);
        });

    }

    @Override
    public void initPresenter() {
        mPresenter = new NewsListPresenter();
    }

    @Override
    public void onGetInfoContentListSuccess(InfoContentResp resp) {
        List<InfoContentResp.RecordsBean> list = resp.records;
        // Empty records on page 1 show the empty state, with getInfoContentList as the retry. On
        // later pages, load more is finished and disabled.
        if (CollectionUtils.isEmpty(list)) {
            if (mPageNum == 1) {
                showStateViewEmpty(this::getInfoContentList);
            } else {
                mBinding.refresh.finishLoadMore();
                mBinding.refresh.setEnableLoadMore(false);
            }

            return;
        }

        showStateViewSuccess();
        if (mPageNum == 1) {
            mBinding.refresh.finishRefresh();
            // Page 1 replaces the adapter's data, and later pages are appended.
            mAdapter.setNewInstance(list);
        } else {
            mBinding.refresh.finishLoadMore();
            mAdapter.addData(list);
        }

        // Load-more stays on while the total exceeds the items requested so far. With a total of
        // 25 and a page size of 10, page 2 gives 25 > 20 (on) and page 3 gives 25 > 30 (off).
        mBinding.refresh.setEnableLoadMore(resp.total > mPageNum * pageSize);
    }

    @Override
    public void onGetInfoContentListFail() {
        // The indicator that matches the current request type is finished.
        if (mPageNum == 1) {
            mBinding.refresh.finishRefresh();
        } else {
            mBinding.refresh.finishLoadMore();
        }
        // The retry reuses the current mPageNum, so a failure on page 3 retries page 3.
        showStateViewError(this::getInfoContentList);
    }
}
