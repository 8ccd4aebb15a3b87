/*
 * First page of account cancellation. It lists five numbered consequences of cancelling in a
 * RecyclerView and opens CloseServiceActivity when the continue button is pressed. It shares its
 * layout and row styling with AccountCancelActivity, but here the button keeps the label its
 * layout gives it.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAccountCancellationTipsBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

import java.util.Arrays;

/**
 * 账号注销
 */
public class AccountCancelTipsActivity extends BaseMVCActivity {

    private ActivityAccountCancellationTipsBinding mBinding;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAccountCancellationTipsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("");
        mBinding.tvPageName.setText("账号注销");
        mBinding.tvSubName.setText("请仔细阅读以下内容");

        // Rows reuse item_new_version; each binding sets the text and forces black90 at 14sp,
        // whatever styling the layout itself defines.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_version) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_info, s).setTextColor(R.id.tv_info,getResources().getColor(R.color.black90));
                TextView tvInfo = holder.getView(R.id.tv_info);
                tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }
        };
        // Each number is part of its string, so reordering or adding an item means renumbering the
        // text by hand.
        adapter.setNewInstance(Arrays.asList(new String[]{"1、您的账号信息、身份信息、用户权益等将从本系统中清除且无法恢复。",
                "2、交易记录将被清空且无法找回，请确保所有交易已完成且无未处理的纠纷。",
                "3、您的账户余额、优惠券、积分等将从本系统中清除且无法恢复。",
                "4、您的APP、小程序账号将一并被注销。",
                "5、若您需再次使用本手机号在本APP中注册账号，请在注销后30天进行操作。但您的历史信息、权益、资产亦无法恢复。"}));
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvInfo.setAdapter(adapter);

        mBinding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tips page is not finished, so pressing back on the next screen returns here.
                ActivityUtils.startActivity(CloseServiceActivity.class);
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
