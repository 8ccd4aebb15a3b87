/*
 * Runs account flows end to end through the app's real screens against StubServer. Each test is
 * prepared by JobSetup.agreedStart, and the server is stopped afterwards. Screens are built and
 * shown by start, driven with JobSetup's tap and type, and the next screen is found by
 * nextStarted, which polls the intents the application started. SMS codes are read back from
 * StubServer.lastSmsCode per number, and login state is read through UserUtil. The register
 * helpers go through RegisterActivity and clear the started-intent queue. registerAndLogout leaves
 * the server knowing the number while the app is logged out.
 */
package com.lorderen.app.maas.guiyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lorderen.app.maas.guiyang.StartTest.waitFor;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.tap;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.kongzue.dialogx.DialogX;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.ui.login.ForgetPwdActivity;
import com.lorderen.app.maas.guiyang.ui.login.IdentityAuthActivity;
import com.lorderen.app.maas.guiyang.ui.login.LoginActivity;
import com.lorderen.app.maas.guiyang.ui.login.LoginPwdActivity;
import com.lorderen.app.maas.guiyang.ui.login.LoginSmsActivity;
import com.lorderen.app.maas.guiyang.ui.login.NameAuthActivity;
import com.lorderen.app.maas.guiyang.ui.login.RegisterActivity;
import com.lorderen.app.maas.guiyang.ui.mine.EditNickNameActivity;
import com.lorderen.app.maas.guiyang.ui.mine.UserInfoActivity;
import com.lorderen.app.maas.guiyang.ui.setting.AccountInfoActivity;
import com.lorderen.app.maas.guiyang.ui.setting.EditPasswordActivity;
import com.lorderen.app.maas.guiyang.ui.setting.EditPhoneActivity;
import com.lorderen.app.maas.guiyang.ui.setting.SettingActivity;
import com.lorderen.app.maas.guiyang.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** B. Account: login, register, password, identity checks, logout, real name, profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The tests expect the nickname after registration to be "用户" followed by this number's last
     * four digits, 1234.
     */
    private static final String PHONE = "13800001234";
    /**
     * Set at every registration and reused by the password logins and the password check.
     */
    private static final String PWD = "abc12345";

    @Before
    public void startServer() throws Exception {
        JobSetup.agreedStart();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void newNumberRegistersAndIsLoggedIn() throws Exception {
        LoginActivity login = loginScreen();
        // The number is not yet known here, so requesting a code leads to RegisterActivity; after
        // registration the same tap opens LoginSmsActivity instead.
        tap(login.findViewById(R.id.btn_get_sms));
        register(nextStarted(RegisterActivity.class));
        assertTrue(UserUtil.isLogin());
        assertEquals(PHONE, UserUtil.getPhoneNo());
        assertEquals("用户1234", UserUtil.getUserInfo().nickName);
    }

    @Test
    public void smsLoginRefusesAWrongCodeThenLogsIn() throws Exception {
        registerAndLogout();
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.btn_get_sms));
        LoginSmsActivity sms = start(LoginSmsActivity.class, nextStarted(LoginSmsActivity.class));
        waitFor(() -> StubServer.lastSmsCode(PHONE) != null);
        String code = StubServer.lastSmsCode(PHONE);
        // Picks a code sure to differ from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        text(sms, R.id.verificationCodeView, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtil.isLogin());
        // Typing again replaces the wrong code; the right one finishes the screen without any
        // button.
        text(sms, R.id.verificationCodeView, code);
        waitFor(sms::isFinishing);
        assertTrue(UserUtil.isLogin());
        nextStarted(MainActivity.class);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenLogsIn() throws Exception {
        registerAndLogout();
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.btn_login_pwd));
        LoginPwdActivity pwd = start(LoginPwdActivity.class, nextStarted(LoginPwdActivity.class));
        text(pwd, R.id.edt_input_pwd, "wrong1234");
        tap(pwd.findViewById(R.id.btn_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        text(pwd, R.id.edt_input_pwd, PWD);
        tap(pwd.findViewById(R.id.btn_login));
        waitFor(pwd::isFinishing);
        assertTrue(UserUtil.isLogin());
    }

    @Test
    public void forgotPasswordSetsANewOneByCode() throws Exception {
        registerAndLogout();
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.btn_login_pwd));
        LoginPwdActivity pwd = start(LoginPwdActivity.class, nextStarted(LoginPwdActivity.class));
        // A wrong password is typed first so the check after returning can see the field was
        // cleared.
        text(pwd, R.id.edt_input_pwd, "forgotten1");
        tap(pwd.findViewById(R.id.tv_forget_pwd));
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, nextStarted(ForgetPwdActivity.class));
        // This tap requests the SMS code for the number carried over from the login screen.
        tap(forget.findViewById(R.id.tv_countdown));
        waitFor(() -> StubServer.lastSmsCode(PHONE) != null);
        text(forget, R.id.edt_input_sms, StubServer.lastSmsCode(PHONE));
        text(forget, R.id.edt_input_pwd, "newpass99");
        tap(forget.findViewById(R.id.btn_confirm));
        waitFor(forget::isFinishing);
        // The login screen's password field is cleared; the new password logs in.
        assertEquals("", ((EditText) pwd.findViewById(R.id.edt_input_pwd)).getText().toString());
        text(pwd, R.id.edt_input_pwd, "newpass99");
        tap(pwd.findViewById(R.id.btn_login));
        waitFor(UserUtil::isLogin);
    }

    @Test
    public void fingerprintLogsInANumberThatLoggedInOnThisDevice() throws Exception {
        // The server knows this number on this device from the registration; the device has a fingerprint.
        registerAndLogout();
        Application app = RuntimeEnvironment.getApplication();
        // A secure keyguard plus one enrolled fingerprint is what makes the login screen show the
        // fingerprint entry checked below.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        LoginActivity login = start(LoginActivity.class, null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.finger_login_cl).getVisibility());
        text(login, R.id.edt_input_phone, PHONE);
        tap(login.findViewById(R.id.ckb_agreement));
        tap(login.findViewById(R.id.finger_login_cl));
        // Delivers success to the authentication started by the tap above, so the tap must come
        // first.
        fingerprints.authenticationSucceeds();
        waitFor(login::isFinishing);
        assertTrue(UserUtil.isLogin());
    }

    @Test
    public void changePasswordAfterPasswordCheckLogsOut() throws Exception {
        // Leaves the user logged in with an empty started-intent queue.
        register(PHONE);
        AccountInfoActivity info = start(AccountInfoActivity.class, null);
        tap(info.findViewById(R.id.view_password));
        IdentityAuthActivity auth = start(IdentityAuthActivity.class, nextStarted(IdentityAuthActivity.class));
        // The password path: the check screen opens as LoginPwdActivity, and a correct password
        // moves on to EditPasswordActivity.
        tap(auth.findViewById(R.id.pwd_auth_view));
        LoginPwdActivity check = start(LoginPwdActivity.class, nextStarted(LoginPwdActivity.class));
        text(check, R.id.edt_input_pwd, PWD);
        tap(check.findViewById(R.id.btn_login));
        EditPasswordActivity edit = start(EditPasswordActivity.class, nextStarted(EditPasswordActivity.class));
        text(edit, R.id.et_psw1, "changed123");
        text(edit, R.id.et_psw2, "changed123");
        // The agreement box is ticked before commit; both passwords match.
        tap(edit.findViewById(R.id.cb_agree));
        tap(edit.findViewById(R.id.btn_commit));
        // A successful change returns to the main screen already logged out.
        nextStarted(MainActivity.class);
        assertFalse(UserUtil.isLogin());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeMobileAfterSmsCheckLogsOut() throws Exception {
        register(PHONE);
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        tap(profile.findViewById(R.id.ll_mobile));
        IdentityAuthActivity auth = start(IdentityAuthActivity.class, nextStarted(IdentityAuthActivity.class));
        tap(auth.findViewById(R.id.phone_auth_view));
        LoginSmsActivity check = start(LoginSmsActivity.class, nextStarted(LoginSmsActivity.class));
        waitFor(() -> StubServer.lastSmsCode(PHONE) != null);
        // A correct code on the check screen moves straight on to EditPhoneActivity.
        text(check, R.id.verificationCodeView, StubServer.lastSmsCode(PHONE));
        EditPhoneActivity edit = start(EditPhoneActivity.class, nextStarted(EditPhoneActivity.class));
        String newPhone = "13900005678";
        text(edit, R.id.et_phone, newPhone);
        // The code goes to the new number; StubServer keeps codes per number.
        tap(edit.findViewById(R.id.tv_countdown));
        waitFor(() -> StubServer.lastSmsCode(newPhone) != null);
        text(edit, R.id.et_sms_code, StubServer.lastSmsCode(newPhone));
        tap(edit.findViewById(R.id.cb_agree));
        tap(edit.findViewById(R.id.btn_commit));
        nextStarted(MainActivity.class);
        assertFalse(UserUtil.isLogin());
        // The old number no longer logs in: the server asks the new one.
        LoginActivity login = start(LoginActivity.class, null);
        text(login, R.id.edt_input_phone, newPhone);
        tap(login.findViewById(R.id.ckb_agreement));
        tap(login.findViewById(R.id.btn_login_pwd));
        nextStarted(LoginPwdActivity.class);
    }

    @Test
    public void logoutFromSettingsOpensLogin() throws Exception {
        register(PHONE);
        SettingActivity setting = start(SettingActivity.class, null);
        tap(setting.findViewById(R.id.tv_logout));
        // Confirms the logout dialog by its button text.
        CardJobsTest.click(setting, "确定");
        nextStarted(LoginActivity.class);
        assertFalse(UserUtil.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void payChannelsAskForRealNameWhichCertifies() throws Exception {
        register(PHONE);
        MainActivity main = start(MainActivity.class, null);
        // The fifth tab holds the payment-channel row; without a real name it opens
        // NameAuthActivity.
        tap(main.findViewById(R.id.ll_icon5));
        CardJobsTest.click(main, "支付渠道");
        Intent auth = nextStarted(NameAuthActivity.class);
        NameAuthActivity name = start(NameAuthActivity.class, auth);
        text(name, R.id.name_input, "张三");
        // An 18-character ID ending in the check character X; man_rl picks the gender before Next.
        text(name, R.id.id_input, "52010119900101001X");
        tap(name.findViewById(R.id.man_rl));
        tap(name.findViewById(R.id.btn_next));
        CommonResultActivity result = start(CommonResultActivity.class, nextStarted(CommonResultActivity.class));
        assertEquals("实名认证成功", CardJobsTest.text(result, R.id.tv_result_title));
        assertEquals("立即签约", CardJobsTest.text(result, R.id.btn_top));
    }

    @Test
    public void profileShowsTheUserAndChangesNicknameAndGender() throws Exception {
        register(PHONE);
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        assertEquals("用户1234", CardJobsTest.text(profile, R.id.tv_nickname));
        assertEquals("未认证", CardJobsTest.text(profile, R.id.tv_realname));
        assertEquals("未设置", CardJobsTest.text(profile, R.id.tv_gender));

        tap(profile.findViewById(R.id.ll_gender));
        // Picking "女" is stored as "F", and the label updates once that value arrives.
        pickMenuItem(profile, "女");
        waitFor(() -> "F".equals(UserUtil.getSex()));
        assertEquals("女", CardJobsTest.text(profile, R.id.tv_gender));
        tap(profile.findViewById(R.id.ll_nickname));
        Intent forResult = nextStarted(EditNickNameActivity.class);
        EditNickNameActivity edit = start(EditNickNameActivity.class, forResult);
        text(edit, R.id.edt_nickname, "小贵");
        tap(edit.findViewById(R.id.btn_ok));
        waitFor(edit::isFinishing);
        // Separately built activities do not pass results to each other here, so the editor's
        // result is handed to the profile by hand.
        shadowOf(profile).receiveResult(forResult, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("小贵", CardJobsTest.text(profile, R.id.tv_nickname));

        // The server keeps both: a fresh login reads them back.
        UserResponse saved = HttpWrapper.getInstance().getApi_user().getUserInfo().blockingFirst();
        assertEquals("小贵", saved.nickName);
        assertEquals("F", saved.gender);
    }

    /** Taps a row of a DialogX bottom menu: its list takes a row's tap only from a touch (no drag). */
    private static void pickMenuItem(Activity activity, String text) throws InterruptedException {
        waitFor(() -> CardJobsTest.find(activity, text) != null);
        View row = CardJobsTest.find(activity, text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        View list = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, form a tap with no movement; they go to
        // the list, which turns the tap into an item click.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // visible() attaches a window so views get sizes, which touch coordinates and isShown
        // need.
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Types into the input as a finger reaches it. */
    private static void text(Activity activity, int id, String value) {
        type(activity.findViewById(id), value);
    }

    /** The login screen with the registered number typed and the agreement ticked. */
    private LoginActivity loginScreen() {
        LoginActivity login = start(LoginActivity.class, null);
        text(login, R.id.edt_input_phone, PHONE);
        tap(login.findViewById(R.id.ckb_agreement));
        return login;
    }

    /** Goes through the app's own register screen for this number, then logs out as Settings does. */
    private void registerAndLogout() throws Exception {
        register(PHONE);
        // Clears only the local login; the server still knows the account and this device.
        UserUtil.clear();
        // Drops intents already queued, such as the main screen registration started, so
        // nextStarted cannot match them.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private void register(String phone) throws Exception {
        // The number travels as the "phone" extra; the helper then waits for a code without any
        // tap, relying on the screen to request it when it opens.
        register(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("phone", phone));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Fills in the register screen with the code the SMS gateway sent and a password. */
    private void register(Intent intent) throws Exception {
        // The phone is read back from the intent so the wait below looks up the code for the same
        // number.
        String phone = intent.getStringExtra("phone");
        RegisterActivity register = start(RegisterActivity.class, intent);
        waitFor(() -> StubServer.lastSmsCode(phone) != null);
        text(register, R.id.edt_input_sms, StubServer.lastSmsCode(phone));
        text(register, R.id.edt_input_pwd, PWD);
        tap(register.findViewById(R.id.btn_finish));
        // Logged in once the profile the app fetches next is stored (the main screen is started with it).
        waitFor(() -> register.isFinishing() && UserUtil.getUserInfo() != null);
    }

    private static Intent nextStarted(Class<?> cls) throws InterruptedException {
        // A one-element array lets the lambda keep the matched intent for the return.
        Intent[] next = new Intent[1];
        // Passes over what isn't that screen: permission requests (the location the main screen asks for),
        // and the main screen a finished login's late answer starts.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(cls.getName()));
        return next[0];
    }
}
