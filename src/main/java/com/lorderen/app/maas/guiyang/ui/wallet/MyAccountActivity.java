/*
 * Shows the stored-value wallet's balance and card number above a three-row menu, and reloads the
 * wallet data from the server on every resume. walletInfo fetches the data, and loadWalletInfo
 * stores it in walletInfo and redraws both the header and the list, whose wallet row shows the
 * balance. Menu rows are plain maps dispatched by their label text. The wallet row opens
 * MyWalletActivity, the recharge-record row opens RechargeRecordActivity once the card number is
 * known, and the refund row opens a dialog whose OK button unlocks after a countdown, then cancels
 * the wallet and reloads it.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityMyAccountBinding;
import com.lorderen.app.maas.guiyang.model.WalletInfo;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseMVCActivity {

    private ActivityMyAccountBinding mBinding;

    /**
     * Each row is a raw map holding a drawable id under "picRes" and a label under "name". The
     * label is also the key for rendering and click handling, so changing one label means changing
     * every comparison that tests it.
     */
    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;
    private List<HashMap> data;
    /**
     * Null until the first successful walletInfo call; while it is null the balance row falls back
     * to "0" and the recharge-record click is skipped.
     */
    private WalletInfo walletInfo;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from MyWalletActivity or RechargeRecordActivity
        // shows a fresh balance.
        walletInfo();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        return mBinding;
    }


    @Override
    protected void initView() {
        setLeftTitle("我的账户");

        mBinding.rlAccountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MyWalletActivity.class);
            }
        });
        // Insertion order is the display order: wallet, recharge record, refund.
        data = new ArrayList();
        HashMap map_guizhou = new HashMap();

        map_guizhou.put("picRes", R.mipmap.wallet_account_card);
        map_guizhou.put("name", "储值钱包");

        HashMap map_guiyang = new HashMap();
        map_guiyang.put("picRes", R.mipmap.wallet_account_deposit_record);
        map_guiyang.put("name", "充值记录");

        HashMap map_chuxu = new HashMap();
        map_chuxu.put("picRes", R.mipmap.wallet_account_refund);
        map_chuxu.put("name", "退款");

        data.add(map_guizhou);
        data.add(map_guiyang);
        data.add(map_chuxu);


        adapter = new BaseQuickAdapter<HashMap, BaseViewHolder>(R.layout.my_account_list_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HashMap s) {
                ImageView iv = (ImageView) baseViewHolder.findView(R.id.iv_payment_channel);
                GlideApp.with(activity).load(s.get("picRes")).into(iv);
                TextView tvPaymentChannelName = (TextView) baseViewHolder.findView(R.id.tv_payment_channel_name);
                tvPaymentChannelName.setText(s.get("name").toString());

                // Only the wallet row gets balance text. Before data arrives it shows the currency
                // sign followed by fen2Yuan of "0".
                if (s.get("name").toString().equals("储值钱包")) {

                    TextView tvBalance = (TextView) baseViewHolder.findView(R.id.tv_payment_channel_state);
                    tvBalance.setTextColor(ColorUtils.getColor(R.color._666666));
                    tvBalance.setText(StringUtils.getString(R.string.rmb_char) + Utils.fen2Yuan(walletInfo != null ? walletInfo.totalBalance : "0"));

                }
            }
        };

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Without wallet data there is no card number, so tapping the recharge-record row
                // does nothing until walletInfo has loaded.
                if (((HashMap) adapter.getData().get(position)).get("name").toString().equals("充值记录") && walletInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cardNo", walletInfo.cardNo);
                    ActivityUtils.startActivity(bundle, RechargeRecordActivity.class);

                }
                if (((HashMap) adapter.getData().get(position)).get("name").toString().equals("储值钱包")) {
                    ActivityUtils.startActivity( MyWalletActivity.class);
                }
                if (((HashMap) adapter.getData().get(position)).get("name").toString().equals("退款")) {
                    showRefundDialog();
                }

            }
        });

        adapter.setNewInstance(data);
        mBinding.btnCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MyWalletActivity.class);
            }
        });

        // Manual refresh uses the same request as onResume.
        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walletInfo();
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * 查询储值钱包信息
     */
    private void walletInfo() {
        HttpWrapper.getInstance().getApi_pay().walletInfo()
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<WalletInfo>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(WalletInfo info) {
                        loadWalletInfo(info);
                    }
                });
    }

    private void loadWalletInfo(WalletInfo rsp) {
        walletInfo = rsp;
        // Redraws every row so that convert re-reads walletInfo for the balance row; the header is
        // filled straight from rsp.
        adapter.notifyDataSetChanged();
        mBinding.tvWalletBlance.setText(Utils.fen2Yuan(rsp.totalBalance));
        mBinding.tvCard.setText(rsp.cardNo);
    }

    /**
     * 储值钱包注销
     */
    private void walletCancel() {
        HttpWrapper.getInstance().getApi_pay().walletCancel()
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String info) {
                        // After cancelling, the wallet data is fetched again so the header and
                        // balance row show the server's new state.
                        walletInfo();
                    }
                });
    }


    private void showRefundDialog() {
        // setCancelable(false) below means the dialog closes only through its two buttons.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.refund_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                Button btnOk = v.findViewById(R.id.btn_ok);
                Button btnCancel = v.findViewById(R.id.btn_cancel);
                // OK stays disabled until the countdown completes; it then cancels the wallet.
                btnOk.setEnabled(false);

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        walletCancel();
                    }
                });


                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // intervalRange(0, 8, 0, 1 s) emits 0 at once and then 1 through 7 one second
                // apart, so the label counts down from (7) to (0). onComplete fires right after
                // the last emission, about seven seconds in, and only then is OK enabled.
                int countdown = 8;
                Observable.intervalRange(0, countdown, 0, 1, TimeUnit.SECONDS)
                        .to(RxLife.toMain(MyAccountActivity.this))
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                btnOk.setText("(" + (countdown - 1 - aLong) + ")确定");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                btnOk.setText("确定");
                                btnOk.setEnabled(true);
                            }
                        });


            }
        }).setMaskColor(getResources().getColor(R.color.dialog_mask))
                .setCancelable(false)
                .show(activity);
    }
}
