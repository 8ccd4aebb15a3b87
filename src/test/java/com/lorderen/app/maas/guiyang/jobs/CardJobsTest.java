package com.lorderen.app.maas.guiyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lorderen.app.maas.guiyang.StartTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.lorderen.app.maas.guiyang.AppHost;
import com.lorderen.app.maas.guiyang.BDApplication;
import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.request.CertificateRequest;
import com.lorderen.app.maas.guiyang.model.request.RegisterReq;
import com.lorderen.app.maas.guiyang.model.request.SignApplyRequest;
import com.lorderen.app.maas.guiyang.model.request.SignConfirmRequest;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.Url;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.AuthorizationActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.AuthorizationBankActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.MyWalletActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.PaymentChannelActivity;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Section C: ride code, payment channels, wallet; a user registered with the server's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    static final String PHONE = "13800001234";
    static final String NAME = "张三";
    static final String ID_CARD = "52010119900101001X";

    @Before
    public void setUp() throws Exception {
        // 每个测试是一次新的启动：utilcode 与 DialogX 跟随这次的 Application（否则 DialogX 在上个测试的页面上弹框）
        Utils.init(RuntimeEnvironment.getApplication());
        DialogX.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        AppHost.startProviders();
        Url.baseUrl = StubServer.start();
        // 已同意隐私政策（如闪屏页同意后）
        SPUtils.getInstance().put("PrivacyIsAgree", true);
        BDApplication.application.initSDK();
        // 注册：短信网关发出的验证码，服务端签发的 token 存入 UserUtil
        HttpWrapper http = HttpWrapper.getInstance();
        http.getApi_user().sendSms(AesUtil.encrypt(Common.AESKey, PHONE), "", "REGISTER").blockingFirst();
        RegisterReq req = new RegisterReq();
        req.mobile = AesUtil.encrypt(Common.AESKey, PHONE);
        req.password = AesUtil.encrypt(Common.AESKey, "abc12345");
        req.code = StubServer.lastSmsCode(PHONE);
        UserUtil.setAuthToken(http.getApi_user().register(req).blockingFirst().authToken);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    static void certify() {
        CertificateRequest req = new CertificateRequest();
        req.name = NAME;
        req.idCard = ID_CARD;
        HttpWrapper.getInstance().getApi_pay().certificate(req).blockingFirst();
    }

    /** 贵阳银行签约（申请 + 短信确认） */
    static void signBank() {
        SignApplyRequest apply = new SignApplyRequest();
        apply.name = NAME;
        apply.idCard = ID_CARD;
        apply.bankNo = "6222000011112222";
        apply.phoneNum = PHONE;
        apply.payChannel = "7";
        HttpWrapper.getInstance().getApi_rideCode().signApply(apply).blockingFirst();
        SignConfirmRequest confirm = new SignConfirmRequest();
        confirm.payChannel = "7";
        confirm.checkCode = StubServer.lastSmsCode(PHONE);
        HttpWrapper.getInstance().getApi_rideCode().signConfirm(confirm).blockingFirst();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 窗口里文字为 text 的控件（含 DialogX 对话框），没有则为 null */
    static View find(Activity activity, String text) {
        List<View> all = matches(activity, text);
        return all.isEmpty() ? null : all.get(0);
    }

    static List<View> matches(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found;
    }

    /** 像用户一样点这段文字：点到它所在的可点击的控件（列表行、菜单项、按钮） */
    static void click(Activity activity, String text) throws InterruptedException {
        waitFor(() -> !matches(activity, text).isEmpty());
        for (View v : matches(activity, text)) {
            for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
                if (((View) p).isClickable()) {
                    ((View) p).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to click: " + text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    @Test
    public void rideCodeTabWithoutPayChannelLeadsToThePayChannels() throws Exception {
        certify();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.ll_icon3).performClick();
        waitFor(() -> main.findViewById(R.id.btn_activate) != null);
        main.findViewById(R.id.btn_activate).performClick();
        assertEquals(PaymentChannelActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void activatingTheRideCodeShowsTheQrCode() throws Exception {
        certify();
        signBank();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.ll_icon3).performClick();
        waitFor(() -> main.findViewById(R.id.btn_activate) != null);
        main.findViewById(R.id.btn_activate).performClick();
        waitFor(() -> main.findViewById(R.id.iv_qr_code) != null
                && ((ImageView) main.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        assertEquals("贵阳银行", ((TextView) main.findViewById(R.id.tv_payment_channel_name)).getText().toString());
        assertEquals("已开通", ((TextView) main.findViewById(R.id.tv_wallet_money)).getText().toString());
    }

    @Test
    public void payChannelsListTheSignedBankAndItsMenuCancelsIt() throws Exception {
        certify();
        signBank();
        PaymentChannelActivity channels = open(PaymentChannelActivity.class, null);
        waitFor(() -> find(channels, "已签约") != null);
        assertEquals("贵阳银行", text(channels, R.id.tv_pay_channel));
        click(channels, "贵阳银行");
        click(channels, "银行解约");
        waitFor(() -> find(channels, "已签约") == null);
        assertEquals("未选择", text(channels, R.id.tv_pay_channel));
        // 未签约的钱包行进入开通钱包（channel 2）
        click(channels, "储值账户");
        assertEquals(2, nextStarted().getIntExtra("channel", -1));
    }

    @Test
    public void openingTheWalletShowsTheResultPageThatLeadsToRecharge() throws Exception {
        certify();
        AuthorizationActivity auth = open(AuthorizationActivity.class, null);
        auth.findViewById(R.id.btn_agree).performClick();
        waitFor(auth::isFinishing);
        CommonResultActivity result = open(CommonResultActivity.class, nextStarted());
        assertEquals("开通成功", text(result, R.id.tv_result_title));
        result.findViewById(R.id.btn_top).performClick();
        assertEquals(MyWalletActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signingABankCardTakesTheSmsCodeTheBankSent() throws Exception {
        certify();
        AuthorizationBankActivity bank = open(AuthorizationBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorizationBankActivity.class).putExtra("payChannel", "8"));
        ((EditText) bank.findViewById(R.id.et_name)).setText(NAME);
        ((EditText) bank.findViewById(R.id.id_card)).setText(ID_CARD);
        ((EditText) bank.findViewById(R.id.et_card)).setText("6222000011113333");
        ((EditText) bank.findViewById(R.id.et_phone)).setText(PHONE);
        bank.findViewById(R.id.tv_countdown).performClick();
        waitFor(() -> StubServer.lastSmsCode(PHONE) != null);
        ((EditText) bank.findViewById(R.id.edt_input_sms)).setText(StubServer.lastSmsCode(PHONE));
        // 未勾选协议不提交
        bank.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先勾选用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) bank.findViewById(R.id.ckb_agreement)).setChecked(true);
        bank.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CommonResultActivity result = open(CommonResultActivity.class, nextStarted());
        assertEquals("签约成功", text(result, R.id.tv_result_title));
    }
}
