/*
 * Shows one physical card, passed in as a serialized PhysicalCardBean, above a two-entry menu for
 * recharge records and travel records. start() puts the bean under INTENT_KEY_DATA, and initView
 * reads it back and fills the card header through setCardInfo. Tapping the refresh icon asks the
 * presenter for details. Its callback redraws the header from mCardBean, not from the value passed
 * in. Menu taps pass the card's number or id on to the record screens.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityPhysicalCardDetailBinding;
import com.lorderen.app.maas.guiyang.model.PhysicalCardBean;
import com.lorderen.app.maas.guiyang.ui.mine.adapter.MineMenuAdapter;
import com.lorderen.app.maas.guiyang.ui.wallet.RechargeRecordActivity;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhysicalCardDetailActivity extends BaseMVPActivity<PhysicalCardDetailPresenter> implements PhysicalCardDetailContract.View {
    private ActivityPhysicalCardDetailBinding mBinding;
    /**
     * The same key is used by start() to write the bean and by initView to read it.
     */
    private static final String INTENT_KEY_DATA = "data";
    private RecyclerView mRvList;
    private MineMenuAdapter mAdapter;
    /**
     * Raw maps holding "key", "name" and "icon". The "key" string is what the item click switch
     * matches on.
     */
    private List<HashMap> listMenu;
    private PhysicalCardBean mCardBean;

    public static void start(Activity activity, PhysicalCardBean data) {
        Intent intent = new Intent(activity, PhysicalCardDetailActivity.class);
        intent.putExtra(INTENT_KEY_DATA, data);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityPhysicalCardDetailBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("储值卡详情");
        // This is null when the activity is launched without the extra, and setCardInfo then
        // leaves the header unfilled.
        mCardBean = (PhysicalCardBean) getIntent().getSerializableExtra(INTENT_KEY_DATA);
        mRvList = mBinding.rvList;
        mAdapter = new MineMenuAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRvList.setAdapter(mAdapter);
        setCardInfo();
        mBinding.includeCardInfo.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply comes back through onGetPhysicalCardDetailSuccess, which redraws the
                // header.
                mPresenter.getPhysicalCardDetail("");
            }
        });
    }

    @Override
    protected void initData() {
        listMenu = new ArrayList<>();
        HashMap menu_point = new HashMap<>();
        menu_point.put("key", "recharge_record");
        menu_point.put("name", "充值记录");
        menu_point.put("icon", R.mipmap.ic_menu_recharge_record);
        listMenu.add(menu_point);

        menu_point = new HashMap<>();
        menu_point.put("key", "card_travel_record");
        menu_point.put("name", "行程记录");
        menu_point.put("icon", R.mipmap.ic_menu_card_travel_record);
        listMenu.add(menu_point);

        // The adapter shows this same list, so a clicked position indexes straight into listMenu.
        mAdapter.setList(listMenu);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (listMenu.get(position).get("key").toString()) {
                case "recharge_record":
                    Bundle mBundle = new Bundle();
                    mBundle.putString("cardNo", mCardBean.cardNo);
                    // Recharge records receive the card number under the "cardNo" bundle key,
                    // while travel records below receive cardId.
                    ActivityUtils.startActivity(mBundle, RechargeRecordActivity.class);
                    break;
                case "card_travel_record":
                    TravelRecordActivity.start(getBaseActivity(), mCardBean.cardId);
                    break;
            }
        });
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PhysicalCardDetailPresenter();
    }

    @Override
    public void onGetPhysicalCardDetailSuccess(PhysicalCardBean physicalCard) {
        // The argument is not used. The header is redrawn from the bean received at launch.
        setCardInfo();
    }

    private void setCardInfo() {
        if (mCardBean != null) {
            // The card layout shows the 165 background, hides the 101 background and the arrow,
            // and shows the amount row.
            mBinding.includeCardInfo.ivCardBg165.setVisibility(View.VISIBLE);
            mBinding.includeCardInfo.ivCardBg101.setVisibility(View.GONE);
            mBinding.includeCardInfo.tvCardTitle.setText(mCardBean.title);
            mBinding.includeCardInfo.tvCardAmont.setText(mCardBean.amount);
            mBinding.includeCardInfo.tvCardNo.setText(mCardBean.cardNo);
            mBinding.includeCardInfo.ivArrow.setVisibility(View.GONE);
            mBinding.includeCardInfo.llAmount.setVisibility(View.VISIBLE);
            // mCardBean.img is parsed with Integer.valueOf and loaded as a resource id, so it must
            // hold a numeric string or a NumberFormatException is thrown.
            GlideApp.with(this)
                    .load(Integer.valueOf(mCardBean.img))
                    .apply(GlideOption.opCenterCropRoundedCorners12)
                    .into(mBinding.includeCardInfo.ivCardBg165);
        }
    }
}
