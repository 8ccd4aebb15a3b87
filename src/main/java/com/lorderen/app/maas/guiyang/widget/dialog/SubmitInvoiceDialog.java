/*
 * Shows a bottom dialog with invoice details (company name, tax number and email), a confirm
 * button and a close icon. Callers fill the three text views through the chained setters before
 * showing it. Confirm closes the dialog and then calls OnListener.onConfirm, while close only
 * dismisses. The shown text is for display only and is not passed to the listener.
 */
package com.lorderen.app.maas.guiyang.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.dialog.BaseDialog;

/**
 * 提交发票对话框
 */
public final class SubmitInvoiceDialog {

    public static final class Builder
            extends BaseDialog.Builder<SubmitInvoiceDialog.Builder>{

        private OnListener mListener;

        private final TextView mTvCompanyName;
        private final TextView mTvTaxNumber;
        private final TextView mTvEmail;
        private final Button mBtnConfirm;
        private final ImageView mIvClose;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_submit_invoice);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);

            mTvCompanyName = findViewById(R.id.tv_company_name);
            mTvTaxNumber = findViewById(R.id.tv_tax_number);
            mTvEmail = findViewById(R.id.tv_email);
            mBtnConfirm = findViewById(R.id.btn_confirm);
            mIvClose = findViewById(R.id.iv_close);

            // Only these two views are routed to onClick by the base builder; the text views take
            // no clicks.
            setOnClickListener(mBtnConfirm, mIvClose);
        }

        /**
         * 设置公司名称
         */
        public SubmitInvoiceDialog.Builder setCompanyName(String companyName) {
            // Each setter only writes its text view and returns the builder so calls can be
            // chained.
            mTvCompanyName.setText(companyName);
            return this;
        }

        /**
         * 设置税号
         */
        public SubmitInvoiceDialog.Builder setTaxNumber(String taxNumber) {
            mTvTaxNumber.setText(taxNumber);
            return this;

        }

        /**
         * 邮箱
         */
        public SubmitInvoiceDialog.Builder setEmail(String email) {
            mTvEmail.setText(email);
            return this;
        }

        /**
         * 设置点击监听
         */
        public SubmitInvoiceDialog.Builder setListener(SubmitInvoiceDialog.OnListener l){
            this.mListener = l;
            return this;
        }

        @Override
        public void onClick(View view) {

            // Dismiss runs before the null check, so confirm always closes the dialog, even with
            // no listener set.
            if(view == mBtnConfirm){
                dismiss();
                if(mListener == null){
                    return;
                }
                mListener.onConfirm();
            } else if (view == mIvClose){
                dismiss();
            }
        }
    }


    /**
     * onConfirm takes no arguments, so a listener that needs the invoice values must keep them
     * itself.
     */
    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm();
    }
}
