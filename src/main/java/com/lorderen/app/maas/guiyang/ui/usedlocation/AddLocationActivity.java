/*
 * Runs the screen for adding or editing a place: the launch flag picks the title, the search
 * button fills a list shared with LocationSearchAdapter, and a star tap on a row flips that row's
 * collected flag. mBinding is set in getViewBinding, and initView, initAdapter and getTitleBar all
 * read it, so that call has to come first. The adapter holds the same list object as
 * locationSearchModelList. Because of that, addSearchData changes the list in place and then tells
 * the adapter, instead of handing it a new list.
 */
package com.lorderen.app.maas.guiyang.ui.usedlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAddLocationBinding;
import com.lorderen.app.maas.guiyang.ui.travel.search.ChooseLocationActivity;
import com.lorderen.app.maas.guiyang.ui.usedlocation.adapter.LocationSearchAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddLocationActivity extends BaseMVCActivity {

    private ActivityAddLocationBinding mBinding;
    private boolean isAdd;

    private LocationSearchAdapter mAdapter;
    /**
     * The adapter receives this exact list, so reassigning the field would leave the adapter
     * showing a list that searches no longer update.
     */
    private List<LocationSearchAdapter.LocationSearchModel> locationSearchModelList =
        new ArrayList<>();

    /**
     * The key "isAdd" must match the one read in initView. Pass true to get the add title and
     * false to get the edit title.
     */
    public static void startActivity(boolean isAdd) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAdd", isAdd);
        ActivityUtils.startActivity(bundle, AddLocationActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAddLocationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The default is true, so a launch without this extra opens in add mode.
        isAdd = intent.getBooleanExtra("isAdd", true);
        if (isAdd) {
            setTitleBarTitle("添加地点");
        } else {
            setTitleBarTitle("修改地点");
        }
        mBinding.btnSearch.setOnClickListener((v) -> {
            String searchValue = mBinding.edtInputSearchName.getText().toString();
            // Only a null or zero-length query is rejected here, so a query of spaces still runs a
            // search.
            if (TextUtils.isEmpty(searchValue)) {
                showToast("请输入要搜索的地址");
                return;
            }
            addSearchData(searchValue);
        });

        mBinding.chooseLocationRl.setOnClickListener((v) -> {
            ChooseLocationActivity.startActivityForResult(getBaseActivity(), (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {

                    }
                }
            });
        });

        initAdapter();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initAdapter() {
        mAdapter = new LocationSearchAdapter(locationSearchModelList);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // The row is flipped through the adapter's data, which is the shared list. Only that row
        // is redrawn; for example, tapping row 3 when it is collected makes it uncollected.
        mAdapter.setCollectionCallback((position) -> {
            mAdapter.getData().get(position).isCollection = !mAdapter.getData().get(position).isCollection;
            mAdapter.notifyItemChanged(position);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    private void addSearchData(String searchValue) {
        // The list is cleared first so that each search replaces the earlier results instead of
        // adding to them.
        locationSearchModelList.clear();
        for (int i = 0; i < 10; i++) {
            LocationSearchAdapter.LocationSearchModel searchModel = new LocationSearchAdapter.LocationSearchModel();
            searchModel.name = searchValue + " 名字 " + i;
            searchModel.location = searchValue + " 详情地址 " + i;
            // Rows at even indices start out collected, so rows 0, 2, 4, 6 and 8 show the
            // collected icon and the other five do not.
            searchModel.isCollection = i % 2 == 0;
            locationSearchModelList.add(searchModel);
        }

        // The whole list was replaced, so a full refresh is used rather than per-item
        // notifications.
        mAdapter.notifyDataSetChanged();
    }
}
