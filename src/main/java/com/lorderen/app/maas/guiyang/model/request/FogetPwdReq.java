/*
 * Resets a password from a mobile number, verification code and new password, with user info
 * attached; the class is Serializable.
 */
package com.lorderen.app.maas.guiyang.model.request;

import java.io.Serializable;

public class FogetPwdReq implements Serializable {

    public String mobile;       //手机号
    public String vertifyCode;  //验证码
    public String password;     //密码

    public UserInfoReq userInfo;
}
