/*
 * Robolectric tests that drive the account screens as a user would, typing into fields and
 * pressing buttons, then check the local user store, the toast shown, the next screen opened and
 * the backend's stored users and SMS codes. The backend's data ties 13800000001 to user 1001 with
 * password abc12345 and 13800000002 to user 1002 with pass6789, as the assertions rely on.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.click;
import static com.gr.hj.jobs.Steps.clickInDialog;
import static com.gr.hj.jobs.Steps.page;
import static com.gr.hj.jobs.Steps.root;
import static com.gr.hj.jobs.Steps.text;
import static com.gr.hj.jobs.Steps.toast;
import static com.gr.hj.jobs.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gr.hj.R;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.home.activity.WelLoginActivity;
import com.gr.hj.module.mine.activity.AppSettingActivity;
import com.gr.hj.module.mine.activity.CancellationSuccessActivity;
import com.gr.hj.module.mine.activity.ChangeLoginPasswordActivity;
import com.gr.hj.module.mine.activity.CommonCodeVerificationActivity;
import com.gr.hj.module.mine.activity.ForgetLoginPasswordActivity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.activity.RegisterActivity;
import com.gr.hj.module.mine.fragment.CodeLoginFragment;
import com.gr.hj.module.mine.fragment.PwdLoginFragment;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.hj.testing.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Backend;

/** Log-in (WeChat too) and log-out, registering and passwords, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs before each test, backend first and then onUpgrade on the local user store; the failed
     * log-ins below expect no user to be logged in at their start.
     */
    @Before
    public void start() {
        AppRunner.backend();
        UserOperation.getInstance().onUpgrade();
    }

    /**
     * Reads the SMS code the backend holds for phone; the tests call it only after pressing
     * send-code for that number.
     */
    private static String code(String phone) {
        return Backend.store().smsCodes.get(phone);
    }

    /** Types a number and password on the log-in screen's password page and presses log-in. */
    private static LoginActivity logInWith(String phone, String password, boolean agree) {
        return logInWith(new Intent(AppRunner.app(), LoginActivity.class), phone, password, agree);
    }

    /**
     * Opens the log-in screen from intent, fills the password page, ticks the agreement only when
     * agree is true, then presses log-in; the screen is returned so callers can check whether it
     * finished.
     */
    private static LoginActivity logInWith(Intent intent, String phone, String password, boolean agree) {
        LoginActivity login = AppRunner.open(intent, LoginActivity.class);
        View pwd = page(login, PwdLoginFragment.class);
        type(pwd, R.id.view_phone, phone);
        type(pwd, R.id.view_pwd, password);
        if (agree) {
            click(pwd, R.id.id_agree);
        }
        click(pwd, R.id.btn_login);
        return login;
    }

    @Test
    public void logInByPasswordFromTheWelcomeScreen() {
        // The welcome screen's log-in link must open LoginActivity, since the next screen is cast
        // to it.
        click(root(AppRunner.open(WelLoginActivity.class)), R.id.tv_login);
        Activity login = AppRunner.next();
        View pwd = page((LoginActivity) login, PwdLoginFragment.class);
        type(pwd, R.id.view_phone, "13800000001");
        type(pwd, R.id.view_pwd, "abc12345");
        click(pwd, R.id.id_agree);
        click(pwd, R.id.btn_login);
        // A first password log-in stores user 1001, finishes the log-in screen and opens city
        // selection.
        assertEquals("1001", UserOperation.getInstance().getUserId());
        assertTrue(login.isFinishing());
        assertEquals(SwitchCityActivity.class, AppRunner.next().getClass());
    }

    /** A screen that asks for a log-in (type 4) gets the user back once logged in. */
    @Test
    public void logInAskedForByAScreenGoesBackToIt() {
        LoginActivity login = logInWith(new Intent(AppRunner.app(), LoginActivity.class)
                .putExtra("type", LoginActivity.LOGIN_JUMP_BACK), "13800000001", "abc12345", true);
        assertEquals("1001", UserOperation.getInstance().getUserId());
        assertTrue(login.isFinishing());
        // Nothing new is opened: finishing the log-in screen returns to whatever opened it.
        assertNull(AppRunner.next());
    }

    @Test
    public void logInBySmsCode() {
        LoginActivity login = AppRunner.open(LoginActivity.class);
        // The code page is reached through the password page's link.
        click(page(login, PwdLoginFragment.class), R.id.tv_codelogin);
        View page = page(login, CodeLoginFragment.class);
        type(page, R.id.view_edt, "13800000002");
        click(page, R.id.btn_sendCode);
        // The code is read after sendCode, once the backend holds one for this number.
        type(page, R.id.v_codeedt, code("13800000002"));
        click(page, R.id.id_agree);
        click(page, R.id.btn_login);
        assertEquals("1002", UserOperation.getInstance().getUserId());
    }

    /** WeChat answers through its stand-in to WXEntryActivity; an account with no phone bound goes on to BindingActivity. */
    @Test
    public void logInByWeChatAndBindAPhone() {
        // With its unionid cleared, user 1001 no longer claims the WeChat identity that the next
        // test logs straight in as 1001, so this log-in finds no bound account and ends on the
        // binding form.
        Backend.store().find("users", "id", "1001").addProperty("unionid", "");
        LoginActivity login = AppRunner.open(LoginActivity.class);
        View pwd = page(login, PwdLoginFragment.class);
        click(pwd, R.id.id_agree);
        click(pwd, R.id.img_wcLogin);
        // The first screen opened is passed over; settle lets pending work finish so the following
        // screen is the binding form.
        AppRunner.next();
        AppRunner.settle();
        View binding = root(AppRunner.next());
        type(binding, R.id.view_edt, "13800000002");
        click(binding, R.id.btn_sendCode);
        // A wrong code is tried first and must be refused before the real one is typed.
        type(binding, R.id.v_codeedt, "000000");
        click(binding, R.id.btn_regist);
        assertEquals("验证码错误", toast());
        type(binding, R.id.v_codeedt, code("13800000002"));
        click(binding, R.id.btn_regist);
        assertEquals("1002", UserOperation.getInstance().getUserId());
        // Binding moves the WeChat identity onto the phone's account, so user 1002 now carries the
        // unionid.
        assertEquals("wx-union-1001", Backend.store().find("users", "id", "1002").get("unionid").getAsString());
    }

    @Test
    public void weChatLogInNeedsTheAgreementAndLogsABoundAccountStraightIn() {
        View pwd = page(AppRunner.open(LoginActivity.class), PwdLoginFragment.class);
        // Without the agreement ticked, the WeChat button only shows a toast; once ticked, the
        // bound identity logs in as 1001 with no binding form.
        click(pwd, R.id.img_wcLogin);
        assertEquals("请先勾选同意协议条款！", toast());
        click(pwd, R.id.id_agree);
        click(pwd, R.id.img_wcLogin);
        AppRunner.next();
        AppRunner.settle();
        assertEquals("1001", UserOperation.getInstance().getUserId());
    }

    @Test
    public void logOutFromTheSettings() {
        AppRunner.logIn("13800000001", "abc12345");
        click(root(AppRunner.open(AppSettingActivity.class)), R.id.ll_userinfo);
        // The account row leads to the screen holding the log-out row; log-out waits for the
        // dialog's confirm button.
        click(root(AppRunner.next()), R.id.ll_out_login);
        clickInDialog(R.id.btn_bottom_sure);
        assertFalse(UserOperation.getInstance().isUserLogin());
        // Log-out ends the session but keeps the mobile number, and opens the main screen.
        assertEquals("13800000001", UserOperation.getInstance().getMobile());
        assertEquals(MainActivity.class, AppRunner.next().getClass());
    }

    @Test
    public void registerFromTheWelcomeScreen() {
        click(root(AppRunner.open(WelLoginActivity.class)), R.id.tv_register);
        Activity register = AppRunner.next();
        View form = root(register);
        // The agreement link opens a page titled 用户协议; form still refers to the registration
        // screen, so typing goes on there.
        click(form, R.id.id_tv_xieyi);
        assertEquals("用户协议", text(root(AppRunner.next()), R.id.title));
        type(form, R.id.view_phone, "13900000009");
        click(form, R.id.btn_sendCode);
        type(form, R.id.v_codeedt, code("13900000009"));
        type(form, R.id.view_pwd, "newpass1");
        click(form, R.id.id_agree);
        click(form, R.id.btn_regist);
        // Registration finishes its screen, and the new number and password are then used to log
        // in.
        assertTrue(register.isFinishing());
        AppRunner.logIn("13900000009", "newpass1");
    }

    @Test
    public void forgottenPasswordFromTheLogInScreen() {
        click(page(AppRunner.open(LoginActivity.class), PwdLoginFragment.class), R.id.tv_forget);
        Activity find = AppRunner.next();
        View form = root(find);
        type(form, R.id.view_phone, "13800000002");
        click(form, R.id.btn_sendCode);
        type(form, R.id.v_codeedt, code("13800000002"));
        type(form, R.id.view_pwd, "reset123");
        click(form, R.id.btn_sure);
        // A reset finishes the screen, and the new password is then used to log in.
        assertTrue(find.isFinishing());
        AppRunner.logIn("13800000002", "reset123");
    }

    /** The settings' change-password row opens the code check screen (old, new and repeated password). */
    @Test
    public void changePasswordFromTheSettings() {
        AppRunner.logIn("13800000001", "abc12345");
        click(root(AppRunner.open(AppSettingActivity.class)), R.id.ll_rep_password);
        Activity change = AppRunner.next();
        View form = root(change);
        type(form, R.id.ev_old_pass_word, "abc12345");
        type(form, R.id.ev_new_pass_word, "changed1");
        type(form, R.id.ev_repeat_pass_word, "changed1");
        // On this screen the top-right text is the submit button.
        click(form, R.id.tv_topright);
        assertTrue(change.isFinishing());
        AppRunner.logIn("13800000001", "changed1");
    }

    /** The two screens that take the password as MD5 (nothing in the app opens them; they open here as startMe would). */
    @Test
    public void passwordScreensThatSendMd5() {
        AppRunner.logIn("13800000001", "abc12345");
        Activity change = AppRunner.open(ChangeLoginPasswordActivity.class);
        type(root(change), R.id.edt_old, "abc12345");
        type(root(change), R.id.edt_pwd, "second22");
        type(root(change), R.id.edt_pwdc, "second22");
        click(root(change), R.id.btn_submit);
        assertTrue(change.isFinishing());
        AppRunner.logIn("13800000001", "second22");

        // A code is put in the store by hand to match the e_token extra, since this screen opens
        // without a send-code step.
        Backend.store().smsCodes.put("13800000001", "654321");
        Intent intent = new Intent(AppRunner.app(), ForgetLoginPasswordActivity.class)
                .putExtra("e_phone", "13800000001").putExtra("e_token", "654321");
        Activity forget = AppRunner.open(intent, ForgetLoginPasswordActivity.class);
        type(root(forget), R.id.edt_pwd, "third333");
        type(root(forget), R.id.edt_pwdc, "third333");
        click(root(forget), R.id.btn_submit);
        assertTrue(forget.isFinishing());
        AppRunner.logIn("13800000001", "third333");
        // OkRestUtils keeps that call's "token" header for every later request of this JVM.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(OkRestUtils.class, "mHeader")).remove("token");
    }

    @Test
    public void cancelTheAccountFromTheSettings() {
        // User 1002 is cancelled; the reason ticked with cb_three is stored as the text checked
        // below.
        AppRunner.logIn("13800000002", "pass6789");
        click(root(AppRunner.open(AppSettingActivity.class)), R.id.ll_cancellation);
        View reasons = root(AppRunner.next());
        click(reasons, R.id.btn_next);
        // Going on with no reason ticked is refused with a toast.
        assertEquals("请选择注销原因！", toast());
        click(reasons, R.id.cb_three);
        click(reasons, R.id.btn_next);
        click(root(AppRunner.next()), R.id.btn_confirm);
        // The last step needs both the screen's confirm button and the dialog's.
        clickInDialog(R.id.dialog_confirm);
        assertEquals("账号：13800000002", text(root(AppRunner.next()), R.id.user_phone));
        assertEquals("重复注册的账号", Backend.store().find("users", "id", "1002").get("off_reason").getAsString());

        click(root(AppRunner.open(AppSettingActivity.class)), R.id.ll_cancellation);
        // Once cancelled, the settings row opens the success screen directly, and logging in again
        // is refused.
        assertEquals(CancellationSuccessActivity.class, AppRunner.next().getClass());
        logInWith("13800000002", "pass6789", true);
        assertEquals("该账号已注销", toast());
    }

    @Test
    public void logInChecksTheNumberTheAgreementAndThePassword() {
        // The checks come in this order: a seven-digit number fails first, then an unticked
        // agreement, then a wrong password, which leaves the user logged out and the screen open.
        logInWith("1380000", "abc12345", true);
        assertEquals("手机号错误，请重新输入", toast());
        logInWith("13800000001", "abc12345", false);
        assertEquals("请先勾选同意协议条款！", toast());
        LoginActivity login = logInWith("13800000001", "wrong-pass", true);
        assertEquals("账号或密码错误", toast());
        assertFalse(UserOperation.getInstance().isUserLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLogInNeedsARegisteredNumberAndItsOwnCode() {
        View page = page(AppRunner.open(LoginActivity.class), CodeLoginFragment.class);
        type(page, R.id.view_edt, "13700000000");
        click(page, R.id.btn_sendCode);
        // A number the backend does not know is refused when the code is requested.
        assertEquals("该手机号未注册", toast());
        type(page, R.id.view_edt, "13800000001");
        click(page, R.id.btn_sendCode);
        // The code sent to 13800000001 is typed against 13800000002, so it must be rejected even
        // though it is a real code.
        type(page, R.id.view_edt, "13800000002");
        type(page, R.id.v_codeedt, code("13800000001"));
        click(page, R.id.id_agree);
        click(page, R.id.btn_login);
        assertEquals("验证码错误", toast());
        assertFalse(UserOperation.getInstance().isUserLogin());
    }

    @Test
    public void registerFromTheLogInScreenRefusesAKnownNumberAndShortPasswords() {
        click(root(AppRunner.open(LoginActivity.class)), R.id.tv_register);
        View form = root(Steps.next(RegisterActivity.class));
        type(form, R.id.view_phone, "13800000001");
        click(form, R.id.btn_sendCode);
        // A number already registered is refused at the send-code step.
        assertEquals("该手机号已注册", toast());
        type(form, R.id.view_phone, "13900000010");
        click(form, R.id.btn_sendCode);
        type(form, R.id.v_codeedt, code("13900000010"));
        type(form, R.id.view_pwd, "12345");
        click(form, R.id.id_agree);
        click(form, R.id.btn_regist);
        // A five-character password fails the six-character minimum, and no user with the new
        // number is stored.
        assertEquals("密码长度不能少于6位", toast());
        assertNull(Backend.store().find("users", "username", "13900000010"));
    }

    @Test
    public void changingThePasswordNeedsTheOldOneAndTwoEqualNewOnes() {
        AppRunner.logIn("13800000001", "abc12345");
        // Opened directly with the user logged in; each failing submit below leaves the screen
        // open.
        Activity change = AppRunner.open(CommonCodeVerificationActivity.class);
        View form = root(change);
        click(form, R.id.tv_topright);
        // With every field empty, the old password is the first field checked.
        assertEquals("请输入原密码", toast());
        type(form, R.id.ev_old_pass_word, "not-mine");
        type(form, R.id.ev_new_pass_word, "changed1");
        type(form, R.id.ev_repeat_pass_word, "changed1");
        click(form, R.id.tv_topright);
        assertEquals("原密码错误", toast());
        type(form, R.id.ev_old_pass_word, "abc12345");
        // Only the repeated password changes, so the new and repeated passwords no longer match.
        type(form, R.id.ev_repeat_pass_word, "changed2");
        click(form, R.id.tv_topright);
        assertEquals("两次密码不一致", toast());
        assertFalse(change.isFinishing());
        // None of the failed submits changed the password: the old one still logs in.
        AppRunner.logIn("13800000001", "abc12345");
    }
}
