/*
 * Lists the agreements fetched from the setting API and opens each one when it is tapped. initView
 * builds the RecyclerView and its adapter, then initData requests the list, and the result
 * replaces the adapter's data. An item whose jumpType is "H5" has its content handed to JumpUtil.
 * Any other jumpType, including null (TextUtils.equals is null-safe), opens
 * AgreementDetailActivity with the item's title and content as extras.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAgreementListBinding;
import com.lorderen.app.maas.guiyang.model.response.AgreementBean;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.JumpUtil;
import com.lorderen.app.maas.guiyang.widget.formtext.FormItemTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import java.util.List;

public class AgreementListActivity extends BaseMVCActivity {

    private ActivityAgreementListBinding mBinding;
    private BaseQuickAdapter<AgreementBean, BaseViewHolder> adapter;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAgreementListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle(getString(R.string.agreement_privacy));
        initRv();
        initClick();
    }

    private void initRv() {
        // Each row is a FormItemTextView that shows only the agreement title.
        adapter = new BaseQuickAdapter<AgreementBean, BaseViewHolder>(R.layout.item_agreement) {
            @Override
            protected void convert(BaseViewHolder holder, AgreementBean item) {
                FormItemTextView view = holder.getView(R.id.view);
                view.setTitleText(item.agreementTitle);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener's adapter is typed with wildcards, so the item is cast back;
                // position indexes the adapter's current data list.
                AgreementBean item = (AgreementBean) adapter.getData().get(position);
                // agreementContent is used two ways: it is passed to JumpUtil.go unchanged for H5
                // items, and as the HTML body for the detail page otherwise.
                if (TextUtils.equals(item.jumpType, "H5")) {
                    JumpUtil.go(1, item.agreementContent);
                } else {
                    // These keys must match the "title" and "content" extras that
                    // AgreementDetailActivity reads in its initView.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.agreementTitle);
                    bundle.putString("content", item.agreementContent);
                    ActivityUtils.startActivity(bundle, AgreementDetailActivity.class);
                }
            }
        });
        mBinding.rvAgreement.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAgreement.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // httpSuccess writes into adapter, which initRv creates, so the adapter must already exist
        // when the response arrives.
        getAgreement();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initClick() {

    }

    private void getAgreement() {
        // RxLife binds the request to this activity's lifecycle and delivers the result on the
        // main thread.
        HttpWrapper.getInstance().getApi_setting().getAgreementList().to(RxLife.toMain(this))
                .subscribe(new BaseObserver<List<AgreementBean>>(this,true) {
                    @Override
                    public void httpSuccess(List<AgreementBean> strings) {
                        // The received list replaces the adapter's data wholesale instead of being
                        // appended.
                        adapter.setNewInstance(strings);
                    }

                });
    }
}
