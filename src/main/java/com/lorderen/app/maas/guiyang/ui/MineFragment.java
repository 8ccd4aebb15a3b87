/*
 * Profile screen: a header with avatar and nickname, settings and service icons, a pull-to-refresh
 * layout and a menu list of fixed entries. initView wires the list and the header clicks, and
 * initData builds the menu and its click routing. onResume redraws the header from UserUtil each
 * time the screen returns. Pulling to refresh asks MinePresenter for user info; the presenter
 * stores it and calls loadData, which redraws the header, and its dissmissLoading call ends the
 * refresh animation. Taps on the payment-channel entry also go through the presenter, which picks
 * the next screen from the server's reply.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentMineBinding;
import com.lorderen.app.maas.guiyang.ui.helper.HelperCenterActivity;
import com.lorderen.app.maas.guiyang.ui.login.LoginActivity;
import com.lorderen.app.maas.guiyang.ui.mine.UserInfoActivity;
import com.lorderen.app.maas.guiyang.ui.mine.adapter.MineMenuAdapter;
import com.lorderen.app.maas.guiyang.ui.mine.invoice.MakeInvoiceActivity;
import com.lorderen.app.maas.guiyang.ui.mine.physicalcard.PhysicalCardListActivity;
import com.lorderen.app.maas.guiyang.ui.passmode.PassModeActivity;
import com.lorderen.app.maas.guiyang.ui.setting.SettingActivity;
import com.lorderen.app.maas.guiyang.ui.travel.bill.TravelBillListActivity;
import com.lorderen.app.maas.guiyang.ui.usedlocation.UsedLocationActivity;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.CommonUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragment extends BaseMVPFragment<MinePresenter> implements MineContract.View {

    private FragmentMineBinding mBinding;
    /**
     * Each entry holds key, name and icon. The key string is what the click switch matches, so a
     * new entry needs a matching case, or tapping it does nothing.
     */
    private List<HashMap> listMenu;
    private MineMenuAdapter mAdapter;
    private RecyclerView mRvList;
    private ImageView mIvAvatar;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mBinding = FragmentMineBinding.inflate(inflater);
        return mBinding;

    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(mBinding.fakeStatusBar, ColorUtils.getColor(R.color.transparent));
        mRvList = mBinding.rvList;
        mIvAvatar = mBinding.ivAvatar;

        // The adapter starts empty and is filled later by setList in initData.
        mAdapter = new MineMenuAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRvList.setAdapter(mAdapter);

        initClick();
    }

    @Override
    protected void initData() {
        // Each call builds a fresh list and replaces both the adapter's list and its click
        // listener.
        listMenu = new ArrayList<>();

        HashMap menu_point = new HashMap<String, String>();
        menu_point.put("key", "menu_point");
        menu_point.put("name", "我的积分");
        menu_point.put("icon", R.mipmap.ic_menu_point);
        listMenu.add(menu_point);

        HashMap menu_lockage_type = new HashMap<String, String>();
        menu_lockage_type.put("key", "menu_lockage_type");
        menu_lockage_type.put("name", "过闸方式");
        menu_lockage_type.put("icon", R.mipmap.ic_menu_lockage_type);
        listMenu.add(menu_lockage_type);

        HashMap menu_pay_way = new HashMap<String, String>();
        menu_pay_way.put("key", "menu_pay_way");
        menu_pay_way.put("name", "支付渠道");
        menu_pay_way.put("icon", R.mipmap.ic_menu_pay_way);
        listMenu.add(menu_pay_way);

        HashMap menu_card_bound = new HashMap<String, String>();
        // This key keeps the ic_ prefix, unlike the others, and the switch below matches the same
        // string, so the two must change together.
        menu_card_bound.put("key", "ic_menu_card_bound");
        menu_card_bound.put("name", "实体卡绑定");
        menu_card_bound.put("icon", R.mipmap.ic_menu_card_bound);
        listMenu.add(menu_card_bound);

        HashMap menu_travel_record = new HashMap<String, String>();
        menu_travel_record.put("key", "menu_travel_record");
        menu_travel_record.put("name", "乘车记录");
        menu_travel_record.put("icon", R.mipmap.ic_menu_travel_record);
        listMenu.add(menu_travel_record);

        HashMap menu_electronic_invoice = new HashMap<String, String>();
        menu_electronic_invoice.put("key", "menu_electronic_invoice");
        menu_electronic_invoice.put("name", "电子发票");
        menu_electronic_invoice.put("icon", R.mipmap.ic_menu_electronic_invoice);
        listMenu.add(menu_electronic_invoice);

        HashMap menu_address = new HashMap<String, String>();
        menu_address.put("key", "menu_address");
        menu_address.put("name", "常用地址");
        menu_address.put("icon", R.mipmap.ic_menu_address);
        listMenu.add(menu_address);

        mAdapter.setList(listMenu);

        // The tapped entry is looked up by position in listMenu, the same list handed to the
        // adapter, so positions line up.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (((HashMap)listMenu.get(position)).get("key").toString()) {
                case "menu_point":
                    // The points entry opens nothing; it only shows a toast.
                    showToast(StringUtils.getString(R.string.developing_please_wait));
                    break;

                case "menu_lockage_type":
                    ActivityUtils.startActivity(PassModeActivity.class);
                    break;

                case "menu_pay_way":
                    ((MinePresenter)mPresenter).getPayChannelList();
                    break;

                case "ic_menu_card_bound":
                    ActivityUtils.startActivity(PhysicalCardListActivity.class);
                    break;
                case "menu_travel_record":
                    ActivityUtils.startActivity(TravelBillListActivity.class);
                    break;

                case "menu_electronic_invoice":
                    ActivityUtils.startActivity(MakeInvoiceActivity.class);
                    break;

                case "menu_address":
                    ActivityUtils.startActivity(UsedLocationActivity.class);
                    break;
                default:
                    break;
            }

        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new MinePresenter();
    }


    private void initClick() {
        mBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings needs a login, so logged-out users are sent to LoginActivity instead.
                if (!isLogin()) {
                    ActivityUtils.startActivity(getBaseActivity(), LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(SettingActivity.class);
                }
            }
        });
        mBinding.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(HelperCenterActivity.class);
            }
        });

        // The avatar and the nickname follow the same rule: user info when logged in, login
        // otherwise.
        mBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    ActivityUtils.startActivity(UserInfoActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }

            }
        });

        mBinding.tvNick.setOnClickListener(v -> {
            if (isLogin()) {
                ActivityUtils.startActivity(UserInfoActivity.class);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });

        // Only pull-to-refresh is used. Load-more is off, and onResume turns refresh on or off to
        // match the login state.
        mBinding.rf.setEnableLoadMore(false);
        mBinding.rf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation is ended in dissmissLoading, which the presenter calls
                // when the request completes.
                mPresenter.getUserInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh is enabled only for logged-in users, so a logged-out user cannot pull to fetch
        // user info.
        mBinding.rf.setEnableRefresh(isLogin());
        // Runs on every resume, so the header reflects a login, logout or profile edit made on
        // another screen.
        loadUserInfo();
    }

    @Override
    public void loadData() {
        // Called by MinePresenter after it stores the fetched user with UserUtil.setUser, so
        // loadUserInfo reads the new values.
        loadUserInfo();
    }

    private void loadUserInfo() {
        if (isLogin()) {
            // Shows the nickname when it is non-empty; otherwise it shows the phone number passed
            // through CommonUtil.encryptPhone.
            mBinding.tvNick.setText(!TextUtils.isEmpty(UserUtil.getUserInfo().nickName) ? UserUtil.getUserInfo().nickName : CommonUtil.encryptPhone(UserUtil.getPhoneNo()));
            // The default header image serves as both the placeholder and the error image, and the
            // loaded image is cropped to a circle.
            GlideApp.with(activity).load(UserUtil.getAvatar()).placeholder(R.mipmap.mine_default_header_ic).error(R.mipmap.mine_default_header_ic).apply(GlideOption.opCircleCrop).into(mBinding.ivAvatar);

        } else {
            mBinding.tvNick.setText(StringUtils.getString(R.string.login_and_register));
            // Logged-out header: a fixed login-and-register text and the default avatar, loaded
            // without the circle crop.
            GlideApp.with(activity).load(R.mipmap.mine_default_header_ic).into(mBinding.ivAvatar);
        }
    }

    @Override
    public void dissmissLoading() {
        super.dissmissLoading();
        // Also stops the pull-to-refresh spinner, because the presenter signals the end of
        // getUserInfo through this method.
        mBinding.rf.finishRefresh();
    }
}
