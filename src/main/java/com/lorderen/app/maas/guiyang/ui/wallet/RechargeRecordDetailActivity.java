/*
 * Loads and shows the details of one recharge, identified by the seqRechargeNo extra set by the
 * record list screen. initView styles the title bar, initData sends a single request, and the
 * response goes to setViewData, which fills the views and keeps the response in data. The title
 * bar's right button opens the stored invoiceUrl, so it depends on a response having arrived.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityChargeRecordDetailBinding;
import com.lorderen.app.maas.guiyang.model.request.RechargeDetailRequest;
import com.lorderen.app.maas.guiyang.model.response.RechargeDetailResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.blankj.utilcode.util.ColorUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeRecordDetailActivity extends BaseMVCActivity {

    private ActivityChargeRecordDetailBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityChargeRecordDetailBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    private String seqRechargeNo;

    @Override
    protected void initView() {
        // This is null when the extra is absent, and it is then sent as null in the detail
        // request.
        seqRechargeNo = getIntent().getStringExtra("seqRechargeNo");

        // The status bar and title bar are made transparent with a white back icon so the header
        // background shows through.
        setStatusBarColor(ColorUtils.getColor(R.color.transparent), false);
        getTitleBar().setLeftIconTint(ColorUtils.getColor(R.color.white));
        getTitleBar().setBackgroundColor(ColorUtils.getColor(R.color.transparent));
    }

    @Override
    protected void initData() {
        // The detail is requested once per initData call; this screen has no refresh.
        getData();
    }

    private void getData() {
        RechargeDetailRequest request = new RechargeDetailRequest();
        request.seqRechargeNo = seqRechargeNo;
        HttpWrapper.getInstance().getApi_pay().rechargeDetails(request)
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<RechargeDetailResp>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(RechargeDetailResp rsp) {

                        setViewData(rsp);
                    }
                });
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void onTitleRightClick() {
        // data stays null until the detail request succeeds, so a tap before then does nothing.
        if (data != null) {
            startUrl(data.invoiceUrl);
        }
    }

    /**
     * Holds the last detail response so that onTitleRightClick can read its invoiceUrl.
     */
    private RechargeDetailResp data;

    private void setViewData(RechargeDetailResp data) {
        this.data = data;

        // "0" shows the invoice title in white, "1" and "2" clear it, and any other value leaves
        // the title bar as it was.
        switch (data.invoiceStatus) {
            case "0":
                setRightTitle("开发票");
                getTitleBar().setRightTitleColor(ColorUtils.getColor(R.color.white));
                break;
            case "1":
                setRightTitle("");
                break;
            case "2":
                setRightTitle("");
                break;
        }

        // Status codes "0" to "4" each set their own text on the same icon; an unknown code leaves
        // both views as the layout set them.
        switch (data.rechargeStatus) {
            case "0":
                mBinding.payStatusIv.setBackgroundResource(R.mipmap.recharge_success);
                mBinding.payStatusTv.setText("充值成功");
                break;
            case "1":
                mBinding.payStatusIv.setBackgroundResource(R.mipmap.recharge_success);
                mBinding.payStatusTv.setText("充值失败");
                break;
            case "2":
                mBinding.payStatusIv.setBackgroundResource(R.mipmap.recharge_success);
                mBinding.payStatusTv.setText("充值中");
                break;
            case "3":
                mBinding.payStatusIv.setBackgroundResource(R.mipmap.recharge_success);
                mBinding.payStatusTv.setText("订单超时");
                break;
            case "4":
                mBinding.payStatusIv.setBackgroundResource(R.mipmap.recharge_success);
                mBinding.payStatusTv.setText("订单关闭");
                break;
        }

        // The same amount appears twice: here with a "+￥" prefix, and again at payMoneyTwoTv with
        // a yuan suffix.
        mBinding.payMoneyTv.setText("+￥" + Utils.fen2Yuan(data.amount + ""));
        mBinding.payWayTv.setText(data.payChannelChs);
        mBinding.payTypeTv.setText("账户充值");

        // 解析原始时间字符串
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If payTime fails to parse, payTimeTv keeps its layout text and the rest of the screen is
        // still filled.
        try {
            Date date = sourceFormat.parse(data.payTime);
            mBinding.payTimeTv.setText(targetFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mBinding.payMoneyTwoTv.setText(Utils.fen2Yuan(data.amount + "") + "元");
        // This shows the transaction number, not seqRechargeNo, which was used only to request the
        // detail.
        mBinding.payNoTv.setText(data.seqTxnNo);
    }
}
