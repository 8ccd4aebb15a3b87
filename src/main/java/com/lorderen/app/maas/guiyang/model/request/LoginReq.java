/*
 * Carries every supported login credential (password, verification code, biometric id, WeChat
 * token, Alipay auth code), chosen by loginType, along with user info, push id and OS type.
 */
package com.lorderen.app.maas.guiyang.model.request;

import java.io.Serializable;

public class LoginReq implements Serializable {

    public String loginType;     //登录方式
    public String mobile;        //手机号码
    public String password;      //密码
    public String vertifyCode;   //验证码
    public String biologyId;     //生物id
    public String wechatAccessToken;
    public String alipayAuthCode; //支付宝授权码

    public UserInfoReq userInfo;

    public String deviceId;//推送id
    public String osType;// 01-Android，02-IOS，03-Harmony
}
