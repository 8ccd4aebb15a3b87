package com.lorderen.app.maas.guiyang.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.lorderen.app.maas.guiyang.AppHost;
import com.lorderen.app.maas.guiyang.BDApplication;
import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.model.request.RegisterReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.Url;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_User;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;

import org.robolectric.RuntimeEnvironment;

/** What the job tests share: an app whose user agreed to the privacy dialog, against the server stand-in. */
final class JobSetup {

    /** A fresh install after the privacy consent: the SDKs start as the splash screen starts them. */
    static void agreedStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // utilcode and DialogX keep the JVM's first Application (and its screens): follow this test's.
        Utils.init(app);
        DialogX.init(app);
        SPUtils.getInstance().clear();
        AppHost.startProviders();
        Url.baseUrl = StubServer.start();
        SPUtils.getInstance().put("PrivacyIsAgree", true);
        ((BDApplication) app).initSDK();
    }

    /** A registered user with the token the server issued, as the app's register screen leaves it. */
    static void logIn(String phone) {
        API_User api = HttpWrapper.getInstance().getApi_user();
        String mobile = AesUtil.encrypt(Common.AESKey, phone);
        api.sendSms(mobile, "", Common.SmsType.REGISTER).blockingFirst();
        RegisterReq req = new RegisterReq();
        req.mobile = mobile;
        req.code = StubServer.lastSmsCode(phone);
        req.password = AesUtil.encrypt(Common.AESKey, "abc12345");
        UserUtil.setAuthToken(api.register(req).blockingFirst().authToken);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
