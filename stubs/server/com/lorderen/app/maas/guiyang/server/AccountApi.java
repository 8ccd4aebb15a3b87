/*
 * Registers the account routes on StubServer; each mobile and password arrives encrypted, is
 * decrypted and checked by mobile() and password(), and users are kept in the server's users map
 * keyed by mobile number. Login accepts SMS, PWD or FINGER, and token() records a biology id of
 * the form mobile_deviceId that a later FINGER login has to present. certifyUser issues an access
 * key that certified() removes on first use, so each key serves one updateMobile or updatePwd
 * call, and it is spent even when a later check in that call fails. Both updates then drop every
 * login token of the user, and a mobile change also clears the fingerprint ids. The profile
 * returns the ID card masked by mask() and the mobile encrypted.
 */
package com.lorderen.app.maas.guiyang.server;

// Stands in for the app's backend: accounts, SMS gateway, login, profile and identity checks.

import com.lorderen.app.maas.guiyang.server.StubServer.Fail;
import com.lorderen.app.maas.guiyang.server.StubServer.Req;
import com.lorderen.app.maas.guiyang.server.StubServer.User;

import java.util.UUID;

import static com.lorderen.app.maas.guiyang.server.StubServer.map;

/**
 * 账号：/user、/sms、/certify
 */
class AccountApi {

    /** The key utils/UserUtil reads the profile's fullMobile with (the phone kept at rest in the app). */
    static final String FULL_MOBILE_KEY = "PLACEHOLDER_KEY_";

    static void register(StubServer s) {
        s.on("/user/checkMobileRegister", false, r -> map("registered", s.users.containsKey(mobile(r, "mobile"))));

        s.on("/sms/sendSms", false, r -> {
            String mobile = mobile(r, "mobile");
            String type = r.need("smsType");
            boolean registered = s.users.containsKey(mobile);
            if ("REGISTER".equals(type) && registered) {
                throw new Fail("20004", "该手机号已注册");
            }
            if (("SMS_LOGIN".equals(type) || "RESET_PWD".equals(type) || "CERTIFY".equals(type)) && !registered) {
                throw new Fail("20003", "该手机号未注册");
            }
            if ("CHANGE_MOBILE".equals(type) && registered && r.user != null && !mobile.equals(r.user.mobile)) {
                throw new Fail("20004", "该手机号已注册");
            }
            s.sendSms(mobile);
            return "验证码已发送";
        });

        s.on("/user/register", false, r -> {
            String mobile = mobile(r, "mobile");
            String password = password(r);
            if (s.users.containsKey(mobile)) {
                throw new Fail("20004", "该手机号已注册");
            }
            s.checkSms(mobile, r.str("code"));
            User user = new User();
            user.uid = "U" + s.nextId();
            user.mobile = mobile;
            user.password = password;
            user.nickName = "用户" + mobile.substring(7);
            s.users.put(mobile, user);
            return token(s, user, r);
        });

        s.on("/user/loginApp", false, r -> {
            String type = r.need("loginType");
            String mobile = mobile(r, "mobile");
            User user = s.users.get(mobile);
            if (user == null) {
                throw new Fail("20003", "该手机号未注册");
            }
            switch (type) {
                case "SMS":
                    s.checkSms(mobile, r.str("vertifyCode"));
                    break;
                case "PWD":
                    if (!password(r).equals(user.password)) {
                        throw new Fail("20002", "密码错误");
                    }
                    break;
                case "FINGER":
                    // 指纹只认此前在本机用短信或密码登录过的手机号（生物 id = 手机号_设备号）
                    if (!user.biologyIds.contains(r.need("biologyId"))) {
                        throw new Fail("20005", "指纹未开通，请先使用验证码或密码登录");
                    }
                    break;
                default:
                    throw new Fail("10001", "不支持的登录方式");
            }
            return token(s, user, r);
        });

        s.on("/user/getUserInfo", true, r -> {
            User u = r.user;
            return map("nickName", u.nickName, "uid", u.uid, "userCoinCount", 0, "realName", u.realName,
                    "avatar", u.avatar, "identityCard", mask(u.identityCard), "gender", u.gender,
                    "fullName", u.fullName, "birthday", u.birthday, "fullMobile", StubServer.encrypt(u.mobile, FULL_MOBILE_KEY));
        });

        s.on("/user/forgetPassword", false, r -> {
            String mobile = mobile(r, "mobile");
            String password = password(r);
            User user = s.users.get(mobile);
            if (user == null) {
                return map("success", false);
            }
            s.checkSms(mobile, r.str("vertifyCode"));
            user.password = password;
            return map("success", true);
        });

        s.on("/user/modifyUserInfo", true, r -> {
            User u = r.user;
            String nickName = r.str("nickName");
            if (nickName != null) {
                if (nickName.trim().isEmpty() || nickName.length() > 20) {
                    throw new Fail("10001", "昵称需为1-20个字符");
                }
                u.nickName = nickName.trim();
            }
            if (r.str("gender") != null) u.gender = r.str("gender");
            if (r.str("birthday") != null) u.birthday = r.str("birthday");
            if (r.str("avatar") != null) u.avatar = r.str("avatar");
            return "修改成功";
        });

        s.on("/user/modifyUserAvatar", true, r -> {
            r.user.avatar = s.saveImage(r.need("picBase64Str"));
            return r.user.avatar;
        });

        s.on("/certify/certifyUser", false, r -> {
            String mobile = mobile(r, "mobile");
            User user = s.users.get(mobile);
            if (user == null) {
                throw new Fail("20003", "该手机号未注册");
            }
            if (r.user != null && r.user != user) {
                throw new Fail("20006", "请使用当前账号的手机号验证");
            }
            if ("PWD".equals(r.str("type"))) {
                if (!password(r).equals(user.password)) {
                    throw new Fail("20002", "密码错误");
                }
            } else if ("SMS".equals(r.str("type"))) {
                s.checkSms(mobile, r.str("vertifyCode"));
            } else {
                throw new Fail("10001", "不支持的验证方式");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            s.accessKeys.put(key, user);
            return map("accessKey", key);
        });

        s.on("/certify/updateMobile", false, r -> {
            User user = certified(s, r);
            String mobile = mobile(r, "mobile");
            if (s.users.containsKey(mobile)) {
                throw new Fail("20004", "该手机号已注册");
            }
            s.checkSms(mobile, r.str("vertifyCode"));
            s.users.remove(user.mobile);
            user.mobile = mobile;
            user.biologyIds.clear();
            s.users.put(mobile, user);
            logout(s, user);
            return "手机号修改成功";
        });

        s.on("/certify/updatePwd", false, r -> {
            User user = certified(s, r);
            user.password = password(r);
            logout(s, user);
            return "密码修改成功";
        });
    }

    /** 解密并校验手机号 */
    static String mobile(Req r, String key) {
        String mobile = StubServer.decrypt(r.need(key), "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("10002", "手机号格式错误");
        }
        return mobile;
    }

    private static String password(Req r) {
        String password = StubServer.decrypt(r.need("password"), "密码");
        if (password.length() < 8 || password.length() > 20) {
            throw new Fail("10002", "密码需为8-20位");
        }
        return password;
    }

    private static Object token(StubServer s, User user, Req r) {
        String deviceId = r.str("deviceId");
        String biologyId = user.mobile + "_" + deviceId;
        if (deviceId != null && !user.biologyIds.contains(biologyId)) {
            user.biologyIds.add(biologyId);
        }
        return map("authToken", s.login(user), "hasBindMobile", true, "initPwd", user.password == null ? "1" : "0");
    }

    private static User certified(StubServer s, Req r) {
        User user = s.accessKeys.remove(r.need("accessKey"));
        if (user == null) {
            throw new Fail("20007", "身份验证已失效，请重新验证");
        }
        return user;
    }

    private static void logout(StubServer s, User user) {
        s.tokens.values().removeIf(u -> u == user);
    }

    static String mask(String idCard) {
        return idCard == null || idCard.length() < 8 ? idCard
                : idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4);
    }
}
