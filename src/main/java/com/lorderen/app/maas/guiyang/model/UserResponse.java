/*
 * Serializable user profile. gender is a string that defaults to "1"; realName is a boolean flag.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;

public class UserResponse implements Serializable {
    public String nickName;
    public String uid;
    public int userCoinCount;
    public boolean realName;
    public String avatar;
    public String identityCard;
    public String gender="1";//用户性别,1：男 0:女
    public String fullName;
    public String birthday;
    public String fullMobile;
}
