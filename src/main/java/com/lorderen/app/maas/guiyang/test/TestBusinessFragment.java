/*
 * Shows a single-button debug list whose button opens a WeChat mini program through the WeChat
 * Open SDK. initView builds the adapter over testListData. initData then appends rows and hands
 * the list to that adapter, so initData depends on initView having run first. Each row is a raw
 * HashMap holding a button label and an integer code, and the click handler switches on that code.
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
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentAppTestBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestBusinessFragment extends BaseMVPFragment<TestBusinessPresenter> implements TestBusinessContract.View {

    private BaseQuickAdapter<HashMap,BaseViewHolder> adapter;
    private FragmentAppTestBinding layout;
    /**
     * Backing list, shared by reference with the adapter from its constructor onward; each entry
     * is a map of the form {"name": label, "code": Integer}.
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
        addItem("打开外部微信小程序",1);
        adapter.setList(testListData);
    }

    @Override
    public void initPresenter() {
        mPresenter=new TestBusinessPresenter();
    }

    /**
     * Appends one row; the click handler unboxes "code" with an int cast, so every row needs a
     * non-null Integer there.
     */
    private void addItem(String name, int code) {
        HashMap map= new HashMap();
        map.put("name",name);
        map.put("code",code);
        testListData.add(map);
    }

    private void initAdapter() {
        // Each row is inflated from item_app_test, and convert binds the row's map to the
        // btnTestItem button.
        adapter = new BaseQuickAdapter<HashMap,BaseViewHolder>(R.layout.item_app_test,testListData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HashMap hashMap) {
                Button button = baseViewHolder.getView(R.id.btnTestItem);
                button.setText((String) hashMap.get("name"));

                // The lambda captures this row's map, so a rebound view gets a listener for its
                // new row; codes other than 1 do nothing.
                button.setOnClickListener(v->{
                    int code = (int) hashMap.get("code");
                    switch (code){
                        case 1:
                            String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
                            // Creates an API handle for the app id above and sends a launch
                            // request for the mini program named in userName, opening the page
                            // given in path.
                            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            req.path = "path";                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            break;

                        default:
                            break;
                    }
                });
            }
        };

        // Vertical, non-reversed list.
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL,false));
        layout.rvTest.setAdapter(adapter);
    }

}
