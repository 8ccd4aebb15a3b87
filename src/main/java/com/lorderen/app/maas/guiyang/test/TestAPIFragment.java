/*
 * A debug screen whose button list either switches the global API base URL or asks the presenter
 * to run a test request. initData fills testListData with seven name and code maps, and the
 * adapter that initAdapter binds to the same list reads each row's code on click. Codes 1 to 4
 * assign the static Url.baseUrl. Codes 5 and 6 call testRpc and testFlatMapRpc. Code 7 first asks
 * for external storage write permission and starts testDownLoad only if it is granted.
 */
package com.lorderen.app.maas.guiyang.test;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentAppTestBinding;
import com.lorderen.app.maas.guiyang.rxhttp.Url;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接口环境切换与请求测试
 */
public class TestAPIFragment extends BaseMVPFragment<TestAPIPresenter> implements TestAPIContract.View {
    
    private FragmentAppTestBinding layout;
    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;
    private List<HashMap> testListData = new ArrayList<>();
    
    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = FragmentAppTestBinding.inflate(inflater);
        return layout;
    }
    
    @Override
    protected void initView() {
        initAdapter();
    }
    
    /**
     * Runs with no network check or delay, so the list appears at once; initView must already have
     * created adapter before setList here.
     */
    @Override
    protected void initData() {
        //切换接口环境
        addItem("切换线上环境【全局】", 1);
        addItem("切换预发环境【全局】", 2);
        addItem("切换测试环境【全局】", 3);
        addItem("切换本地环境【全局】", 4);
        addItem("测试接口", 5);
        addItem("串行调用", 6);
        addItem("文件下载", 7);
        adapter.setList(testListData);
        
        
    }
    
    @Override
    public void initPresenter() {
        // The presenter is created directly, so mPresenter is only non-null once the base class
        // has called this.
        mPresenter = new TestAPIPresenter();
    }
    
    /**
     * Stores the label under "name" and the Integer code under "code"; convert and the click
     * handler read these keys back.
     */
    private void addItem(String name, int code) {
        HashMap map = new HashMap<>();
        map.put("name", name);
        map.put("code", code);
        testListData.add(map);
    }
    
    private void initAdapter() {
        adapter = new BaseQuickAdapter<HashMap, BaseViewHolder>(R.layout.item_app_test, testListData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HashMap item) {
                Button button = baseViewHolder.getView(R.id.btnTestItem);
                button.setText((String) item.get("name"));
                button.setOnClickListener(v -> {
                    // Unboxes the Integer stored by addItem; for example, tapping the sixth row
                    // gives 6 and runs the serial request chain.
                    int position = (int) item.get("code");
                    switch (position) {
                        case 1:
                            // Url.baseUrl is a static field, so each of these assignments changes
                            // the value for any code that reads it later, not just for this
                            // screen.
                            Url.baseUrl = "";
                            showSuccessToast("切换线上环境成功");
                            break;
                        case 2:
                            Url.baseUrl = "";
                            showSuccessToast("切换预发环境成功");
                            break;
                        case 3:
                            Url.baseUrl = "https://test-server.example:21000/guiyang-trip-server/";
                            showSuccessToast("切换测试环境成功");
                            break;
                        case 4:
                            // Copies whatever Url.localUrl holds at the moment of the tap.
                            Url.baseUrl = Url.localUrl;
                            showSuccessToast("切换本地环境成功");
                            break;
                        case 5:
                            mPresenter.testRpc();
                            break;
                        case 6:
                            mPresenter.testFlatMapRpc();
                            break;
                        case 7:
                            // The permission result is observed through RxLife.toMain(activity) on
                            // the main thread and tied to the activity's lifecycle; the download
                            // starts only when granted is true, and otherwise a dialog shows the
                            // storage permission text.
                            new RxPermissions(activity)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .to(RxLife.toMain(activity))
                                    .subscribe(granted -> {
                                        if (granted) {
                                            mPresenter.testDownLoad();
                                        } else {
                                            showPermissionsOpenDialog(StringUtils.getString(R.string.permission_open_external_storage));
                                        }
                                    });
                            break;
                    }
                });
            }
        };
        // A vertical, non-reversed list, so the buttons keep the order in which initData added
        // them.
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        layout.rvTest.setAdapter(adapter);
    }
    
}
