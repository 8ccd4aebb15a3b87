// Stand-in for XXPermissions (library not served): asks the platform for runtime permissions through a
// headless fragment and reports granted/denied to the callback. Written from the app's calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 权限请求入口：XXPermissions.with(context).permission(..).request(callback)
 */
public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * 是否已全部授予
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(mContext, mPermissions)) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        FragmentActivity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            // 无法弹出系统授权框，按拒绝处理
            callback.onDenied(new ArrayList<>(mPermissions), false);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = mPermissions.toArray(new String[0]);
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (context instanceof Activity) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 无界面的 Fragment，代为向系统申请权限并接收结果
     */
    public static final class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 0x5A;

        String[] mPermissions;
        OnPermissionCallback mCallback;
        private boolean mRequested;

        @Override
        public void onResume() {
            super.onResume();
            if (mPermissions == null) {
                // 进程重建后丢失了回调，直接移除自己
                remove();
                return;
            }
            if (!mRequested) {
                mRequested = true;
                // Every permission goes through the platform's runtime request here; XXPermissions
                // itself sends special permissions such as SYSTEM_ALERT_WINDOW to their settings
                // page instead.
                requestPermissions(mPermissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                (ok ? granted : denied).add(permissions[i]);
            }
            if (permissions.length == 0) {
                // 请求被系统打断，视为全部拒绝
                Collections.addAll(denied, mPermissions);
            }
            boolean never = false;
            for (String permission : denied) {
                // 拒绝后系统不再需要解释说明，即为"不再询问"
                if (!shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                    break;
                }
            }
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            remove();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
