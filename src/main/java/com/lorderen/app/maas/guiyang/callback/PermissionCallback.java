package com.lorderen.app.maas.guiyang.callback;

import android.app.Activity;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Permission request callback. A permanent denial is handled here: the user is offered the app's
 * settings page, where the permission can still be granted.
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (!never) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseMVCActivity) {
            ((BaseMVCActivity) activity).showPermissionsOpenDialog("该操作需要的权限已被拒绝，是否去设置中打开权限");
        } else {
            PermissionUtils.launchAppDetailsSettings();
        }
    }
}
