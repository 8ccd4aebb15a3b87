package com.lorderen.app.maas.guiyang.base.presenter;

import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;

/**
 * Base presenter: holds the attached view (null once detached) and the request wrapper.
 */
public class BasePresenter<V extends AbstractView> implements AbstractPresenter<V> {

    protected V mView;

    protected HttpWrapper rpc = HttpWrapper.getInstance();

    @Override
    public void attachView(V v) {
        this.mView = v;
    }

    @Override
    public void detachView() {
        // 异步回调里先判空 mView 再使用
        this.mView = null;
    }
}
