package com.lorderen.app.maas.guiyang.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public final class JobSetup {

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

    /**
     * A finger's tap: the view is shown, enabled and has a size; scrolled to as a finger scrolls, its centre lies
     * inside its window. Then it is clicked.
     */
    public static void tap(View view) {
        reach(view);
        view.performClick();
    }

    /** Types into an input that a finger can reach (as {@link #tap}). */
    public static void type(View input, CharSequence text) {
        reach(input);
        ((TextView) input).setText(text);
    }

    private static void reach(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " is enabled", view.isEnabled());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect visible = new Rect();
        assertTrue(name + " lies inside its window", view.getGlobalVisibleRect(visible)
                && visible.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
