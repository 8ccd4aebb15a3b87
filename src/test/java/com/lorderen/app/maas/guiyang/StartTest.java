package com.lorderen.app.maas.guiyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.maas.guiyang.rxhttp.Url;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The start job: privacy consent on the first launch, the main screen with the server's home feed, the saved splash ad. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() throws Exception {
        // A fresh install: utilcode keeps its SharedPreferences across the app instances of one JVM.
        SPUtils.getInstance().clear();
        AppHost.startProviders();
        Url.baseUrl = StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void firstLaunchAgreesThenMainShowsHomeFeedAndNextLaunchShowsTheSavedAd() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        tap(privacy.findViewById(R.id.btn_agree));
        assertTrue(SPUtils.getInstance().getBoolean("PrivacyIsAgree"));

        // The 3-second countdown leads to the main screen.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        TextView notice = main.findViewById(R.id.tv_notice);
        waitFor(() -> notice.getText().length() > 0);
        assertEquals("春节期间地铁延长运营时间至23:30", notice.getText().toString());
        assertTrue(notice.isShown());
        waitFor(() -> !SPUtils.getInstance().getString("sp_open_advert").isEmpty());
        // Logged out, the Travel tab opens the login screen instead.
        tap(main.findViewById(R.id.ll_icon2));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The next launch shows the ad MainPresenter saved from the server, with its skip countdown.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_ad).getVisibility());
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_jump)).getText().toString().contains("3"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_jump).getVisibility());
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        tap(privacy.findViewById(R.id.btn_disagree));
        assertTrue(splash.isFinishing());
        assertTrue(!SPUtils.getInstance().getBoolean("PrivacyIsAgree"));
    }

    /** Lets the app's background work (timers, HTTP) finish and its results reach the main thread; the main
     *  thread's clock moves on with it, so delayed posts run too. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
