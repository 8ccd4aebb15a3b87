/*
 * Calls the user API against StubServer and checks how the token and errors flow through. A plain
 * Application is configured, so setUp initialises utilcode, starts the server, sets Url.baseUrl
 * and calls RxHttpManager.init itself. One test registers with an AES-encrypted mobile and shows
 * that the profile needs the saved token. The other passes BaseObserver a proxy view to record the
 * loading and toast calls it makes for a server error and for a failed connection.
 */
package com.lorderen.app.maas.guiyang.rxhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.model.request.RegisterReq;
import com.lorderen.app.maas.guiyang.model.response.TokenResp;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_User;
import com.lorderen.app.maas.guiyang.rxhttp.exception.CustomCodeException;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Requests reach the backend stand-in at Url.baseUrl, with the mobile under Common.AESKey and the saved token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkTest {

    @Before
    public void setUp() {
        // as utilcode's own provider does at app start
        Utils.init(RuntimeEnvironment.getApplication());
        // Each test gets a new server address in Url.baseUrl.
        Url.baseUrl = StubServer.start();
        RxHttpManager.init();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void registeredUserReadsProfileOnlyWithSavedToken() {
        String phone = "13900000001";
        API_User api = HttpWrapper.getInstance().getApi_user();
        String mobile = AesUtil.encrypt(Common.AESKey, phone);
        // blockingFirst waits for the server's answer, so the SMS code can already be read in the
        // next step.
        api.sendSms(mobile, "", Common.SmsType.REGISTER).blockingFirst();

        RegisterReq req = new RegisterReq();
        req.mobile = mobile;
        // the server decrypted the mobile: its SMS gateway sent the code to the plain number
        req.code = StubServer.lastSmsCode(phone);
        req.password = AesUtil.encrypt(Common.AESKey, "abc12345");
        // The token is kept in a local for now; the profile call only sees it after setAuthToken.
        TokenResp token = api.register(req).blockingFirst();

        // With an empty token, the profile call must fail.
        UserUtil.setAuthToken("");
        try {
            api.getUserInfo().blockingFirst();
            fail("profile without token");
        } catch (RuntimeException e) {
            // blockingFirst wraps a checked exception in a RuntimeException, so the server's code
            // is read from the cause.
            assertEquals("10401", ((CustomCodeException) e.getCause()).getErrorCode());
        }
        UserUtil.setAuthToken(token.authToken);
        UserUtil.setUser(api.getUserInfo().blockingFirst());
        // The phone read back equals the plain number, so the profile returns the mobile
        // decrypted.
        assertEquals(phone, UserUtil.getPhoneNo());
    }

    @Test
    public void baseObserverHandsServerErrorsAndOtherFailuresToHttpFail() {
        List<String> shown = new ArrayList<>();
        // Every AbstractView call is recorded as its method name plus its arguments, and null is
        // returned.
        AbstractView view = (AbstractView) Proxy.newProxyInstance(AbstractView.class.getClassLoader(),
                new Class<?>[]{AbstractView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        List<String> fails = new ArrayList<>();
        // Calls super so the default handling, including the toast, still runs, and records each
        // error code.
        BaseObserver<UserResponse> observer = new BaseObserver<UserResponse>(view) {
            @Override
            public void httpFail(String errCode, String errMsg) {
                super.httpFail(errCode, errMsg);
                fails.add(errCode);
            }
        };
        UserUtil.setAuthToken("");
        HttpWrapper.getInstance().getApi_user().getUserInfo().blockingSubscribe(observer);
        // Loading shown, then dismissed, then the toast for the 10401 code.
        assertEquals(Arrays.asList("showLoading[true]", "dissmissLoading", "showToast[登录已失效，请重新登录]"), shown);

        // With the server stopped, the second request fails at the connection and reaches httpFail
        // as -1.
        StubServer.stop();
        shown.clear();
        HttpWrapper.getInstance().getApi_user().getUserInfo().blockingSubscribe(observer);
        // fails keeps entries from both calls: 10401 first, then -1.
        assertEquals(Arrays.asList("10401", "-1"), fails);
        assertTrue(shown.get(2), shown.get(2).startsWith("showToast[请求异常\n"));
    }
}
