/*
 * Shows the user's recent place picks as a tappable list, at most ten entries with the newest on
 * top, loaded from and saved back through the presenter. The adapter's data is the working copy:
 * addHistory, which this fragment's own taps and the results fragment both call, edits it and then
 * saves it whole. initView must run before initData, because the adapter is built in initView and
 * filled in initData. updateHistoryVisible runs after every change to show or hide the block and
 * its clear-all footer.
 */
package com.lorderen.app.maas.guiyang.ui.travel.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentSearchHistoryBinding;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.SearchHistoryContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.SearchHistoryPresenter;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.List;

/**
 * 历史搜索记录
 */
public class SearchHistoryFragment extends BaseMVPFragment<SearchHistoryPresenter> implements SearchHistoryContract.View {

    /**
     * Set in getViewBinding and read in initView, so the view fields can only be filled after
     * inflation.
     */
    private TravelFragmentSearchHistoryBinding mBinding;

    private LinearLayout mLlHistory; // 历史搜索布局
    private RecyclerView mRVHistory;

    /**
     * The adapter's list is the list that gets saved, so any edit to it must be followed by
     * saveHistory to persist it.
     */
    private BaseQuickAdapter<MapLocation, BaseViewHolder> mHistoryAdapter;

    /**
     * Arguments are an empty bundle, so the fragment takes no input at creation.
     */
    public static SearchHistoryFragment newInstance() {

        Bundle args = new Bundle();

        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentSearchHistoryBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // The views are cached before initHistoryRV because it attaches the adapter to mRVHistory.
        mLlHistory = mBinding.llHistory;
        mRVHistory = mBinding.rvHistory;

        initHistoryRV();
    }

    @Override
    protected void initData() {
        // 历史搜索
        mHistoryAdapter.setNewInstance(mPresenter.getHistory());
        // Visibility is set from the list just loaded, so an empty stored history hides the block
        // on first show.
        updateHistoryVisible();
    }

    /**
     * 初始化 历史记录
     */
    private void initHistoryRV() {
        mRVHistory.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each row only binds the location's name into tv_name.
        mHistoryAdapter = new BaseQuickAdapter<MapLocation, BaseViewHolder>(R.layout.travel_item_search_history) {
            @Override
            protected void convert(BaseViewHolder helper, MapLocation item) {
                helper.setText(R.id.tv_name, item.name);
            }
        };
        mRVHistory.setAdapter(mHistoryAdapter);

        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped item is used only if the lookup returns a non-null location; on null
                // the tap does nothing, and the returned location is not itself used.
                mPresenter.getMapLocation(new LocationListener() {
                    @Override
                    public void mapLocation(MapLocation location) {
                        if (location == null) {
                            return;
                        }
                        // The host handles the item first, then addHistory moves it to the top of
                        // the list.
                        search(mHistoryAdapter.getItem(position));
                        addHistory(mHistoryAdapter.getItem(position));
                    }

                }, -1);
            }
        });
    }

    /**
     * 保存历史记录
     */
    public void addHistory(MapLocation mapLocation) {
        // Keeps a newest-first list without duplicates, matching by isEqual. With [A,B,C], adding
        // C finds index 2, removes it and inserts it at 0, giving [C,A,B]. Adding A to [A,B] finds
        // index 0 and returns without saving.
        List<MapLocation> oldList = mHistoryAdapter.getData();
        int index = -1;
        for (int i = 0; i < oldList.size(); i++) {
            MapLocation location = oldList.get(i);
            if (location.isEqual(mapLocation)) {
                index = i;
                break;
            }
        }
        if (index == 0) {
            return;
        }

        if (index > 0) {
            mHistoryAdapter.removeAt(index);
        }
        // A new item (index -1) is only inserted, so the list can grow by one here.
        mHistoryAdapter.addData(0, mapLocation);

        List<MapLocation> newList = mHistoryAdapter.getData();
        // Caps the list at ten: with ten entries, a new one makes eleven and the oldest (last)
        // entry is dropped.
        if (newList.size() > 10) {
            mHistoryAdapter.removeAt(newList.size() - 1);
        }

        mPresenter.saveHistory(mHistoryAdapter.getData());
        updateHistoryVisible();
    }

    /**
     * 将选中的地址交给所在页面处理
     */
    private void search(MapLocation mapLocation) {
        // The choice is routed by host type, and any other host ignores it.
        if (getBaseActivity() instanceof DestinationPlanActivity) {
            DestinationPlanActivity activity = (DestinationPlanActivity) getBaseActivity();
            activity.search(mapLocation);
        } else if (getBaseActivity() instanceof MapSearchActivity) {
            MapSearchActivity activity = (MapSearchActivity) getBaseActivity();
            activity.finishOnResult(mapLocation);
        }
    }

    private void updateHistoryVisible() {
        if (mHistoryAdapter == null) {
            mLlHistory.setVisibility(View.GONE);
            mHistoryAdapter.removeAllFooterView();
            return;
        }

        // An empty list hides the block and drops the footer, so no "clear" action shows with
        // nothing to clear.
        if (mHistoryAdapter.getData().isEmpty()) {
            mLlHistory.setVisibility(View.GONE);
            mHistoryAdapter.removeAllFooterView();
            return;
        }

        mLlHistory.setVisibility(View.VISIBLE);

        // A new footer is inflated on each call and replaces the previous one through
        // setFooterView.
        View footer = LayoutInflater.from(getBaseActivity()).inflate(R.layout.travel_layout_search_history_footer, null, false);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessageDialog("提示", "确定要清除历史记录？", "确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Clears the list on screen, refreshes visibility (which hides the block
                        // because the list is now empty) and saves null as the stored history.
                        mHistoryAdapter.setNewInstance(null);
                        updateHistoryVisible();
                        mPresenter.saveHistory(null);
                        return false;
                    }
                }, "取消", null);
            }
        });
        mHistoryAdapter.setFooterView(footer);
    }

    @Override
    public void initPresenter() {
        // The presenter is created here rather than in the constructor, so mPresenter exists only
        // after the base class calls initPresenter.
        mPresenter = new SearchHistoryPresenter();
    }
}
