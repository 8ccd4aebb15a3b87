// Stand-in for XXPermissions' Permission constants (library not served); written from the app's calls.
package com.hjq.permissions;

import android.Manifest;

/**
 * 权限名常量
 */
public final class Permission {

    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {
    }
}
