/*
 * Shows a customer service screen whose title and tip text depend on an int type carried in the
 * launch intent. Callers open it through start, which stores the type under CUSTOMER_SERVICE_TYPE,
 * and initView reads it back and picks the strings. initView reads every view from mBinding, which
 * only getViewBinding assigns, so getViewBinding must have run first.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityCustomerServiceBinding;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

public class CustomerServiceActivity extends BaseMVCActivity {
    public static final String CUSTOMER_SERVICE_TYPE = "customer_service_type";
    private ActivityCustomerServiceBinding mBinding;
    private Button mBtnCall;
    private TextView mTvTips;
    private TextView mTvTitle;

    /**
     * Type 1 shows password-retrieval text, type 2 shows the login question text, and any other
     * value shows the general customer service text.
     */
    public static void start(Context context, int type) {
        Intent i = new Intent(context, CustomerServiceActivity.class);
        i.putExtra(CUSTOMER_SERVICE_TYPE, type);
        context.startActivity(i);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // mBinding is assigned as a side effect of returning it, and initView and getTitleBar both
        // read through this field.
        return mBinding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, which falls to the default branch. For example, an intent
        // built without start shows the login_customer_service title with the
        // login_customer_service_work_time tip.
        int type = getIntent().getIntExtra(CUSTOMER_SERVICE_TYPE, 0);
        mTvTitle = mBinding.tvTitle;
        mTvTips = mBinding.tvTips;
        mBtnCall = mBinding.btnCall;
        switch (type) {
            case 1:
                mTvTitle.setText(StringUtils.getString(R.string.login_forget_pwd_retrieve));
                mTvTips.setText(StringUtils.getString(R.string.login_customer_service_retrieve_pwd));
                break;
            case 2:
                mTvTitle.setText(StringUtils.getString(R.string.login_question));
                mTvTips.setText(StringUtils.getString(R.string.login_customer_service_not_mine));
                break;
            default:
                mTvTitle.setText(StringUtils.getString(R.string.login_customer_service));
                mTvTips.setText(StringUtils.getString(R.string.login_customer_service_work_time));
                break;
        }
        mBtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

}
