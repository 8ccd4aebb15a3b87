/*
 * Shows paged place (POI) results for a keyword. search resets to page 1 and asks the presenter.
 * The presenter answers through showSearchResult, which replaces the list for page 1 and appends
 * later pages, and onLoadMore asks for the next page with the stored key. A tapped result becomes
 * a MapLocation, is recorded in the sibling history fragment, and is handed back to the host
 * activity.
 */
package com.lorderen.app.maas.guiyang.ui.travel.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentSearchResultBinding;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.SearchResultAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.SearchResultContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.SearchResultPresenter;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.lorderen.lib.amap.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class SearchResultFragment extends BaseMVPFragment<SearchResultPresenter> implements SearchResultContract.View, OnLoadMoreListener {

    private TravelFragmentSearchResultBinding mBinding;

    private SearchResultAdapter mAdapter;
    private RecyclerView mRVListView;

    /**
     * Kept so onLoadMore can request further pages for the same keyword.
     */
    private String mSearchKey;
    /**
     * One-based page counter, reset by search, raised by onLoadMore and overwritten by the page
     * number of each returned query.
     */
    private int mPageIndex = 1;

    public static SearchResultFragment newInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentSearchResultBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        mRVListView = mBinding.rvListView;
    }

    @Override
    protected void initData() {
        mRVListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SearchResultAdapter();
        mRVListView.setAdapter(mAdapter);

        // Load-more is not triggered when the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        mPresenter.getMapLocation(getBaseActivity());

        // A tap goes on only if a location lookup returns a non-null result, and the returned
        // location itself is not used.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mPresenter.getMapLocation(new LocationListener() {
            @Override
            public void mapLocation(MapLocation location) {
                if (location == null) {
                    return;
                }

                // 保存历史记录并返回结果
                finishOnResult(position);

            }

        }, -1));
    }

    final void finishOnResult(int position) {
        MapLocation mapLocation = MapUtils.convertToLocation(mAdapter.getItem(position));
        // The history fragment is looked up in the same parent fragment manager; if it is not
        // there, the pick is not recorded.
        Fragment fragment = FragmentUtils.findFragment(getParentFragmentManager(), SearchHistoryFragment.class);
        if (fragment instanceof SearchHistoryFragment) {
            ((SearchHistoryFragment) fragment).addHistory(mapLocation);
        }

        Intent intent = new Intent();
        // MapSearchActivity finishes itself with the location; any other host gets RESULT_OK with
        // the location under "map_location" and is finished.
        if (getBaseActivity() instanceof MapSearchActivity) {
            MapSearchActivity activity = (MapSearchActivity) getBaseActivity();
            activity.finishOnResult(mapLocation);
        } else {
            intent.putExtra("map_location", mapLocation);
            getBaseActivity().setResult(Activity.RESULT_OK, intent);
            getBaseActivity().finish();
        }
    }

    /**
     * 根据关键字搜索
     */
    public void search(String key) {
        // Calls made before the fragment is attached are dropped, so the key and page stay
        // unchanged.
        if (!isAdded()) {
            return;
        }
        mSearchKey = key;
        mPageIndex = 1;
        // Old results are cleared before the request, so they do not stay on screen while the new
        // search runs.
        clear();
        mPresenter.searchPOIAsync(key, mPageIndex);
    }

    public void clear() {
        if (isAdded()) {
            if (mAdapter != null) {
                mAdapter.setNewInstance(null);
            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new SearchResultPresenter();
    }

    @Override
    public void showSearchResult(PoiResult poiResult) {
        // The page number comes from the returned query, so mPageIndex follows the page actually
        // answered.
        if (poiResult.getQuery() != null) {
            mPageIndex = poiResult.getQuery().getPageNum();
        }
        // For example, page 3 of 3 calls loadMoreEnd and stops paging, while page 1 of 3 calls
        // loadMoreComplete and allows another load.
        boolean isLastPage = mPageIndex == poiResult.getPageCount();
        if (isLastPage) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        ArrayList<PoiItem> list = poiResult.getPois();

        // An empty page leaves the list as it is, but the load-more state set above still applies.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        LogUtils.d("搜索结果", list.size());

        // Page 1 replaces the list, and later pages are appended below it.
        if (mPageIndex == 1) {
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void showSearching(boolean searching) {
    }

    @Override
    public void onLoadMore() {
        // Pre-increment sends the next page (page 2 after page 1); showSearchResult then resets
        // mPageIndex from the response.
        mPresenter.searchPOIAsync(mSearchKey, ++mPageIndex);
    }
}
