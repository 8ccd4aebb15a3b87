/*
 * Shows one invoice's details with fixed field values set in initView, and opens the
 * included-order list when that row is tapped. The summary line is built with SpanUtils so the two
 * counts appear in the primary color.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityInvoiceDetailBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.bar.TitleBar;

public class InvoiceDetailActivity extends BaseMVCActivity {

    private ActivityInvoiceDetailBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityInvoiceDetailBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("发票详情");
        //发票包含订单
        mBinding.llIncludeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with no extras; the order list screen loads its own rows.
                ActivityUtils.startActivity(InvoiceIncludeOrderActivity.class);
            }
        });
        mBinding.tvInvoiceStatus.setText("开票成功等待推送");
        mBinding.tvCompanyName.setText("示例科技有限公司");
        mBinding.tvTaxNum.setText("TAX0000000000000");
        mBinding.tvInvoiceMoney.setText("￥4.50");
        mBinding.tvSubmitTime.setText("2022-11-12 12:04");
        mBinding.tvPhoneNum.setText("10000000000");
        mBinding.tvEmail.setText("user@mail.example");
        // Each setClickSpan styles only the text appended just before it, so only the two "1"
        // counts are colored, without underline and with a null click listener; create() writes
        // the finished text into tvIncludeOrderNum.
        SpanUtils.with(mBinding.tvIncludeOrderNum)
                .append("共")
                .append("1")
                .setClickSpan(ColorUtils.getColor(R.color.primary_color), false, null)
                .append("张发票，含")
                .append("1")
                .setClickSpan(ColorUtils.getColor(R.color.primary_color), false, null)
                .append("个订单")
                .create();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}
