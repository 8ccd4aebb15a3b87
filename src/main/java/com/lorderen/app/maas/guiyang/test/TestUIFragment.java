/*
 * Hosts a debug menu: it fetches nothing but, after a one-second delay, fills a list of named
 * codes and shows it through TestListAdapter. The adapter's buttons call back into this fragment's
 * state-page, toast and dialog methods. With no network it shows the no-network page, whose retry
 * reruns initData. It also toasts QR scan results posted on the event bus.
 */
package com.lorderen.app.maas.guiyang.test;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentAppTestBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestUIFragment extends BaseMVCFragment {
    private FragmentAppTestBinding layout;
    /**
     * Shared by reference with the adapter, which receives this same list in initAdapter and again
     * in setList.
     */
    private List<HashMap> testListData = new ArrayList<>();
    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding kept here is read later by initAdapter and getMultiStateView.
        return layout = FragmentAppTestBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            showStateViewNoNetWork(() -> initData());
        } else {
            showStateViewLoading();
            // The delay only simulates a load so the loading page is visible; the callback runs on
            // the looper of the thread that called initData.
            new Handler().postDelayed(() -> {
                addItem("下拉刷新、上拉加载", 1);
                addItem("缺省页【无网络】", 1000);
                addItem("缺省页【空数据】", 1010);
                addItem("缺省页【加载中】", 1020);
                addItem("缺省页【加载中】自定义图片", 1021);
                addItem("缺省页【成功页】", 1030);
                addItem("缺省页【异常页】", 1040);
                addItem("动态权限测试", 2000);
                addItem("选取图片", 2001);
                addItem("扫一扫", 2002);
                addItem("Style", 3001);
                addItem("页面", 3002);
                adapter.setList(testListData);
                showStateViewSuccess();
            }, 1000);
        }
    }

    private void addItem(String name, int code) {
        HashMap map = new HashMap();
        map.put("name", name);
        // The code is stored boxed as an Integer, which TestListAdapter casts back with (int).
        map.put("code", code);
        testListData.add(map);
    }

    private void initAdapter() {
        adapter = new TestListAdapter(TestUIFragment.this, R.layout.item_app_test, testListData);
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        layout.rvTest.setAdapter(adapter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof EventMessage.ScanQrCode) {
            EventMessage.ScanQrCode event = (EventMessage.ScanQrCode) object;
            // Only scans started with scanType 1, as TestListAdapter does, are shown; other
            // ScanQrCode events and any other objects are ignored.
            if (event.scanType == 1) {
                showToast(event.qrCodeContent);
            }
        }
    }

    @Override
    public View getMultiStateView() {
        return layout.statePageView;
    }
}
