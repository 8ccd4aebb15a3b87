/*
 * Stores and reads one boolean in SPUtils' default store under the key loginToMainAct, which says
 * whether login should lead to the main page; an unset value reads as true.
 */
package com.lorderen.app.maas.guiyang.utils;

import com.blankj.utilcode.util.SPUtils;

public class LoginUtils {

    /**
     * 设置登录后是否跳转到首页
     */
    public static void setLoginToMainAct(boolean loginToMainAct) {
        SPUtils.getInstance().put("loginToMainAct", loginToMainAct);
    }

    /**
     * 判断登录后是否跳转到首页，未设置时默认为true
     */
    public static boolean isLoginToMainAct() {
        return SPUtils.getInstance().getBoolean("loginToMainAct", true);
    }

}
