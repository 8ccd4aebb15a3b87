package com.lorderen.app.maas.guiyang.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;

/**
 * MVC base fragment plus a presenter: created and attached in onCreate (initView/initData run in
 * the first onResume), detached and dropped on destroy.
 */
public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseMVCFragment {

    protected P mPresenter;

    public abstract void initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }
}
