/*
 * Loads a bundled test page into a BSWebView and lists buttons that call JavaScript handlers
 * registered by that page. Each reply from the page arrives through an OnReturnValue callback and
 * is shown with showAlert. initView loads the page and creates the adapter, and initData then adds
 * the four rows. The buttons therefore refer to webView and adapter, both of which initView sets.
 */
package com.lorderen.app.maas.guiyang.test;

import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityTestCallJavascriptBinding;
import com.lorderen.app.maas.guiyang.h5.dsbridge.BSWebView;
import com.lorderen.app.maas.guiyang.h5.dsbridge.OnReturnValue;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestH5NativeCallJSActivity extends BaseMVCActivity {
    /**
     * Assigned in initView from the binding; every button handler calls into this view.
     */
    BSWebView webView;
    private ActivityTestCallJavascriptBinding layout;
    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;
    private List<HashMap> testListData = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding() {
        layout = ActivityTestCallJavascriptBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("原生调用JSAPI");
        webView = layout.webview;
        // This page defines the handlers the buttons call: testAPI, addValueSyn and addValueAsyn.
        webView.loadUrl("file:///android_asset/test-h5/native-call-js.html");

        initAdapter();
    }

    @Override
    protected void initData() {
        addItem("testAPI 是否存在", 1);
        addItem("testAPI", 2);
        addItem("addValue-Syn 同步调用", 3);
        addItem("addValue-Async 异步调用", 4);
        adapter.setList(testListData);
    }

    @Override
    protected TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    private void addItem(String name, int code) {
        HashMap map = new HashMap();
        map.put("name", name);
        map.put("code", code);
        testListData.add(map);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<HashMap, BaseViewHolder>(R.layout.item_app_test, testListData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HashMap hashMap) {
                Button button = baseViewHolder.getView(R.id.btnTestItem);
                button.setText((String) hashMap.get("name"));

                button.setOnClickListener(v -> {
                    // The int cast unboxes "code", so every row must carry a non-null Integer.
                    int code = (int) hashMap.get("code");
                    switch (code) {
                        // Asks the page whether a handler named testAPI exists, without calling
                        // it.
                        case 1:
                            // 检测页面中是否已注册对应的JS方法
                            webView.hasJavascriptMethod("testAPI", new OnReturnValue<Boolean>() {
                                @Override
                                public void onValue(Boolean retValue) {
                                    // Unboxes retValue, so the callback expects a non-null
                                    // Boolean.
                                    String info = retValue ? "存在该JSPI" : "不存在该JSAPI";
                                    showAlert(info);
                                }
                            });
                            break;
                        case 2:
                            // 不带参数调用，带回调
                            webView.callHandler("testAPI", new OnReturnValue<String>() {
                                @Override
                                public void onValue(String retValue) {
                                    // Shows whatever string the page's testAPI handler returns.
                                    showAlert(retValue);
                                }
                            });
                            break;
                        // The Object array is passed to the page in order, so addValueSyn receives
                        // the numbers 3 and 4.
                        case 3:
                            // 同步传参，带回调
                            webView.callHandler("addValueSyn", new Object[]{3, 4}, new OnReturnValue<String>() {
                                @Override
                                public void onValue(String retValue) {
                                    showAlert(retValue);
                                }
                            });
                            break;
                        // The second argument is the string "4", so addValueAsyn receives one
                        // number and one string; how they combine is up to the page script.
                        case 4:
                            // 异步传参，带回调
                            webView.callHandler("addValueAsyn", new Object[]{3, "4"}, new OnReturnValue<String>() {
                                @Override
                                public void onValue(String retValue) {
                                    showAlert(retValue);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });
            }
        };

        // Vertical, non-reversed list.
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        layout.rvTest.setAdapter(adapter);
    }


}
