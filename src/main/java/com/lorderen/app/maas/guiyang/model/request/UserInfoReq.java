/*
 * Nested in LoginReq and FogetPwdReq to identify the client by uid and OS code.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class UserInfoReq {

    public String uid;       //获取uid接口获取
    public String osType;//Andoid:01；IOS:02
}
