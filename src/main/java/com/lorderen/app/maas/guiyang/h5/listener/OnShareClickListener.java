/*
 * Single-method callback invoked when a share action is triggered.
 */
package com.lorderen.app.maas.guiyang.h5.listener;

/**
 * 分享按钮监听
 */
public interface OnShareClickListener {
    void share();
}
