/*
 * Lists the user's payment channels with their signing status and lets each be managed. Every
 * onResume shows a loading state and fetches the list, filling a vertical list and the
 * default-channel label. Tapping a signed channel opens a bottom menu whose actions (set as
 * default, view account, close the wallet channel, cancel bank signing) call the server and
 * refetch the list on success; tapping an unsigned, cancelled or failed channel opens
 * AuthorizationActivity. Channel codes "5", "7" and "8" are the only ones given actions.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.callback.BottomListDialogCallback;
import com.lorderen.app.maas.guiyang.databinding.ActivityPaymentChannelBinding;
import com.lorderen.app.maas.guiyang.model.request.PayChannelRequest;
import com.lorderen.app.maas.guiyang.model.response.PayChannelResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.PayChannelUtils;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateEmpty;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import java.util.Arrays;

/**
 * 支付方式
 */
public class PaymentChannelActivity extends BaseMVCActivity {

    private ActivityPaymentChannelBinding mBinding;


    /**
     * Items come straight from the response's payChannelList; setNewInstance in getPayChannelList
     * replaces them on each successful load.
     */
    private BaseQuickAdapter<PayChannelResp.PayChannelListDTO, BaseViewHolder> adapter;


    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityPaymentChannelBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up changes made in AuthorizationActivity or
        // MyAccountActivity once the user comes back.
        super.onResume();
        getData();
    }

    @Override
    protected void initView() {

        setLeftTitle("支付方式");

        adapter = new BaseQuickAdapter<PayChannelResp.PayChannelListDTO, BaseViewHolder>(R.layout.payment_channel_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, PayChannelResp.PayChannelListDTO item) {
                // Icon and name both come from PayChannelUtils keyed by the payChannel code; the
                // icon is forced to 32dp square and centre-cropped.
                ImageView iv = (ImageView) baseViewHolder.findView(R.id.iv_payment_channel);
                GlideApp.with(activity).load(PayChannelUtils.getIconByChannel(item.payChannel))
                        .override(ConvertUtils.dp2px(32), ConvertUtils.dp2px(32))
                        .centerCrop()
                        .into(iv);

                TextView tvPaymentChannelName = (TextView) baseViewHolder.findView(R.id.tv_payment_channel_name);
                tvPaymentChannelName.setText(PayChannelUtils.getNameByChannel(item.payChannel));

                TextView tvState = (TextView) baseViewHolder.findView(R.id.tv_payment_channel_state);
                // Status "0" gets the theme colour with its fixed label; every other status is
                // shown in _666666 with a label from getStatusName, which is empty for unknown
                // codes.
                if (TextUtils.equals(item.status, "0")) {
                    tvState.setText("已签约");
                    tvState.setTextColor(ColorUtils.getColor(R.color.theme_color));
                } else {
                    tvState.setText(getStatusName(item.status));
                    tvState.setTextColor(ColorUtils.getColor(R.color._666666));
                }
            }
        };

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PayChannelResp.PayChannelListDTO payChannelListDTO = (PayChannelResp.PayChannelListDTO) adapter.getData().get(position);
                // Status "0" opens a menu only for channel "5" (wallet menu) or "7" and "8" (bank
                // card menu); other channel codes do nothing. Statuses "2", "4", "5" and unknown
                // ones match neither branch, so the tap is ignored.
                if (TextUtils.equals(payChannelListDTO.status, "0")) {

                    if (TextUtils.equals(payChannelListDTO.payChannel, "5")) {
                        showWalletDialog();
                    } else if (TextUtils.equals(payChannelListDTO.payChannel, "7")) {
                        showBankCardDialog(payChannelListDTO.payChannel);
                    } else if (TextUtils.equals(payChannelListDTO.payChannel, "8")) {
                        showBankCardDialog(payChannelListDTO.payChannel);
                    }
                } else if (TextUtils.equals(payChannelListDTO.status, "1")
                        || TextUtils.equals(payChannelListDTO.status, "3")
                        || TextUtils.equals(payChannelListDTO.status, "10")) {
                    //未签约,已解约,签约失败 跳转签约中心
                    Bundle bundle = new Bundle();
                    // Maps the channel code to the int passed to AuthorizationActivity under
                    // "channel": "5" gives 2, "7" gives 1, "8" gives 0; any other code leaves the
                    // key unset but still opens the screen.
                    if (TextUtils.equals(payChannelListDTO.payChannel, "5")) {
                        bundle.putInt("channel", 2);
                    } else if (TextUtils.equals(payChannelListDTO.payChannel, "7")) {
                        bundle.putInt("channel", 1);
                    } else if (TextUtils.equals(payChannelListDTO.payChannel, "8")) {
                        bundle.putInt("channel", 0);
                    }
                    ActivityUtils.startActivity(bundle, AuthorizationActivity.class);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // The loading state is shown only on this path (resume and empty-state retry); the action
        // callbacks call getPayChannelList directly, so they refresh without it.
        showStateViewLoading();

        getPayChannelList();
    }

    /**
     * 获取支付渠道列表
     */
    public void getPayChannelList() {
        // The list comes from getApi_pay while the actions below go through getApi_rideCode;
        // RxLife.toMain delivers the result on the main thread, tied to this activity's lifecycle.
        HttpWrapper.getInstance().getApi_pay().getPayChannelList()
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<PayChannelResp>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(PayChannelResp rsp) {
                        // A null response and an empty list both switch to the empty state with a
                        // retry that runs getData again; the label and adapter are then not
                        // updated.
                        if (rsp != null && !CollectionUtils.isEmpty(rsp.payChannelList)) {
                            showStateViewSuccess();
                            // A blank defaultPayChannel shows a "not selected" label instead of a
                            // channel name.
                            if (!TextUtils.isEmpty(rsp.defaultPayChannel)) {
                                mBinding.tvPayChannel.setText(PayChannelUtils.getNameByChannel(rsp.defaultPayChannel));
                            } else {
                                mBinding.tvPayChannel.setText("未选择");
                            }
                            adapter.setNewInstance(rsp.payChannelList);
                        } else {
                            showStateViewEmpty(new MultiStateEmpty.OnRetryClickListener() {
                                @Override
                                public void retry() {
                                    getData();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    /**
     * Turns a status code into a display label; e.g. "3" gives the signing-failed label and "10"
     * the unsigned label, while codes not listed, such as "6", give an empty string.
     */
    private String getStatusName(String status) {
        switch (status) {
            case "0":
                return "已签约";
            case "1":
                return "已解约";
            case "2":
                return "签约中";
            case "3":
                return "签约失败";
            case "4":
                return "解约中";
            case "5":
                return "人工审核解约中";
            case "10":
                return "未签约";
            default:
                return "";
        }
    }

    private void showWalletDialog() {
        // Indexes follow the list order: 0 makes channel "5" the default, 1 opens
        // MyAccountActivity, 2 closes the wallet channel, and 3 (cancel) reaches default and does
        // nothing.
        showBottomListSelDialog(Arrays.asList("设为默认支付渠道", "查看账户", "关闭支付渠道", "取消"), new BottomListDialogCallback() {
            @Override
            public void onCallBack(int which, String key) {
                switch (which) {
                    case 0:
                        setDefaultPayChannel("5");
                        break;
                    case 1:
                        ActivityUtils.startActivity(MyAccountActivity.class);
                        break;
                    case 2:
                        closeWalletPayChannel();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showBankCardDialog(String payChannel) {
        // Three items: 0 sets the tapped channel as default, 1 cancels its signing, and 2 (cancel)
        // does nothing; payChannel is captured so one menu serves both "7" and "8".
        showBottomListSelDialog(Arrays.asList("设为默认支付渠道", "银行解约", "取消"), new BottomListDialogCallback() {
            @Override
            public void onCallBack(int which, String key) {
                switch (which) {
                    case 0:
                        setDefaultPayChannel(payChannel);
                        break;
                    case 1:
                        signCancel(payChannel);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends the channel code and, on success, refetches the list so the default label and statuses
     * reflect the change.
     */
    private void setDefaultPayChannel(String payChannel) {
        PayChannelRequest payChannelRequest = new PayChannelRequest();
        payChannelRequest.payChannel = payChannel;
        HttpWrapper.getInstance().getApi_rideCode().setDefaultPayChannel(payChannelRequest)
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String rsp) {
                        getPayChannelList();
                    }
                });
    }

    /**
     * Sends no request body; like the other actions it refetches the list only when the call
     * succeeds.
     */
    private void closeWalletPayChannel() {
        HttpWrapper.getInstance().getApi_rideCode().closeWalletPayChannel()
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String rsp) {
                        getPayChannelList();
                    }
                });
    }

    /**
     * Sends the bank channel's code for cancellation; a successful reply refetches the list, so
     * the row then shows whatever status the server reports.
     */
    private void signCancel(String payChannel) {
        PayChannelRequest payChannelRequest = new PayChannelRequest();
        payChannelRequest.payChannel = payChannel;
        HttpWrapper.getInstance().getApi_rideCode().signCancel(payChannelRequest)
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String rsp) {
                        getPayChannelList();
                    }
                });
    }
}
