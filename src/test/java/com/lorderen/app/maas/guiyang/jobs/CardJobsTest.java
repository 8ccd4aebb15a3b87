package com.lorderen.app.maas.guiyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lorderen.app.maas.guiyang.StartTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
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

/** Section C: ride code, payment channels, wallet; a user registered with the server's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    static final String PHONE = "13800001234";
    static final String NAME = "张三";
    static final String ID_CARD = "52010119900101001X";

    @Before
    public void setUp() throws Exception {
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
}
