/*
 * Adapts an RxJava Observer into four overridable hooks and drives a loading dialog on the
 * supplied view. On subscribe, a missing network disposes the request at once, shows a warning
 * toast and jumps straight to httpFinish without ever calling httpBegin. Otherwise the loading
 * dialog is shown if isNeedLoading is set, then httpBegin runs. Each onNext goes to httpSuccess.
 * Both onError and onComplete dismiss the dialog and end in httpFinish, with onError first routing
 * the failure through httpFail.
 */
package com.lorderen.app.maas.guiyang.rxhttp.observer;

import android.text.TextUtils;

import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.rxhttp.exception.CustomCodeException;
import com.blankj.utilcode.util.NetworkUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Defaults to true, so the single-argument constructor always shows the loading dialog.
     */
    private boolean isNeedLoading = true;

    /**
     * Passed to showLoading to decide whether the user can dismiss the dialog.
     */
    private boolean isCancelable = true;

    private AbstractView mView;

    public BaseObserver(AbstractView view) {
        mView = view;
    }

    public BaseObserver(AbstractView view, boolean isNeedLoading) {
        mView = view;
        this.isNeedLoading = isNeedLoading;
    }

    public BaseObserver(AbstractView view, boolean isNeedLoading, boolean isCancelable) {
        mView = view;
        this.isNeedLoading = isNeedLoading;
        this.isCancelable = isCancelable;
    }

    /**
     * 请求订阅
     * 在请求网络之前做一些UI操作
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (!NetworkUtils.isConnected()) { // 无网络时中断请求
            d.dispose();
            mView.showWarnToast("暂无网络");
            httpFinish();
        } else {
            if (isNeedLoading) {
                mView.showLoading(isCancelable);
            }
            httpBegin();
        }
    }

    @Override
    public void onNext(T responseData) {
        httpSuccess(responseData);
    }

    @Override
    public void onError(Throwable e) {
        // 关闭加载框
        mView.dissmissLoading();
        if (e instanceof CustomCodeException) { // 请求服务端错误
            CustomCodeException customCodeException = (CustomCodeException) e;
            httpFail(customCodeException.getErrorCode(), customCodeException.getMessage());
        } else { // 未知错误
            // Non-server failures get code "-1"; a timeout with message "timeout" becomes
            // "请求异常\ntimeout", and an empty message leaves just "请求异常".
            httpFail("-1", TextUtils.isEmpty(e.getMessage()) ? "请求异常" : "请求异常\n" + e.getMessage());
        }
        httpFinish();
    }

    @Override
    public void onComplete() {
        // 关闭加载框
        mView.dissmissLoading();
        httpFinish();
    }

    /**
     * 服务器请求操作之前调用此方法：展示对话框等
     */
    public void httpBegin() {
    }

    /**
     * 服务器请求操作之后调用此方法：展示请求结果
     */
    public void httpSuccess(T t) {
    }

    /**
     * 服务器请求操作之后调用此方法：展示请求结果
     */
    public void httpFail(String errCode, String errMsg) {
        // The default only toasts the message, so subclasses that override this drop the toast
        // unless they call super.
        mView.showToast(errMsg);
    }

    /**
     * 服务器请求完成之后调用此方法：对话框消失等
     */
    public void httpFinish() {
    }
}
