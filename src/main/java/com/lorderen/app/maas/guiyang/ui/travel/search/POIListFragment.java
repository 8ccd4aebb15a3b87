/*
 * Shows a list of PoiItem search results in a bottom sheet, taking the list from the fragment
 * arguments that newInstance sets. initView collapses the sheet to a fixed height and binds the
 * items to a SearchResultAdapter; initData does nothing. Back presses pop this fragment manager's
 * back stack when it has entries and otherwise pass to the activity.
 */
package com.lorderen.app.maas.guiyang.ui.travel.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.amap.api.services.core.PoiItem;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentPoiListBinding;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.SearchResultAdapter;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示更多搜索结果
 */
public class POIListFragment extends BaseMVCFragment implements FragmentUtils.OnBackClickListener {
    private static final String ARGS_KEY_POI_ITEM = "poi_item";

    public static POIListFragment newInstance(ArrayList<PoiItem> poiItems) {
        POIListFragment fragment = new POIListFragment();
        Bundle bundle = new Bundle();
        // The items travel as a parcelable list in the arguments Bundle, which Android keeps when
        // the fragment is recreated.
        bundle.putParcelableArrayList(ARGS_KEY_POI_ITEM, poiItems);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TravelFragmentPoiListBinding mBinding;
    private List<PoiItem> mPoiItems;
    private SearchResultAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mBinding = TravelFragmentPoiListBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // The sheet is collapsed before the arguments check, so it is set up even when no items
        // were passed.
        BottomSheetUtils.setBottomSheetState(mBinding.poiListBottomSheet, BottomSheetBehavior.STATE_COLLAPSED, R.dimen.dp_180);
        // Without arguments, the list view is left with no layout manager or adapter.
        if (getArguments() == null) {
            return;
        }
        mPoiItems = getArguments().getParcelableArrayList(ARGS_KEY_POI_ITEM);
        mBinding.rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SearchResultAdapter();
        mAdapter.setNewInstance(mPoiItems);
        mBinding.rvListView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onBackClick() {
        // Returning false lets the activity handle back; true means an entry was popped and the
        // press is consumed.
        if (getParentFragmentManager().getBackStackEntryCount() == 0) {
            // 没有更多页面返回给Activity
            return false;
        } else {
            FragmentUtils.pop(getParentFragmentManager());
            return true;
        }
    }
}
