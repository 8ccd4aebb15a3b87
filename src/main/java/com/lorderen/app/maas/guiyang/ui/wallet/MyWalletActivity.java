/*
 * Shows the stored-value wallet: the balance, a three-column grid of six preset top-up amounts, a
 * free-form amount field and a pay button, with the work handed to MyWalletPresenter. Each
 * onResume asks the presenter for wallet info, and loadWalletInfo writes it into the balance
 * label. Tapping a tile marks only that tile as selected and copies its amount into the field; the
 * pay button parses whatever the field then holds and passes it to toPay. showPayResultDialog lets
 * the user confirm payment, which calls rechargeApplyQuery for that order id, and
 * loadRechargeResult acts on the returned status code.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityMyWalletBinding;
import com.lorderen.app.maas.guiyang.model.WalletInfo;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.mvp.MyWalletContract;
import com.lorderen.app.maas.guiyang.ui.wallet.mvp.MyWalletPresenter;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.lorderen.app.maas.guiyang.widget.decoration.GridSpaceItemDecoration;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseMVPActivity<MyWalletPresenter> implements MyWalletContract.View {

    /**
     * Backing list for the amount grid; each map holds "price" (an Integer), "title" (display
     * text) and "isChecked" (a Boolean), and the adapter and the click handler both read and
     * change these same map instances.
     */
    private List<HashMap> data;

    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;

    private ActivityMyWalletBinding mBinding;

    /**
     * Last amount parsed from the input field by the pay button; 0 marks empty or unparseable
     * input.
     */
    private double price;

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.walletInfo();
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Stored in mBinding so initView, getTitleBar and the view callbacks can reach the views;
        // the same instance is returned.
        mBinding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyWalletPresenter();
    }

    @Override
    protected void initView() {
        setLeftTitle("储值钱包");

        // Placeholder balance shown until loadWalletInfo replaces it.
        mBinding.tvWalletBlance.setText(StringUtils.getString(R.string.rmb_char) + " " + "0.00");

        data = new ArrayList<>();

        HashMap price5 = new HashMap();
        price5.put("price", 5);
        price5.put("title", "5元");
        // All six entries start unselected; sharing one Boolean is harmless because the click
        // handler puts a new value rather than changing this one.
        Boolean isChecked = false;
        price5.put("isChecked", isChecked);

        HashMap price10 = new HashMap();
        price10.put("price", 10);
        price10.put("title", "10元");
        price10.put("isChecked", isChecked);

        HashMap price50 = new HashMap();
        price50.put("price", 50);
        price50.put("title", "50元");
        price50.put("isChecked", isChecked);

        HashMap price100 = new HashMap();
        price100.put("price", 100);
        price100.put("title", "100元");
        price100.put("isChecked", isChecked);

        HashMap price200 = new HashMap();
        price200.put("price", 200);
        price200.put("title", "200元");
        price200.put("isChecked", isChecked);

        HashMap price300 = new HashMap();
        price300.put("price", 300);
        price300.put("title", "300元");
        price300.put("isChecked", isChecked);

        data.add(price5);
        data.add(price10);
        data.add(price50);
        data.add(price100);
        data.add(price200);
        data.add(price300);

        // Binds each map to a tile: the title text always, and the look from "isChecked":
        // theme-coloured fill and stroke with white text when selected, white fill with a black20
        // stroke and _333333 text otherwise. Both branches build a fresh drawable with the same
        // 15dp corners and 1dp stroke.
        adapter = new BaseQuickAdapter<HashMap, BaseViewHolder>(R.layout.my_wallet_pay_price_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HashMap item) {
                baseViewHolder.setText(R.id.tv_price, item.get("title").toString());

                // The cast unboxes the stored Boolean, so every entry must keep a non-null
                // "isChecked".
                if ((Boolean) item.get("isChecked")) {
                    Drawable drawable = new DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15))
                            .setRipple(true, Color.parseColor("#71C671"))
                            .setSolidColor(ColorUtils.getColor(R.color.theme_color))
                            .setStrokeColor(ColorUtils.getColor(R.color.theme_color))
                            .setStrokeWidth(SizeUtils.dp2px(1))
                            .build();
                    baseViewHolder.findView(R.id.ly_root_price).setBackground(drawable);
                    ((TextView) baseViewHolder.findView(R.id.tv_price)).setTextColor(Color.WHITE);
                } else {
                    Drawable drawable = new DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15))
                            .setRipple(true, Color.parseColor("#71C671"))
                            .setSolidColor(ColorUtils.getColor(R.color.white))
                            .setStrokeColor(ColorUtils.getColor(R.color.black20))
                            .setStrokeWidth(SizeUtils.dp2px(1))
                            .build();
                    baseViewHolder.findView(R.id.ly_root_price).setBackground(drawable);
                    ((TextView) baseViewHolder.findView(R.id.tv_price)).setTextColor(ColorUtils.getColor(R.color._333333));
                }
            }
        };

        mBinding.recycler.setLayoutManager(new GridLayoutManager(activity, 3));
        mBinding.recycler.setAdapter(adapter);
        mBinding.recycler.addItemDecoration(new GridSpaceItemDecoration(20, false).setNoShowSpace(0, 0));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                for (int i = 0; i < data.size(); i++) {
                    // Sets each entry's flag to whether it is the tapped one, so exactly one tile
                    // is checked afterwards; e.g. tapping position 2 checks the 50 entry, clears
                    // the other five and writes "50" into the input field.
                    data.get(i).put("isChecked", position == i);
                    if (i == position) {
                        mBinding.edtInputPrice.setText(data.get(position).get("price").toString());
                    }
                }
                // A full refresh, because both the previously selected tile and the new one change
                // appearance.
                adapter.notifyDataSetChanged();
            }
        });

        // The adapter gets the same list instance, so the in-place flag edits above show once
        // notifyDataSetChanged runs.
        adapter.setNewInstance(data);

        mBinding.btnConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field, not the selected tile, decides the amount, so a user can tap a tile
                // and then edit the number. Blank or non-numeric text, e.g. "abc", yields 0, which
                // shows a warning toast asking for an amount instead of paying; "50" becomes 50.0
                // and goes to toPay.
                if (TextUtils.isEmpty(mBinding.edtInputPrice.getText().toString().trim())) {
                    price = 0;
                } else {
                    try {
                        price = Double.parseDouble(mBinding.edtInputPrice.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        price = 0;
                    }
                }

                if (price != 0) {
                    mPresenter.toPay(price);
                } else {
                    showWarnToast("请输入充值金额");
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void showPayResultDialog(String orderId) {
        showMessageDialog("请确认支付是否已完成", "", "已完成", new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                // Confirming queries the recharge status for the order id this dialog was opened
                // with, and the answer arrives in loadRechargeResult; the other button only
                // returns false without querying.
                mPresenter.rechargeApplyQuery(orderId);
                return false;
            }
        }, "未完成", new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        }, false);
    }

    @Override
    public void loadWalletInfo(WalletInfo walletInfo) {
        // totalBalance goes through Utils.fen2Yuan before being shown after the currency symbol.
        mBinding.tvWalletBlance.setText(StringUtils.getString(R.string.rmb_char) + " " + Utils.fen2Yuan(walletInfo.totalBalance));
    }

    @Override
    public void loadRechargeResult(String status) {
        // "00" and "01" both open the common result screen under the "WALLET_PAY" key, with true
        // and false respectively, and close this screen; "02" only shows an in-progress toast and
        // keeps the screen open; any other code shows a query-failed toast.
        switch (status) {
            case "00":
                CommonResultActivity.start(getBaseActivity(),"WALLET_PAY",true);
                finish();
                break;
            case "01":
                CommonResultActivity.start(getBaseActivity(), "WALLET_PAY", false);
                finish();
                break;
            case "02":
                showToast("支付中");
                break;
            default:
                showToast("查询失败");
                break;
        }

    }
}
