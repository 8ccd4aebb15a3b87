package com.lorderen.app.maas.guiyang.base.activity;

import android.os.Bundle;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;

/**
 * MVC base activity plus a presenter: created by initPresenter and attached before
 * initView/initData run, detached and dropped on destroy.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseMVCActivity {

    protected P mPresenter;

    public abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs initView/initData, which already use the presenter
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }
}
