/*
 * Collects the company and recipient details for an invoice. On submit it checks the phone number
 * and then the email. If both pass, a confirmation dialog shows the company name, tax number and
 * email, and confirming opens the result screen.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivitySubmitInvoiceBinding;
import com.lorderen.app.maas.guiyang.widget.dialog.SubmitInvoiceDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.bar.TitleBar;

/**
 * 提交发票
 */
public class SubmitInvoiceActivity extends BaseMVCActivity {

    private ActivitySubmitInvoiceBinding mBinding;
    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivitySubmitInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBarTitle("发票信息");
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked first, so a bad phone shows only the phone warning even if
                // the email is also wrong. Both values are trimmed before matching.
                if (RegexUtils.isMobileExact(mBinding.edtRecipientPhone.getText().toString().trim())) {
                    if (RegexUtils.isEmail(mBinding.edtRecipientEmail.getText().toString().trim())) {
                        // Company name and tax number go to the dialog exactly as typed, while the
                        // email is trimmed first.
                        new SubmitInvoiceDialog.Builder(getBaseActivity())
                                .setCompanyName(mBinding.edtCompanyName.getText().toString())
                                .setTaxNumber(mBinding.edtCompanyTaxNumber.getText().toString())
                                .setEmail(mBinding.edtRecipientEmail.getText().toString().trim())
                                .setListener(new SubmitInvoiceDialog.OnListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Starting the result screen leaves this form in the back
                                        // stack beneath it.
                                        ActivityUtils.startActivity(SubmitInvoiceResultActivity.class);
                                    }
                                })
                                .show();
                    }else {
                        showWarnToast("邮箱不合法");
                    }
                }else {
                    showWarnToast("手机号码不合法");
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return this.mBinding.includeTitleBar.titleBar;
    }
}
