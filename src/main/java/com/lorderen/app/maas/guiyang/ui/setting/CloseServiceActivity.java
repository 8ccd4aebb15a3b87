/*
 * Shows the account-cancellation screen: a fixed two-row service list rendered by an inline
 * BaseQuickAdapter in rvService, and a commit button that moves on to AccountCancelActivity.
 * getViewBinding stores the inflated binding in mBinding, which initView and getTitleBar then
 * read, so inflation has to happen before either of them runs. initData is empty, so all setup
 * happens in initView.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityCloseServiceBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

import java.util.Arrays;

/**
 * 账号注销
 */
public class CloseServiceActivity extends BaseMVCActivity {
    private ActivityCloseServiceBinding mBinding;

    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityCloseServiceBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("");
        mBinding.tvPageName.setText("账号注销");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_close_service) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                // Rows are told apart by exact text match. Only the wallet entry gets the wallet
                // subtitle and icon; any other string takes the generic subtitle and GPS icon.
                if ("已开通电子钱包".equals(s)) {
                    holder.setText(R.id.tv_name, s)
                            .setText(R.id.tv_sub, "注销前需先关闭电子钱包")
                            .setText(R.id.tv_state, "已关闭");
                    // Glide.with(getBaseActivity()) ties the image load to the base activity's
                    // lifecycle and puts the mipmap into the row's iv_icon.
                    Glide.with(getBaseActivity())
                            .load(R.mipmap.icon_wallet)
                            .into((ImageView) holder.getView(R.id.iv_icon));
                } else {
                    holder.setText(R.id.tv_name, s)
                            .setText(R.id.tv_sub, "业务说明业务说明")
                            .setText(R.id.tv_state, "已关闭");
                    Glide.with(getBaseActivity())
                            .load(R.mipmap.icon_gps)
                            .into((ImageView) holder.getView(R.id.iv_icon));
                }
            }
        };
        // The list holds exactly two entries. The first matches the wallet branch in convert, and
        // the second takes the else branch.
        adapter.setNewInstance(Arrays.asList("已开通电子钱包", "业务名称"));

        mBinding.rvService.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvService.setAdapter(adapter);

        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(AccountCancelActivity.class);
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
