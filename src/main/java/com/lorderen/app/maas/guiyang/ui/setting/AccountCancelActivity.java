/*
 * Final confirmation page of account cancellation. It reuses the cancellation-tips layout, fills
 * its list with two fixed notes about the account lock, the 7-day review and the 30-day deletion,
 * and relabels the bottom button as the confirm action. Pressing it shows a dialog whose OK button
 * opens AccountCancelEndActivity, while its Cancel button only returns false. No network request
 * is made from this page.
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
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.Arrays;

/**
 * 账号注销 确认页
 */
public class AccountCancelActivity extends BaseMVCActivity {

    private ActivityAccountCancellationTipsBinding mBinding;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected ViewBinding getViewBinding() {
        // initView and getTitleBar both dereference mBinding, so it has to be set here before
        // either of them runs.
        mBinding = ActivityAccountCancellationTipsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("");
        mBinding.tvPageName.setText("账号注销");
        mBinding.tvSubName.setText("请请再次确认是否要注销账号");

        // Rows reuse item_new_version as a plain text line; convert restyles every row to 14sp in
        // black90 for this page.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_version) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_info, s).setTextColor(R.id.tv_info, getResources().getColor(R.color.black90));
                TextView tvInfo = holder.getView(R.id.tv_info);
                tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        };
        // The two paragraphs are fixed in code, and setNewInstance hands this list to the adapter
        // as its data.
        adapter.setNewInstance(Arrays.asList(new String[]{"在您提交注销申请后您的账号将被暂时锁定。我们将在7天内审核并处理您的注销申请，在此期间您可随时撤回注销申请，您的账号信息将予以保留。",
                "超过30天后您的账号将自动注销，您的账号信息、权益、资产将无法恢复。"}));
        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvInfo.setAdapter(adapter);

        mBinding.btnContinue.setText("确定注销");
        mBinding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has no message body, only a title and two buttons.
                showMessageDialog("账号注销申请成功", "", "确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Confirming only navigates; this activity is not finished, so it stays
                        // below the next page in the back stack.
                        ActivityUtils.startActivity(AccountCancelEndActivity.class);
                        return false;
                    }
                }, "取消", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });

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
