package com.lorderen.app.maas.guiyang.model.request;

/**
 * One body serves both password reset and phone change: type picks which one, and scene picks what
 * the verification code is for.
 */
public class CertifyUserRequest {

    //修改登录密码-vertifyCode时必传
    //修改手机号-cardNo,fullName,vertifyCode------type参数 01-resetPwd,02-updatePhone
    public String type;
    public String identityCard;   //身份证号
    public String fullName;       //真实姓名
    public String mobile;         //手机号码
    public String password;       //密码
    public String vertifyCode;    //验证码
    public String scene;          //验证码场景值：01-加载验证码，02-修改密码，03-修改手机号
}
