/*
 * A debug screen that lists three payment tests as buttons and starts the matching payment call
 * when one is tapped. initData checks the network, shows a loading state, and after a one second
 * delay fills testListData with name and code maps. The adapter built in initView shares that list
 * and switches on each item's code: 1 calls CPCNPay.zhifubaoPay, 1000 calls CPCNPay.weixinPay, and
 * 1001 calls UPPayAssistEx.startPay. Every call uses order data written into the click handler,
 * and results go to the log or a toast.
 */
package com.lorderen.app.maas.guiyang.test;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentAppTestBinding;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 支付SDK演示 Fragment
 */
public class PaySdkFragment extends BaseMVCFragment {
    
    /**
     * Set in getViewBinding, which runs before initView, so initAdapter and getMultiStateView can
     * dereference it.
     */
    private FragmentAppTestBinding layout;
    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;
    /**
     * The same list instance is handed to the adapter constructor and later to setList, so addItem
     * writes straight into the adapter's backing data.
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
        if (!networkIsConnected()) {
            // Passes initData itself as the no-network callback, so the retry runs the same check
            // again.
            showStateViewNoNetWork(() -> initData());
        } else {
            showStateViewLoading();
            // The items are added and the success state is shown only after 1000 ms, so the
            // loading state stays on screen for about a second.
            new Handler().postDelayed(() -> {
                addItem("支付宝支付", 1);
                addItem("微信支付", 1000);
                addItem("银联支付", 1001);
                adapter.setList(testListData);
                showStateViewSuccess();
            }, 1000);
        }
    }
    
    /**
     * Each row is a map with a String under "name" and an Integer under "code"; the click handler
     * casts both keys back to those types.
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
                    // Auto-unboxes the Integer stored by addItem; the name position aside, this is
                    // the payment code, for example 1000 from the second row.
                    int position = (int) item.get("code");
                    switch (position) {
                        case 1000:
                            // 微信支付
                            String appid = "<WECHAT_APP_ID>";
                            // 微信下单返回的支付参数信息
                            String orderStr = "{\"appId\":\"<WECHAT_APP_ID>\",\"institutionId\":\"<INSTITUTION_ID>\",\"nonceStr\":\"202304141757224617133275299\",\"package\":\"Sign=WXPay\",\"partnerId\":\"<PARTNER_ID>\",\"prepayId\":\"wx202304141757224613742625407\",\"sign\":\"<SIGN>\",\"sourceTxType\":\"2101\",\"timeStamp\":\"1681466242\",\"txsn\":\"2304141757224015857056010\"}";
                            // The boolean returned by weixinPay is only logged; nothing else on
                            // this screen depends on it.
                            boolean isWeixinSuccess = CPCNPay.weixinPay(getBaseActivity(), appid, orderStr);
                            LogUtils.d("微信支付是否成功：" + isWeixinSuccess);
                            break;
                        case 1:
                            // 支付宝支付
                            // 支付宝下单返回的支付参数信息
                            String orderInfo = "{\"charset\":\"UTF-8\",\"biz_content\":\"{\\\"body\\\":\\\"示例充值\\\",\\\"disable_pay_channels\\\":\\\"\\\",\\\"out_trade_no\\\":\\\"202304141110490243088540907\\\",\\\"product_code\\\":\\\"QUICK_MSECURITY_PAY\\\",\\\"subject\\\":\\\"示例充值\\\",\\\"time_expire\\\":\\\"2023-04-14 11:15\\\",\\\"timeout_express\\\":\\\"4\\\",\\\"total_amount\\\":\\\"0.01\\\"}\",\"method\":\"alipay.trade.app.pay\",\"format\":\"JSON\",\"sign\":\"<SIGN>\",\"notify_url\":\"\",\"app_id\":\"<WECHAT_APP_ID>\",\"sign_type\":\"RSA2\",\"version\":\"1.0\",\"app_param\":\"<APP_PARAM>\",\"timestamp\":\"2023-04-14 11:10:53\"}";
                            // The payment result arrives later through this callback, which shows
                            // its toString in a toast and in the log.
                            ZhifubaoCallback callback = new ZhifubaoCallback() {
                                @Override
                                public void onResult(PayResult payResult) {
                                    showToast(payResult.toString());
                                    LogUtils.d("payResult : " + payResult.toString());
                                }
                            };
                            
                            // zhifubaoPay also returns a boolean straight away, and it is only
                            // logged; the actual outcome comes through callback.
                            boolean isZhiFuBaoSuccess = CPCNPay.zhifubaoPay(getBaseActivity(), orderInfo, callback);
                            LogUtils.d("支付宝支付是否成功：" + isZhiFuBaoSuccess);
                            break;
                        case 1001:
                            // 银联支付
                            // 安装校验
                            if (!UPPayAssistEx.checkWalletInstalled(getBaseActivity())) {
                                showToast("请安装云闪付app");
                                return;
                            }
                            String tn = "657458059227268980007";
                            String serverMode = "00";
                            // The two nulls are passed positionally; tn and serverMode go in
                            // unchanged as the transaction number and mode strings.
                            UPPayAssistEx.startPay(getBaseActivity(), null, null, tn, serverMode);// 启动3方app
                            break;
                    }
                });
            }
        };
        
        // A vertical layout that is not reversed, so the rows appear in the order addItem added
        // them.
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        layout.rvTest.setAdapter(adapter);
    }
    
    @Override
    public View getMultiStateView() {
        // Hands the base class the statePageView from the binding; it depends on getViewBinding
        // having set layout.
        return layout.statePageView;
    }
}
