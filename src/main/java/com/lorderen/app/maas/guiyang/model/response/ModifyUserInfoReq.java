/*
 * Plain data holder of profile fields such as avatar, birthday, mobile, password and vertifyCode,
 * with a nested UserInfoDTO for osType and uid.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class ModifyUserInfoReq {

    public String accessKey;
    public String avatar;
    public String birthday;
    public String gender;
    public String mobile;
    public String nickName;
    public String password;
    public String scene;
    public UserInfoDTO userInfo;
    public String vertifyCode;

    public static class UserInfoDTO {

        public String osType;
        public String uid;
    }
}
