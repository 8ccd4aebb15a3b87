/*
 * Wraps the user, SMS and certification endpoints as RxHttp POST-JSON calls, each returning an
 * Observable of the decoded response type. Most methods serialize a request object with Gson and
 * merge its top-level keys into the JSON body. checkMobileRegister and sendSms add their fields
 * one by one instead.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.model.request.CertifyUserRequest;
import com.lorderen.app.maas.guiyang.model.request.FogetPwdReq;
import com.lorderen.app.maas.guiyang.model.request.LoginReq;
import com.lorderen.app.maas.guiyang.model.request.RegisterReq;
import com.lorderen.app.maas.guiyang.model.request.UserInfoReq;
import com.lorderen.app.maas.guiyang.model.response.CertifyResponse;
import com.lorderen.app.maas.guiyang.model.response.CheckRegisterResp;
import com.lorderen.app.maas.guiyang.model.response.ModifyUserInfoReq;
import com.lorderen.app.maas.guiyang.model.response.ResultResp;
import com.lorderen.app.maas.guiyang.model.response.TokenResp;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import rxhttp.wrapper.param.RxHttp;

public class API_User {


    /**
     * Sends a body with a single "mobile" key and expects a CheckRegisterResp.
     */
    public Observable<CheckRegisterResp> checkMobileRegister(String mobile) {
        return RxHttp.postJson("/user/checkMobileRegister")
                .add("mobile", mobile)
                .asBaseResponse(CheckRegisterResp.class);
    }

    /**
     * All three arguments become top-level body keys. The String result type lets the server's
     * message stand in when no data object is returned.
     */
    public Observable<String> sendSms(String mobile, String area, String smsType) {
        return RxHttp.postJson("/sms/sendSms")
                .add("mobile", mobile)
                .add("area", area)
                .add("smsType", smsType)
                .asBaseResponse(String.class);
    }

    public Observable<TokenResp> register(RegisterReq req) {
        return RxHttp.postJson("/user/register")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(TokenResp.class);
    }

    public Observable<UserResponse> getUserInfo() {
        UserInfoReq req = new UserInfoReq();
        // uid is set to an empty string rather than left null, because Gson skips null fields by
        // default and the key would then be missing from the body.
        req.osType = "ANDROID";
        req.uid = "";
        return RxHttp.postJson("/user/getUserInfo")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(UserResponse.class);
    }

    public Observable<TokenResp> login(LoginReq req) {
        return RxHttp.postJson("/user/loginApp")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(TokenResp.class);
    }

    public Observable<ResultResp> forgetPwd(FogetPwdReq req) {
        return RxHttp.postJson("/user/forgetPassword")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(ResultResp.class);
    }

    public Observable<String> modifyUserInfo(ModifyUserInfoReq req) {
        return RxHttp.postJson("/user/modifyUserInfo")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(String.class);
    }

    public Observable<CertifyResponse> certifyUser(CertifyUserRequest req) {
        return RxHttp.postJson("/certify/certifyUser")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(CertifyResponse.class);
    }

    /**
     * Reuses ModifyUserInfoReq but targets the certify path, so only the fields filled by the
     * caller reach the server.
     */
    public Observable<String> updateMobile(ModifyUserInfoReq req) {
        return RxHttp.postJson("/certify/updateMobile")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(String.class);
    }

    /**
     * Same request shape as updateMobile, posted to the password endpoint.
     */
    public Observable<String> updatePwd(ModifyUserInfoReq req) {
        return RxHttp.postJson("/certify/updatePwd")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(String.class);
    }
}
