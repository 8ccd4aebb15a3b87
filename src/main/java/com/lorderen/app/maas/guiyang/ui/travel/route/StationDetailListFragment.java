/*
 * Builds the station facility list shown on one tab of a station detail page. newInstance stores
 * the tab index in the fragment arguments, and initView reads it back to decide how many rows to
 * create. The rows are fixed in code, not loaded. initData only switches the page state: a
 * no-network view with a retry, or the success view.
 */
package com.lorderen.app.maas.guiyang.ui.travel.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentStationDetailListBinding;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.InstallationAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.InstallationBean;
import com.lorderen.app.maas.guiyang.widget.decoration.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StationDetailListFragment extends BaseMVCFragment {

    /**
     * Argument key written by newInstance and read back in initView; the two must match.
     */
    private static final String TAB_INDEX = "tab_index";

    private TravelFragmentStationDetailListBinding mBinding;

    private InstallationAdapter mAdapter;

    private RecyclerView mRvListView;

    private int mTabIndex;

    public static StationDetailListFragment newInstance(int tabIndex) {
        StationDetailListFragment fragment = new StationDetailListFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentStationDetailListBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // Without arguments the RecyclerView is never given a layout manager or adapter, so the
        // list stays blank.
        if (getArguments() == null) {
            return;
        }
        // A missing key falls back to 0, which gives the short single-group list.
        mTabIndex = getArguments().getInt(TAB_INDEX, 0);

        mRvListView = mBinding.rvListView;
        mAdapter = new InstallationAdapter();
        List<InstallationBean> list = new ArrayList<>();
        // The first tab shows a single group, the others repeat it three times
        for (int i = 0; i < 3; i++) {
            list.add(new InstallationBean("无障碍电梯", "A、C出口各一部"));
            list.add(new InstallationBean("卫生间", "A、C出口各一部"));
            list.add(new InstallationBean("警务室", "A、C出口各一部"));
            list.add(new InstallationBean("客服中心", "A、C出口各一部"));
            list.add(new InstallationBean("贵易行服务点", "A、C出口各一部"));
            // Tab 0 leaves after the first pass and gets 5 rows; any other tab runs all three
            // passes and gets 15.
            if (mTabIndex == 0) {
                break;
            }
        }

        mRvListView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRvListView.setAdapter(mAdapter);
        mRvListView.addItemDecoration(LinearSpaceItemDecoration.getInstance(getBaseActivity()));
        // The data is set last, after the layout manager, adapter and spacing decoration are in
        // place.
        mAdapter.setNewInstance(list);
    }

    @Override
    protected void initData() {
        // The retry callback calls initData again, so each tap checks the network once more until
        // it succeeds.
        if (!networkIsConnected()) {
            showStateViewNoNetWork(() -> initData());
            return;
        }


        showStateViewSuccess();
    }
}
