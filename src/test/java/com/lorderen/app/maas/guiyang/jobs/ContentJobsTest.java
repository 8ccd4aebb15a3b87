/*
 * Drives the home, news, scanner, help-centre, feedback, agreement, WeChat-entry and debug screens
 * under Robolectric against the StubServer. setUp accepts the agreement and grants location and
 * camera, but it does not log in. Only the feedback tests that call JobSetup.logIn act as a user,
 * and the logged-out feedback test depends on that. Each screen is built from the intent the
 * previous one started (JobSetup.nextStarted), waitFor polls for asynchronous content, and
 * CardJobsTest.find is reused for text lookup. The scanner test registers an EventBus subscriber
 * and unregisters it in finally. The paging test points the global Url.baseUrl elsewhere for one
 * load and then sets it back.
 */
package com.lorderen.app.maas.guiyang.jobs;

import static com.lorderen.app.maas.guiyang.StartTest.waitFor;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.tap;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.lorderen.app.maas.guiyang.h5.NewsDetailH5Activity;
import com.lorderen.app.maas.guiyang.h5.dsbridge.BSWebView;
import com.lorderen.app.maas.guiyang.model.request.FeedbackReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.Url;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.test.TestMainActivity;
import com.lorderen.app.maas.guiyang.ui.feedback.FeedbackActivity;
import com.lorderen.app.maas.guiyang.ui.feedback.FeedbackRecordActivity;
import com.lorderen.app.maas.guiyang.ui.feedback.FeedbackRecordDetailActivity;
import com.lorderen.app.maas.guiyang.ui.helper.HelperCenterActivity;
import com.lorderen.app.maas.guiyang.ui.helper.guide.RidingGuideActivity;
import com.lorderen.app.maas.guiyang.ui.news.NewsListActivity;
import com.lorderen.app.maas.guiyang.ui.setting.AgreementDetailActivity;
import com.lorderen.app.maas.guiyang.ui.setting.AgreementListActivity;
import com.lorderen.app.maas.guiyang.widget.scanqrcode.ScanQrCodeActivity;
import com.lorderen.app.maas.guiyang.wxapi.WXEntryActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import tech.linjiang.pandora.Pandora;
import tech.linjiang.pandora.function.IFunc;

/** Home, news, scan; help centre, feedback, agreements; WeChat's result screen; the debug screen (jobs F, J, L2, M). */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @Before
    public void setUp() throws Exception {
        JobSetup.agreedStart();
        // Permissions are granted before any activity is built; the scanner test adds storage
        // permissions later, just before it opens the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void homeShowsWeatherAndLatestNewsWhichOpensInH5() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TextView weather = main.findViewById(R.id.tv_weather_info);
        // Weather arrives asynchronously, so the test waits for any text before comparing it.
        waitFor(() -> weather.getText().length() > 0);
        // The live weather of the district the location reports.
        assertEquals("18℃·多云", weather.getText().toString());
        assertEquals("观山湖区", ((TextView) main.findViewById(R.id.tv_weather_location)).getText().toString());
        // The quick menu's tiles carry the menu's subName under their title.
        waitFor(() -> CardJobsTest.find(main, "一键规划") != null);

        RecyclerView latest = main.findViewById(R.id.rv_latest_info);
        // Waiting for more than one row ensures the first row has been bound before its title is
        // read.
        waitFor(() -> latest.getChildCount() > 1);
        assertEquals("贵阳地铁3号线开通运营", ((TextView) latest.getChildAt(0).findViewById(R.id.title)).getText().toString());
        tap(latest.getChildAt(0));
        Intent h5 = JobSetup.nextStarted();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(Url.baseUrl + "files/news_1.html", h5.getStringExtra(H5Activity.INTENT_KEY_URL));
        // Recreated (a turn of the screen), the page still loads the news with its title bar.
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class, h5).setup().recreate();
        // The web view is added at runtime as the first child of the flWebView container, so it is
        // reached by position.
        BSWebView web = (BSWebView) ((ViewGroup) page.get().findViewById(R.id.flWebView)).getChildAt(0);
        assertEquals(Url.baseUrl + "files/news_1.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.rlTitleBar).getVisibility());

        tap(main.findViewById(R.id.tv_more_info));
        assertEquals(NewsListActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
    }

    @Test
    public void newsListShowsEachCategoryAndOpensTheArticleWithTheBridge() throws Exception {
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class).setup().visible().get();
        // The category tabs come first, then each tab's page loads its list.
        waitFor(() -> list.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() > 0);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first tab holds only its category's news: the bus notice is under "通知公告".
        StringBuilder titles = new StringBuilder();
        // Joins every visible title with a trailing ";", so two rows give "A;B;" and the whole
        // list is compared as one string.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_news_title)).getText()).append(';');
        }
        assertEquals("贵阳地铁3号线开通运营;电单车文明停放倡议;", titles.toString());

        tap(rows.getChildAt(0));
        Intent detail = JobSetup.nextStarted();
        assertEquals(NewsDetailH5Activity.class.getName(), detail.getComponent().getClassName());
        NewsDetailH5Activity page = Robolectric.buildActivity(NewsDetailH5Activity.class, detail).setup().visible().get();
        BSWebView web = (BSWebView) ((android.view.ViewGroup) page.findViewById(R.id.flWebView)).getChildAt(0);
        assertEquals(Url.baseUrl + "files/news_1.html", shadowOf(web).getLastLoadedUrl());
        // The article page registers a JavaScript interface under BRIDGE_NAME; its presence is
        // what the test calls the bridge.
        assertNotNull(shadowOf(web).getJavascriptInterface(BSWebView.BRIDGE_NAME));
        // The title bar's share icon opens the share sheet with the article's QR code.
        tap(page.findViewById(R.id.ivTitleBarMore));
        waitFor(() -> page.findViewById(R.id.iv_qrcode) != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as on a device
    public void homeScanOpensTheScannerWithItsTip() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main.findViewById(R.id.iv_scan));
        Intent scan = JobSetup.nextStarted();
        assertEquals(ScanQrCodeActivity.class.getName(), scan.getComponent().getClassName());
        ScanQrCodeActivity screen = Robolectric.buildActivity(ScanQrCodeActivity.class, scan).setup().visible().get();
        assertEquals("请对准二维码距离5cm扫描",
                ((cn.bingoogolapple.qrcode.zxing.ZXingView) screen.findViewById(R.id.zxingview)).getScanBoxView().getTipText());

        // A QR picture picked from the album is decoded and handed on with the scan type, then the scanner closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScanResults results = new ScanResults();
        EventBus.getDefault().register(results);
        try {
            // PictureSelector ignores a tap within 600 ms of the device's boot clock (which starts at 0 here).
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            JobSetup.tap(CardJobsTest.find(screen, "相册"));
            // The listener is set once the album picker has opened; the test waits for it because
            // it then calls the listener directly.
            waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
            File picture = new File(screen.getCacheDir(), "qrcode.png");
            // Encodes the expected content into a 240×240 QR matrix. Each module is drawn black
            // (0) when the matrix bit is set and white (0xFFFFFF) otherwise, and the image is
            // written as PNG.
            BitMatrix matrix = new QRCodeWriter().encode("GYMAAS-XB0001", BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ImageIO.write(image, "png", picture);
            LocalMedia media = new LocalMedia();
            // Only the compressed path is filled in, and the scanner decodes the picture from that
            // path.
            media.setCompressPath(picture.getPath());
            // Calls the listener the picker would call, with a mutable ArrayList holding the one
            // picture.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
            // The scanner finishes after decoding and posting the result, so the event has been
            // delivered by the time the content is checked.
            waitFor(screen::isFinishing);
            assertEquals("GYMAAS-XB0001", results.content);
        } finally {
            EventBus.getDefault().unregister(results);
        }
    }

    /** What the screen that opened the scanner receives. */
    public static class ScanResults {
        String content;

        @Subscribe
        public void onEvent(EventMessage.ScanQrCode event) {
            content = event.qrCodeContent;
        }
    }

    @Test
    public void helpCentreDialsTheHotlineAndOpensTheRidingGuide() {
        // The screen is set up without being made visible, since the taps go straight to views
        // found by id.
        HelperCenterActivity help = Robolectric.buildActivity(HelperCenterActivity.class).setup().get();
        tap(help.findViewById(R.id.helper_phone_view));
        Intent dial = JobSetup.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        tap(help.findViewById(R.id.ride_guide_view));
        assertEquals(RidingGuideActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
    }

    @Test
    public void submittedFeedbackIsListedInRecordsAndDetail() throws Exception {
        // Feedback needs a logged-in user, which setUp does not provide.
        JobSetup.logIn("13900000002");
        HelperCenterActivity help = Robolectric.buildActivity(HelperCenterActivity.class).setup().get();
        tap(help.findViewById(R.id.helper_feedback_view));
        Intent form = JobSetup.nextStarted();
        assertEquals(FeedbackActivity.class.getName(), form.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, form).setup().visible().get();
        type(feedback.findViewById(R.id.feedbackEt), "站内指示牌不清楚");
        // Selects the "other" type, which the record row and the detail later show as "其他问题".
        tap(feedback.findViewById(R.id.other_type_check));
        tap(feedback.findViewById(R.id.submitBtn));
        waitFor(feedback::isFinishing);
        assertEquals("提交反馈成功", ShadowToast.getTextOfLatestToast());

        // The form's title right opens the records: the new one, not yet replied.
        tap(((TitleBar) feedback.findViewById(R.id.titleBar)).getRightView());
        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class, JobSetup.nextStarted()).setup().visible().get();
        RecyclerView rows = records.findViewById(R.id.mRecyclerView);
        // Exactly one row means only this user's new feedback is listed.
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("其他问题", text(row, R.id.itemTypeTv));
        assertEquals("未回复", text(row, R.id.itemStatusTv));
        assertEquals("站内指示牌不清楚", text(row, R.id.itemContentTv));

        tap(row);
        FeedbackRecordDetailActivity detail = Robolectric.buildActivity(FeedbackRecordDetailActivity.class, JobSetup.nextStarted()).setup().get();
        TextView content = detail.findViewById(R.id.contentTv);
        waitFor(() -> content.getText().length() > 0);
        assertEquals("站内指示牌不清楚", content.getText().toString());
        assertEquals("其他问题", text(detail.getWindow().getDecorView(), R.id.typeTv));
        // Feedback sent without photos hides the photo list.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_photo_list).getVisibility());
    }

    @Test
    public void feedbackRecordsAskAgainForAPageThatFailedToLoad() throws Exception {
        JobSetup.logIn("13900000002");
        // Twenty-one records are made: the first load fills 20 rows and leaves one for a second
        // page.
        for (int i = 1; i <= 21; i++) {
            FeedbackReq req = new FeedbackReq();
            req.feedbackType = "03";
            req.feedbackContent = "反馈" + i;
            HttpWrapper.getInstance().getApi_setting().submitFeedback(req).blockingFirst();
        }
        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().visible().get();
        RecyclerView rows = records.findViewById(R.id.mRecyclerView);
        SmartRefreshLayout refresh = records.findViewById(R.id.refresh_layout);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // 第二页没取到（服务端出错）：加载结束，再上拉时重取第二页
        String base = Url.baseUrl;
        // The changed base URL makes the next page request fail; it is restored before the retry.
        Url.baseUrl = base + "down/";
        // Toasts are cleared so the wait below sees only the toast from the failed load.
        ShadowToast.reset();
        refresh.autoLoadMore();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The retry waits until the layout is back at None, so the second autoLoadMore is not
        // issued while the failed load is still finishing.
        waitFor(() -> refresh.getState() == RefreshState.None);
        Url.baseUrl = base;
        refresh.autoLoadMore();
        // The retry fetches the second page again and adds its one record, giving 20 + 1 = 21.
        waitFor(() -> rows.getAdapter().getItemCount() == 21);
    }

    @Test
    public void feedbackIsRefusedWhenEmptyOrLoggedOut() throws Exception {
        // No login happens here, so the empty check is met first and the logged-out reply second.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get();
        tap(feedback.findViewById(R.id.submitBtn));
        assertEquals("请输入您的反馈意见", ShadowToast.getTextOfLatestToast());

        type(feedback.findViewById(R.id.feedbackEt), "扫码进站很慢");
        tap(feedback.findViewById(R.id.submitBtn));
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submission leaves the form open so the text is not lost.
        assertTrue(!feedback.isFinishing());
    }

    @Test
    public void agreementListOpensTheAgreementText() throws Exception {
        AgreementListActivity list = Robolectric.buildActivity(AgreementListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_agreement);
        // Exactly two agreements are listed; the second opens the privacy policy.
        waitFor(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(1));
        Intent next = JobSetup.nextStarted();
        assertEquals(AgreementDetailActivity.class.getName(), next.getComponent().getClassName());
        AgreementDetailActivity detail = Robolectric.buildActivity(AgreementDetailActivity.class, next).setup().get();
        assertEquals("隐私政策", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_content).contains("我们仅在提供服务所需范围内使用您的位置信息。"));
    }

    @Test
    public void weChatHandsBackTheMiniProgramPaymentResult() {
        WXLaunchMiniProgram.Resp paid = new WXLaunchMiniProgram.Resp();
        // The extMsg JSON carries a status and an errMsg, and the toast joins the success text
        // with that errMsg.
        paid.extMsg = "{\"status\":\"20\",\"errMsg\":\"ok\"}";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(paid)).setup().get();
        assertEquals("支付成功,ok", ShadowToast.getTextOfLatestToast());
        // The entry screen finishes itself after handling the response.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatPayFailureShowsTheRequestFailed() {
        PayResp failed = new PayResp();
        // A PayResp with ERR_COMM produces "请求失败" followed by errStr.
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        failed.errStr = "fail";
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(failed)).setup();
        assertEquals("请求失败,fail", ShadowToast.getTextOfLatestToast());
    }

    /** The intent WeChat starts the entry with: the response's extras and the SDK message channel's. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        // The response writes its own fields into the bundle; the remaining extras are added
        // around them.
        resp.toBundle(extras);
        // content, the SDK version and the package are held in locals because each is used twice,
        // once as an extra and once as a checksum input.
        String content = "weixin://sendresp";
        String app = RuntimeEnvironment.getApplication().getPackageName();
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, app)
                // the checksum of the SDK's message channel
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, app));
    }

    @Test
    public void debugToolOpensTheDebugScreen() {
        // Searches the debug tool's functions by name and runs the first one that matches. If none
        // matches, nothing is clicked and nextStarted is left to fail.
        for (IFunc func : Pandora.get().getFunctions()) {
            if ("APP调试页".equals(func.getName())) {
                func.onClick();
                break;
            }
        }
        Intent debug = JobSetup.nextStarted();
        assertEquals(TestMainActivity.class.getName(), debug.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(TestMainActivity.class, debug).setup().visible().get();
        // The debug screen's pager is expected to hold eight pages.
        assertEquals(8, ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(R.id.vp2)).getAdapter().getItemCount());
    }

    /**
     * Takes any root View, so it can read inside a RecyclerView row or an activity's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
