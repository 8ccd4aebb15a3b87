/*
 * Check-for-update screen that shows a fixed "already the latest version" subtitle, a
 * version-notes list and a hidden upgrade button. No version check is made: initData is empty and
 * the adapter is never given data in this code, so the list stays empty.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityCheckUpdateBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

public class CheckUpdateActivity extends BaseMVCActivity {

    private ActivityCheckUpdateBinding mBinding;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityCheckUpdateBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("检查更新");
        mBinding.tvSubtitle.setText("当前已是最新版本");
        // Rows would show each string in tv_info as is, without the black90/14sp restyling that
        // the account-cancellation pages apply.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_version) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_info, s);
            }
        };

        mBinding.rvVersionInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvVersionInfo.setAdapter(adapter);

        mBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only shows a toast; no upgrade is started.
                showToast("立即升级");
            }
        });
        // INVISIBLE rather than GONE keeps the button's layout space while it cannot be seen or
        // tapped, so the listener above is unreachable until this changes.
        mBinding.tvUpdate.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}
