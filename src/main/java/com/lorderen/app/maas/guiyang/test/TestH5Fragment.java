/*
 * Shows a debug list of H5 container tests, one button per entry. Every button except one loads a
 * page through the inherited startUrl, either a remote site or an HTML file bundled under
 * assets/test-h5. The remaining button opens TestH5NativeCallJSActivity instead. As in the sibling
 * test fragments, initView creates the adapter that initData later fills, so initData relies on
 * initView having run first.
 */
package com.lorderen.app.maas.guiyang.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentAppTestBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestH5Fragment extends BaseMVCFragment {
    private BaseQuickAdapter<HashMap,BaseViewHolder> adapter;
    private FragmentAppTestBinding layout;
    /**
     * Rows of the form {"name": label, "code": Integer}, shared with the adapter; codes 1 to 7 map
     * to the switch cases below.
     */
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

    @Override
    protected void initData() {
        addItem("打开百度",1);
        addItem("原生调JSAPI",2);
        addItem("JSAPI-Page",3);
        addItem("JSAPI-Device",4);
        addItem("JSAPI-MAP",5);
        addItem("JSAPI-Media",6);
        addItem("JSAPI-User",7);
        adapter.setList(testListData);
    }

    /**
     * The click handler unboxes "code" with an int cast, so each row must carry a non-null
     * Integer.
     */
    private void addItem(String name, int code) {
        HashMap map= new HashMap();
        map.put("name",name);
        map.put("code",code);
        testListData.add(map);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<HashMap,BaseViewHolder>(R.layout.item_app_test,testListData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HashMap hashMap) {
                Button button = baseViewHolder.getView(R.id.btnTestItem);
                button.setText((String) hashMap.get("name"));

                // The code selects the target: 1 loads a remote page, 2 starts a native activity,
                // and 3 to 7 load local asset pages.
                button.setOnClickListener(v->{
                    int code = (int) hashMap.get("code");
                    switch (code){
                        case 1:
                            startUrl("https://m.baidu.com");
                            break;
                        case 2:
                            // Opens a native screen rather than a web page, for testing calls from
                            // Java into JavaScript.
                            ActivityUtils.startActivity(TestH5NativeCallJSActivity.class);
                            break;
                        case 3:
                            startUrl("file:///android_asset/test-h5/js-page.html");
                            break;
                        case 4:
                            startUrl("file:///android_asset/test-h5/js-device.html");
                            break;
                        case 5:
                            startUrl("file:///android_asset/test-h5/js-map.html");
                            break;
                        case 6:
                            startUrl("file:///android_asset/test-h5/js-media.html");
                            break;
                        case 7:
                            startUrl("file:///android_asset/test-h5/js-user.html");
                            break;
                        default:
                            break;
                    }
                });
            }
        };

        // Vertical, non-reversed list.
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        layout.rvTest.setAdapter(adapter);
    }


}
