package com.lorderen.app.maas.guiyang.callback;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限请求回调基类。子类实现 onGranted；被永久拒绝（不再询问）时提示并跳转到应用详情设置页，由用户手动开启。
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    /**
     * A denial that can still be asked again does nothing here; subclasses report it themselves.
     */
    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            ToastUtils.showShort("权限已被永久拒绝，请在设置中手动开启");
            AppUtils.launchAppDetailsSettings();
        }
    }
}
