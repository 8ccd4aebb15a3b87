// Stand-in for TitleBar's OnTitleBarListener (library not served); written from the app's calls.
package com.hjq.bar;

/**
 * 标题栏点击监听
 */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
