/*
 * Drives the ride-code, payment-channel, wallet, recharge, pass-mode, physical-card and invoice
 * screens under Robolectric against the StubServer. For each flow it checks what the screen shows
 * and which activity the screen starts next. Every test begins with JobSetup.agreedStart and a
 * login with PHONE. Server state such as certification, bank signing, an opened wallet or an order
 * is usually built by direct blocking API calls (certify, signBank, openWallet) before any screen
 * is built. Screens are then driven by exact text (find, matches, click) or by view id through
 * JobSetup.tap and type, while waitFor polls until asynchronous loads settle. The intent a screen
 * starts is read with JobSetup.nextStarted and often handed to open, chaining one user flow across
 * several activities.
 */
package com.lorderen.app.maas.guiyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lorderen.app.maas.guiyang.StartTest.waitFor;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.tap;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.dialogx.DialogX;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.request.BindPhysicalCardRequest;
import com.lorderen.app.maas.guiyang.model.request.CertificateRequest;
import com.lorderen.app.maas.guiyang.model.request.RechargeApplyRequest;
import com.lorderen.app.maas.guiyang.model.request.RechargePageRequest;
import com.lorderen.app.maas.guiyang.model.request.SignApplyRequest;
import com.lorderen.app.maas.guiyang.model.request.SignConfirmRequest;
import com.lorderen.app.maas.guiyang.model.request.UploadReq;
import com.lorderen.app.maas.guiyang.model.response.RechargePageResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.ui.helper.HelperCenterActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.AuthorizationActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.AuthorizationBankActivity;
import com.lorderen.app.maas.guiyang.ui.login.NameAuthActivity;
import com.lorderen.app.maas.guiyang.ui.mine.invoice.MakeInvoiceActivity;
import com.lorderen.app.maas.guiyang.ui.mine.invoice.SubmitInvoiceActivity;
import com.lorderen.app.maas.guiyang.ui.mine.physicalcard.BoundPhysicalCardActivity;
import com.lorderen.app.maas.guiyang.ui.mine.physicalcard.PhysicalCardDetailActivity;
import com.lorderen.app.maas.guiyang.ui.mine.physicalcard.PhysicalCardListActivity;
import com.lorderen.app.maas.guiyang.ui.passmode.PassModeActivity;
import com.lorderen.app.maas.guiyang.ui.passmode.SubwayFaceScanApplyActivity;
import com.lorderen.app.maas.guiyang.ui.passmode.SubwayFaceScanApplyResultActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.MyAccountActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.MyWalletActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.RechargeRecordActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.RechargeRecordDetailActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.PaymentChannelActivity;
import com.lorderen.app.maas.guiyang.widget.textview.PopupTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sections C and D (and E's mock screen): ride code, payment channels, wallet, physical cards; a user registered with the server's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    /**
     * One number serves as the login, as the phone in the bank signing and as the key for
     * StubServer.lastSmsCode. That is why signBank can read back the code the signing request
     * produced.
     */
    static final String PHONE = "13800001234";
    /**
     * NAME and ID_CARD are used by certify, signBank and the typed bank form alike, so every
     * server record built in a test names the same person.
     */
    static final String NAME = "张三";
    static final String ID_CARD = "52010119900101001X";

    /**
     * Every test starts from a logged-in session; the helpers' direct API calls rely on it.
     */
    @Before
    public void setUp() throws Exception {
        JobSetup.agreedStart();
        JobSetup.logIn(PHONE);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including failed ones, so the stub server is stopped
        // before the next test's setUp.
        StubServer.stop();
    }

    /**
     * Certifies the logged-in user through the pay API without any screen. blockingFirst waits for
     * the first response, so the server has the certification before the next step. Without this
     * call the ride-code tab leads to NameAuthActivity instead, as the uncertified-user test
     * checks.
     */
    static void certify() {
        CertificateRequest req = new CertificateRequest();
        req.name = NAME;
        req.idCard = ID_CARD;
        HttpWrapper.getInstance().getApi_pay().certificate(req).blockingFirst();
    }

    /** 贵阳银行签约（申请 + 短信确认） */
    static void signBank() {
        // The two calls must run in this order. signApply is what makes the stub server hold an
        // SMS code for PHONE, and signConfirm has to carry that code. Because both calls block,
        // the confirm cannot start before the apply has finished.
        SignApplyRequest apply = new SignApplyRequest();
        apply.name = NAME;
        apply.idCard = ID_CARD;
        apply.bankNo = "6222000011112222";
        apply.phoneNum = PHONE;
        apply.payChannel = "7";
        HttpWrapper.getInstance().getApi_rideCode().signApply(apply).blockingFirst();
        SignConfirmRequest confirm = new SignConfirmRequest();
        confirm.payChannel = "7";
        // The code is read only here, after signApply has completed, so the server already holds
        // it.
        confirm.checkCode = StubServer.lastSmsCode(PHONE);
        HttpWrapper.getInstance().getApi_rideCode().signConfirm(confirm).blockingFirst();
    }

    /** 窗口里文字为 text 的控件（含 DialogX 对话框），没有则为 null */
    static View find(Activity activity, String text) {
        // Returns the first exact match in view-tree order, or null, which lets waitFor conditions
        // test for presence or absence.
        List<View> all = matches(activity, text);
        return all.isEmpty() ? null : all.get(0);
    }

    static List<View> matches(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the next line keeps only
        // views whose whole text is equal. For example, a search for "关闭" would otherwise also
        // return the "关闭服务" row. The cast assumes every hit is a TextView, which holds for
        // text-only matching.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found;
    }

    /** 像用户一样点这段文字：用手指点它所在的可点击的控件（列表行、菜单项、按钮） */
    static void click(Activity activity, String text) throws InterruptedException {
        // Waits until the text exists, since lists and dialogs fill asynchronously. Then, for each
        // match in turn, it climbs to the nearest clickable view, starting with the match itself,
        // taps it and returns at once, so at most one tap happens. If no match has a clickable
        // ancestor, the test fails with AssertionError.
        waitFor(() -> !matches(activity, text).isEmpty());
        for (View v : matches(activity, text)) {
            // The climb ends when getParent yields something that is not a View, as at the window
            // root.
            for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
                if (((View) p).isClickable()) {
                    tap((View) p);
                    return;
                }
            }
        }
        throw new AssertionError("nothing to click: " + text);
    }

    /**
     * Reads a view's text by id; the cast assumes the id belongs to a TextView in the activity's
     * layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the activity through create, start and resume and makes it visible. Passing the intent
     * from JobSetup.nextStarted builds the screen that the previous one launched, with its extras.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    @Test
    public void rideCodeTabWithoutPayChannelLeadsToThePayChannels() throws Exception {
        certify();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main.findViewById(R.id.ll_icon3));
        // The activate button exists only once the ride-code tab has loaded, so it is polled for
        // before being tapped.
        waitFor(() -> main.findViewById(R.id.btn_activate) != null);
        tap(main.findViewById(R.id.btn_activate));
        assertEquals(PaymentChannelActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
    }

    @Test
    public void rideCodeTabOfAnUncertifiedUserLeadsToRealNameAuth() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main.findViewById(R.id.ll_icon3));
        waitFor(() -> main.findViewById(R.id.btn_activate) != null);
        tap(main.findViewById(R.id.btn_activate));
        Intent auth = JobSetup.nextStarted();
        assertEquals(NameAuthActivity.class.getName(), auth.getComponent().getClassName());
        // Besides the target class, the extra tells the auth screen which result type to use
        // afterwards.
        assertEquals("REAL_NAME_RIDE_CODE", auth.getStringExtra("resultType"));
    }

    @Test
    public void activatingTheRideCodeShowsTheQrCode() throws Exception {
        certify();
        signBank();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main.findViewById(R.id.ll_icon3));
        waitFor(() -> main.findViewById(R.id.btn_activate) != null);
        tap(main.findViewById(R.id.btn_activate));
        // Waiting for a BitmapDrawable, not just for the ImageView, means the generated code image
        // has actually been set.
        waitFor(() -> main.findViewById(R.id.iv_qr_code) != null
                && ((ImageView) main.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        assertEquals("贵阳银行", ((TextView) main.findViewById(R.id.tv_payment_channel_name)).getText().toString());
        assertEquals("已开通", ((TextView) main.findViewById(R.id.tv_wallet_money)).getText().toString());
        // 码下的两个入口
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, "我的钱包");
        assertEquals(MyAccountActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
        click(main, "客服");
        assertEquals(HelperCenterActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
    }

    @Test
    public void signingOnAScreenAboveTheStoppedMainScreenShowsTheQrCodeOnReturn() throws Exception {
        certify();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.ll_icon3));
        waitFor(() -> main.findViewById(R.id.btn_activate) != null);
        // 签约在上层页面完成：主页面已停下并存好状态，结果页的“去乘车”发出开通事件，回到主页面
        controller.pause().saveInstanceState(new Bundle()).stop();
        signBank();
        // Starting from main records the result screen's intent, which open then builds with the
        // "SIGN_BANK_CARD_SUCCESS" type.
        CommonResultActivity.start(main, "SIGN_BANK_CARD_SUCCESS", true);
        CommonResultActivity result = open(CommonResultActivity.class, JobSetup.nextStarted());
        tap(result.findViewById(R.id.btn_top));
        // Runs the work the result button posted on the main looper before main is restarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // restart then resume follows pause, save and stop, bringing main back the way Android
        // does after the top screen goes away.
        controller.restart().resume();
        waitFor(() -> main.findViewById(R.id.iv_qr_code) != null);
    }

    @Test
    public void payChannelsListTheSignedBankAndItsMenuCancelsIt() throws Exception {
        certify();
        signBank();
        PaymentChannelActivity channels = open(PaymentChannelActivity.class, null);
        // The channel list loads asynchronously; the "已签约" label shows the signed bank's row has
        // arrived.
        waitFor(() -> find(channels, "已签约") != null);
        assertEquals("贵阳银行", text(channels, R.id.tv_pay_channel));
        // Tapping the bank row opens its menu, and the next click picks the cancel item from that
        // menu.
        click(channels, "贵阳银行");
        click(channels, "银行解约");
        // After cancelling, the label disappears and the selected-channel text falls back to
        // "未选择".
        waitFor(() -> find(channels, "已签约") == null);
        assertEquals("未选择", text(channels, R.id.tv_pay_channel));
        // 未签约的钱包行进入开通钱包（channel 2）
        click(channels, "储值账户");
        // The default of -1 makes a missing extra fail the assertion instead of passing by chance.
        assertEquals(2, JobSetup.nextStarted().getIntExtra("channel", -1));
    }

    @Test
    public void openingTheWalletShowsTheResultPageThatLeadsToRecharge() throws Exception {
        certify();
        AuthorizationActivity auth = open(AuthorizationActivity.class, null);
        tap(auth.findViewById(R.id.btn_agree));
        // The agree tap completes asynchronously; the screen finishes once it has started the
        // result page.
        waitFor(auth::isFinishing);
        CommonResultActivity result = open(CommonResultActivity.class, JobSetup.nextStarted());
        assertEquals("开通成功", text(result, R.id.tv_result_title));
        tap(result.findViewById(R.id.btn_top));
        assertEquals(MyWalletActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
    }

    @Test
    public void signingABankCardTakesTheSmsCodeTheBankSent() throws Exception {
        certify();
        // The payChannel extra is passed through as given; the form's fields are then typed the
        // way a user would.
        AuthorizationBankActivity bank = open(AuthorizationBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorizationBankActivity.class).putExtra("payChannel", "8"));
        type(bank.findViewById(R.id.et_name), NAME);
        type(bank.findViewById(R.id.id_card), ID_CARD);
        type(bank.findViewById(R.id.et_card), "6222000011113333");
        type(bank.findViewById(R.id.et_phone), PHONE);
        tap(bank.findViewById(R.id.tv_countdown));
        // The countdown tap requests an SMS code asynchronously, so the test waits until the stub
        // server holds one before typing it.
        waitFor(() -> StubServer.lastSmsCode(PHONE) != null);
        type(bank.findViewById(R.id.edt_input_sms), StubServer.lastSmsCode(PHONE));
        // 未勾选协议不提交
        tap(bank.findViewById(R.id.btn_confirm));
        assertEquals("请先勾选用户协议", ShadowToast.getTextOfLatestToast());
        tap(bank.findViewById(R.id.ckb_agreement));
        tap(bank.findViewById(R.id.btn_confirm));
        // After the agreement box is ticked, confirming submits the form, and success is seen as
        // any next started activity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CommonResultActivity result = open(CommonResultActivity.class, JobSetup.nextStarted());
        assertEquals("签约成功", text(result, R.id.tv_result_title));
    }

    /**
     * Certifies, opens the wallet and returns its card number, which the record tests pass as
     * cardNo. All three calls block, so the wallet exists when the card number is read.
     */
    static String openWallet() {
        certify();
        HttpWrapper.getInstance().getApi_pay().openWallet().blockingFirst();
        return HttpWrapper.getInstance().getApi_pay().walletInfo().blockingFirst().cardNo;
    }

    @Test
    public void myAccountShowsTheWalletCardAndOpensItsRechargeRecords() throws Exception {
        // 未开通钱包：查询失败，充值记录无卡号可查，点了不打开
        MyAccountActivity none = open(MyAccountActivity.class, null);
        // With no wallet the account query fails, and the screen reports it with this toast.
        waitFor(() -> "钱包未开通".equals(ShadowToast.getTextOfLatestToast()));
        click(none, "充值记录");
        // Without a card number the records row starts nothing, so the started-activity queue
        // stays empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        String cardNo = openWallet();
        MyAccountActivity account = open(MyAccountActivity.class, null);
        waitFor(() -> text(account, R.id.tv_card).equals(cardNo));
        // A newly opened wallet shows a zero balance.
        assertEquals("0.00", text(account, R.id.tv_wallet_blance));
        click(account, "充值记录");
        // The records screen receives the wallet's card number as its cardNo extra.
        assertEquals(cardNo, JobSetup.nextStarted().getStringExtra("cardNo"));

        // 退款：倒计时走完后确定，钱包注销，再查询时服务端答钱包未开通
        click(account, "退款");
        // "确定" appears only after the refund dialog's countdown, so the test waits for it before
        // clicking.
        waitFor(() -> find(account, "确定") != null);
        click(account, "确定");
        waitFor(() -> "钱包未开通".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rechargingMakesAnOrderThatStaysUnpaid() throws Exception {
        String cardNo = openWallet();
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        click(wallet, "50元");
        // The "50元" chip fills the amount field with "50".
        assertEquals("50", text(wallet, R.id.edt_input_price));
        tap(wallet.findViewById(R.id.btn_confirm_pay));
        // 支付方式对话框：默认微信，改选支付宝后确认支付
        waitFor(() -> matches(wallet, "确认支付").size() == 2);
        click(wallet, "支付宝支付");
        tap(matches(wallet, "确认支付").get(1));
        click(wallet, "已完成");
        // Clicking "已完成" on an unpaid order only shows "支付中" and leaves the wallet screen open.
        waitFor(() -> "支付中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!wallet.isFinishing());
        RechargePageResp.RechargeRecord order = latestRecharge(cardNo);
        // Amounts are kept in fen: 50 yuan is 50 × 100 = 5000.
        assertEquals(5000, order.amount);
        // The same payChannel value that the records test sends is later shown there as "支付宝".
        assertEquals("3", order.payChannel);
    }

    @Test
    public void rechargeTakesTheTypedAmountToTheFen() throws Exception {
        String cardNo = openWallet();
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        type(wallet.findViewById(R.id.edt_input_price), "19.99");
        tap(wallet.findViewById(R.id.btn_confirm_pay));
        // Besides the second "确认支付", the test waits for that button to be laid out, with a
        // non-zero width, before tapping it.
        waitFor(() -> matches(wallet, "确认支付").size() == 2 && matches(wallet, "确认支付").get(1).getWidth() > 0);
        tap(matches(wallet, "确认支付").get(1));
        waitFor(() -> find(wallet, "已完成") != null);
        // A typed "19.99" reaches the server as 19.99 × 100 = 1999 fen, with no rounding loss.
        assertEquals(1999, latestRecharge(cardNo).amount);
    }

    /** 服务端充值记录第一页的第一条 */
    private static RechargePageResp.RechargeRecord latestRecharge(String cardNo) {
        // Reads page 1 with a page size of 10 and returns its first record. It fails with
        // IndexOutOfBoundsException if the card has no recharge yet.
        RechargePageRequest page = new RechargePageRequest();
        page.cardNo = cardNo;
        page.pageNum = 1;
        page.pageSize = 10;
        return HttpWrapper.getInstance().getApi_pay().walletRechargePage(page).blockingFirst().records.get(0);
    }

    @Test
    public void rechargeRecordsListTheOrderAndItsDetail() throws Exception {
        String cardNo = openWallet();
        RechargeApplyRequest apply = new RechargeApplyRequest();
        // 5000 fen is listed as "+50.00" and shown in the detail as "50.00元".
        apply.amount = 5000;
        apply.payChannel = "3";
        HttpWrapper.getInstance().getApi_pay().rechargeApply(apply).blockingFirst();
        RechargeRecordActivity records = open(RechargeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeRecordActivity.class).putExtra("cardNo", cardNo));
        click(records, "+50.00");
        // text finds the first item_time_tv in the tree, which is the order's row, and the check
        // requires a yyyy-MM-dd HH:mm:ss timestamp.
        assertTrue(text(records, R.id.item_time_tv).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        RechargeRecordDetailActivity detail = open(RechargeRecordDetailActivity.class, JobSetup.nextStarted());
        waitFor(() -> text(detail, R.id.pay_money_two_tv).equals("50.00元"));
        assertEquals("充值中", text(detail, R.id.payStatusTv));
        assertEquals("支付宝", text(detail, R.id.pay_way_tv));
    }

    @Test
    public void passModeShowsTheServerStateAndOpensTheFaceApplication() throws Exception {
        certify();
        signBank();
        // The QR service is opened on the server before the screen loads, which is why the
        // pass-mode row reads "二维码支付".
        HttpWrapper.getInstance().getApi_rideCode().userQrcodeOpen().blockingFirst();
        PassModeActivity pass = open(PassModeActivity.class, null);
        click(pass, "未申请");
        SubwayFaceScanApplyActivity face = open(SubwayFaceScanApplyActivity.class, JobSetup.nextStarted());
        // 未勾选协议不开通
        tap(face.findViewById(R.id.btn_activate));
        assertEquals("请先勾选用户协议", ShadowToast.getTextOfLatestToast());
        // Without the agreement box ticked, activation starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tap(face.findViewById(R.id.cb_agree));
        tap(face.findViewById(R.id.btn_activate));
        assertEquals(SubwayFaceScanApplyResultActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
        // The pass-mode screen stays open behind the face application, and its row is read from
        // that screen.
        assertEquals("二维码支付", text(pass, R.id.tv_pass_model));

        // 关闭二维码支付：服务端记下关闭，行重新读回“关闭”
        click(pass, "关闭服务");
        click(pass, "确定");
        waitFor(() -> find(pass, "关闭") != null);
        // The status is read back from userInfo, so the assertion checks what the server stored
        // rather than the row text.
        assertEquals("01", HttpWrapper.getInstance().getApi_pay().userInfo().blockingFirst().qrcodeStatus);
    }

    @Test
    public void bindingAPhysicalCardUploadsItsPhotoAndWaitsForReview() throws Exception {
        BoundPhysicalCardActivity bind = open(BoundPhysicalCardActivity.class, null);
        type(bind.findViewById(R.id.et_card_no_end), "00000001");
        // 相册选回的照片（压缩后的路径）
        File photo = new File(bind.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // imgPath is a private field set by reflection. If the field is renamed, getDeclaredField
        // throws NoSuchFieldException.
        Field imgPath = BoundPhysicalCardActivity.class.getDeclaredField("imgPath");
        imgPath.setAccessible(true);
        imgPath.set(bind, photo.getPath());
        tap(bind.findViewById(R.id.btn_confirm));
        // The confirm tap uploads and binds asynchronously; the screen finishes once it has
        // started the result page.
        waitFor(bind::isFinishing);
        CommonResultActivity result = open(CommonResultActivity.class, JobSetup.nextStarted());
        assertEquals("请等待审核", text(result, R.id.tv_result_desc));
    }

    @Test
    public void boundCardIsListedWithItsBalanceAndItsDetailShowsTheCardRecharges() throws Exception {
        PhysicalCardListActivity list = open(PhysicalCardListActivity.class, null);
        // With no card bound, the list offers only the bind entry.
        click(list, "去绑定");
        assertEquals(BoundPhysicalCardActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());

        UploadReq upload = new UploadReq();
        // The upload takes a list of base64 data strings and returns a list of URLs; the first URL
        // becomes the bind request's imageUrl.
        upload.picBase64Str = Collections.singletonList("data:image/png;base64,iVBORw0KGgo=");
        BindPhysicalCardRequest req = new BindPhysicalCardRequest();
        req.cardNo = "3104740900000001";
        req.imageUrl = HttpWrapper.getInstance().getApi_setting().upload(upload).blockingFirst().get(0);
        HttpWrapper.getInstance().getApi_pay().bindPhysicalCard(req).blockingFirst();
        // A fresh list screen is built so it loads again and includes the card just bound.
        PhysicalCardListActivity again = open(PhysicalCardListActivity.class, null);
        // 已有卡时列表末行可再添加一张
        click(again, "添加实体卡");
        assertEquals(BoundPhysicalCardActivity.class.getName(), JobSetup.nextStarted().getComponent().getClassName());
        // The row is found by its balance text and opens the card's detail screen.
        click(again, "52.30");
        PhysicalCardDetailActivity detail = open(PhysicalCardDetailActivity.class, JobSetup.nextStarted());
        assertEquals(req.cardNo, text(detail, R.id.tv_card_no));
        click(detail, "充值记录");
        RechargeRecordActivity records = open(RechargeRecordActivity.class, JobSetup.nextStarted());
        // The card's recharge records load asynchronously; "网点充值" marks the card's own recharge
        // row.
        waitFor(() -> find(records, "网点充值") != null);
        click(records, "+50.00");
        RechargeRecordDetailActivity order = open(RechargeRecordDetailActivity.class, JobSetup.nextStarted());
        waitFor(() -> text(order, R.id.pay_money_two_tv).equals("50.00元"));
        assertEquals("网点充值", text(order, R.id.pay_way_tv));
    }

    @Test
    public void invoiceScreenOpensWithItsMockTrips() throws Exception {
        // 电子发票全部是本地模拟数据，没有接口
        MakeInvoiceActivity invoice = open(MakeInvoiceActivity.class, null);
        waitFor(() -> find(invoice, "河滨公园站-兴筑路站") != null);
        // 出行方式下拉：选中的一项显示在筛选条上
        PopupTextView way = invoice.findViewById(R.id.tv_travel_way);
        tap(way);
        click(invoice, "公交");
        ArrayList<View> label = new ArrayList<>();
        way.findViewsWithText(label, "公交", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());

        // 开票：确认框列出填写的抬头、税号和邮箱
        tap(invoice.findViewById(R.id.btn_make_invoice));
        SubmitInvoiceActivity submit = open(SubmitInvoiceActivity.class, JobSetup.nextStarted());
        type(submit.findViewById(R.id.edt_company_name), "筑城科技有限公司");
        type(submit.findViewById(R.id.edt_company_tax_number), "91520100MA6DKXXX1Q");
        type(submit.findViewById(R.id.edt_recipient_phone), PHONE);
        type(submit.findViewById(R.id.edt_recipient_email), "zhang@example.com");
        tap(submit.findViewById(R.id.btn_submit));
        // The confirmation is a platform Dialog, so it is fetched through ShadowDialog, and its
        // fields are read by id within it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("筑城科技有限公司", ((TextView) confirm.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("91520100MA6DKXXX1Q", ((TextView) confirm.findViewById(R.id.tv_tax_number)).getText().toString());
        assertEquals("zhang@example.com", ((TextView) confirm.findViewById(R.id.tv_email)).getText().toString());
    }
}
