/*
 * Decides which ride-code screen to show. initData asks the presenter for user info, loadData
 * turns the reply into one of four states, and showAuthResult swaps either RideCodeFragment or
 * ActivateRideCodeFragment into the ly_root container of the parent fragment manager. The isAuth
 * flag is shared between that path and onEvent: an AuthSuccess event switches to RideCodeFragment
 * once, and a Login event fetches user info again.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentRideCodeMainBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;
import com.lorderen.app.maas.guiyang.model.response.UserQrcodeResponse;
import com.lorderen.app.maas.guiyang.ui.ridecode.ActivateRideCodeFragment;
import com.lorderen.app.maas.guiyang.ui.ridecode.RideCodeFragment;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateError;
import com.blankj.utilcode.util.FragmentUtils;

public class RideCodeMainFragment extends BaseMVPFragment<RideCodeMainPresenter> implements RideCodeMainContract.View {
    /**
     * 1 未验证
     * 2 未签约
     * 3 正常状态
     * 4 开通状态
     */
    public static final int NOT_NAME_AUTH = 1;
    public static final int NOT_PAY_CHANNEL = 2;
    public static final int HAS_AUTH = 3;
    public static final int NOT_AUTH = 4;
    private FragmentRideCodeMainBinding mBinding;
    private UserInfoResponse data;
    /**
     * 是否已开通，开通则直接显示乘车码界面
     */
    private boolean isAuth;
    /**
     * The last value passed to showAuthResult.
     */
    private int authResult;


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRideCodeMainBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    public void initPresenter() {
        mPresenter = new RideCodeMainPresenter();
    }

    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof EventMessage.AuthSuccess) {
            if (isAuth) {
                //已开通则不执行切换
                return;
            }
            // Set before the delayed post, so a second AuthSuccess within the 100 ms delay returns
            // early instead of posting another replace.
            isAuth = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its manager within the delay. The host may have
                    // saved its state by then (the event comes from a screen above it), so the
                    // replace may lose that state, as FragmentUtils' replace in showAuthResult does.
                    if (!isAdded()) {
                        return;
                    }
                    getParentFragmentManager()
                            .beginTransaction()
                            .replace(R.id.ly_root, new RideCodeFragment())
                            .commitAllowingStateLoss();
                }
            }, 100);
        }
        if (o instanceof EventMessage.Login) {
            // A new login can change every field that loadData checks, so the state is recomputed
            // from a fresh fetch.
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void showQrCode(UserQrcodeResponse rsp) {
    }

    @Override
    public void loadData(UserInfoResponse rsp) {
        data = rsp;
        // The checks run in order, and an enabled code wins over everything else. Example: any
        // status other than 00, isCertificate 1 and an empty defaultPayChannel gives
        // NOT_PAY_CHANNEL; the same with a channel set gives NOT_AUTH.
        if (TextUtils.equals(rsp.qrcodeStatus, "00")) {
            //乘车码状态 00 启用
            showAuthResult(HAS_AUTH);
        } else {
            if (TextUtils.equals(rsp.isCertificate, "0")) {
                showAuthResult(NOT_NAME_AUTH);
            } else {
                if (TextUtils.isEmpty(rsp.defaultPayChannel)) {
                    showAuthResult(NOT_PAY_CHANNEL);
                } else {
                    showAuthResult(NOT_AUTH);
                }
            }
        }

    }

    @Override
    public void loadError(String errMsg) {
        // The error message is not shown; retry repeats the same user-info request.
        showStateViewError(new MultiStateError.OnRetryClickListener() {
            @Override
            public void retry() {
                mPresenter.getUserInfo();
            }
        });
    }

    public void showAuthResult(int result) {
        authResult = result;
        // Only HAS_AUTH sets isAuth to true. Any value outside 1 to 4 leaves isAuth unchanged and
        // so repeats the previous choice.
        if (authResult == NOT_NAME_AUTH) {
            isAuth = false;
        } else if (authResult == NOT_PAY_CHANNEL) {
            isAuth = false;
        } else if (authResult == HAS_AUTH) {
            isAuth = true;
        } else if (authResult == NOT_AUTH) {
            isAuth = false;
        }

        if (isAuth) {
            FragmentUtils.replace(getParentFragmentManager(), RideCodeFragment.newInstance(), R.id.ly_root);
        } else {
            // For the three non-enabled states (1, 2 or 4), the state code is passed to
            // ActivateRideCodeFragment.newInstance.
            FragmentUtils.replace(getParentFragmentManager(), ActivateRideCodeFragment.newInstance(result), R.id.ly_root);
        }
    }
}
