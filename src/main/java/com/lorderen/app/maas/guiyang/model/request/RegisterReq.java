/*
 * Registers a user with a mobile number, password and verification code, plus tracking channel,
 * channel code, push id and OS type; the class is Serializable.
 */
package com.lorderen.app.maas.guiyang.model.request;

import java.io.Serializable;

public class RegisterReq implements Serializable {

    public String mobile;       //手机号码
    public String password;      //密码
    public String code;          //验证码
    public String channel;  //埋点数据
    public String outChannelId;   //渠道编码
    public String deviceId;//推送id
    public String osType;// 01-Android，02-IOS，03-Harmony
}
