/*
 * Shows the ride-code activation screen and decides what its activate button does from an int
 * status given at creation. newInstance stores the status in the arguments bundle, and initView
 * reads it back and styles the title bar under a transparent status bar. The click handler then
 * sends the user to real-name verification or to payment-channel setup, or asks the presenter to
 * open the online code.
 */
package com.lorderen.app.maas.guiyang.ui.ridecode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentActivateRideCodeBinding;
import com.lorderen.app.maas.guiyang.ui.login.NameAuthActivity;
import com.lorderen.app.maas.guiyang.ui.ridecode.mvp.ActivateRideCodeFragmentContract;
import com.lorderen.app.maas.guiyang.ui.ridecode.mvp.ActivateRideCodeFragmentPresenter;
import com.lorderen.app.maas.guiyang.ui.wallet.PaymentChannelActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;

public class ActivateRideCodeFragment extends BaseMVPFragment<ActivateRideCodeFragmentPresenter>
        implements ActivateRideCodeFragmentContract.View {

    private FragmentActivateRideCodeBinding mBinding;

    private int result;

    /**
     * Create instances through this factory: initView reads "result" from the arguments, and a
     * fragment built without arguments would have a null bundle there.
     */
    public static ActivateRideCodeFragment newInstance(int result) {
        ActivateRideCodeFragment fragment = new ActivateRideCodeFragment();
        Bundle args = new Bundle();
        args.putInt("result", result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentActivateRideCodeBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // getInt returns 0 when the key is absent, and no branch of the click handler handles 0,
        // so the button would then do nothing.
        result = getArguments().getInt("result");
        setStatusBarColor(ColorUtils.getColor(R.color.transparent), true);
        // 状态栏高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The status bar is made transparent just above, so the title bar gets a top margin equal
        // to the status bar height to sit just below it rather than underneath it.
        FrameLayout.LayoutParams titleBarParams = (FrameLayout.LayoutParams) mBinding.includeTitleBar.titleBar.getLayoutParams();
        titleBarParams.topMargin = statusBarHeight;
        mBinding.includeTitleBar.titleBar.setLayoutParams(titleBarParams);
        mBinding.includeTitleBar.titleBar.setLeftTitle("乘车码");
        mBinding.includeTitleBar.titleBar.getLeftView().setTextColor(ColorUtils.getColor(R.color.white));
        mBinding.includeTitleBar.titleBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        //激活线上乘车码
        mBinding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未实名认证
                if (result == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("resultType", "REAL_NAME_RIDE_CODE");
                    ActivityUtils.startActivity(bundle, NameAuthActivity.class);
                } else if (result == 2) {//未添加绑卡信息
                    ActivityUtils.startActivity(PaymentChannelActivity.class);
                } else if (result == 4) {
                    mPresenter.userQrcodeOpen();
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter = new ActivateRideCodeFragmentPresenter();
    }
}
