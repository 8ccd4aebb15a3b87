/*
 * Declares what a screen offers to the code that drives it. It covers a loading indicator and
 * toasts for success, failure, warning and plain messages. It covers confirm and alert dialogs
 * wired with DialogX button listeners, and a multi-state content area that switches between
 * loading, error, empty, no-network and success. It also returns its host as a BaseMVCActivity and
 * reports network connectivity, so callers can check before requesting data. Shorter overloads sit
 * beside fuller ones, and the interface fixes no defaults for the omitted arguments.
 */
package com.lorderen.app.maas.guiyang.base.view;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateEmpty;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateError;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateNoNetWork;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public interface AbstractView {

    void showLoading();

    void showLoading(boolean cancelable);

    /**
     * Counterpart to both showLoading overloads; the spelling dissmiss is part of the contract, so
     * implementers must match it exactly.
     */
    void dissmissLoading();

    void showSuccessToast(String msg);

    void showFailToast(String msg);

    void showWarnToast(String msg);

    void showPermissionsOpenDialog(String msg);

    void showToast(int gravity, String msg);

    void showToast(String msg);

    BaseMVCActivity getBaseActivity();

    boolean networkIsConnected();

    void showMessageDialog(String title, String msg, String okText, OnDialogButtonClickListener onOk, String cancelText, OnDialogButtonClickListener onCancel);

    void showMessageDialog(String title, String msg, String okText, OnDialogButtonClickListener onOk, String cancelText, OnDialogButtonClickListener onCancel, boolean cancelable);

    void showAlert(String msg);

    void showAlert(String title, String okText);

    void showAlert(String title, String msg, String okText);

    void showAlert(String title, String msg, String okText, OnDialogButtonClickListener onOk);

    void showAlert(String title, String msg, String okText, boolean cancelable);

    void showAlert(String title, String msg, String okText, OnDialogButtonClickListener onOk, boolean cancelable);

    void showStateViewLoading();

    void showStateViewLoading(String msg);

    /**
     * The error, empty and no-network overloads each take that widget's own OnRetryClickListener
     * type, so a retry handler for one state cannot be passed to another.
     */
    void showStateViewError(MultiStateError.OnRetryClickListener onRetryClickListener);

    void showStateViewError(MultiStateError.OnRetryClickListener onRetryClickListener, boolean cancelable);

    void showStateViewEmpty(MultiStateEmpty.OnRetryClickListener onRetryClickListener);

    void showStateViewEmpty(MultiStateEmpty.OnRetryClickListener onRetryClickListener, boolean cancelable);

    void showStateViewNoNetWork(MultiStateNoNetWork.OnRetryClickListener onRetryClickListener);

    void showStateViewNoNetWork(MultiStateNoNetWork.OnRetryClickListener onRetryClickListener, boolean cancelable);

    void showStateViewSuccess();
}
