/*
 * Robolectric tests that run LoginActivity's register, login and SMS-registration forms against
 * StubServer, then check toasts, CacheUtils login state and the server's accounts map. setUp
 * starts the stub server if needed and loads the startup config. The config has to be loaded
 * before LoginActivity is built; smsRegistrationWithTheServersCode flips a server switch and
 * reloads the config before opening the screen. Replies are awaited by waitFor, which idles the
 * main looper and polls a condition until a time limit. open stores the controller that tearDown
 * destroys, and fill and submit drive the form's fields and button.
 */
package com.cynemex.ai33_huihua1.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ai33_huihua1.dialog.DialogTipAiFirst;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.ui.LoginActivity;
import com.cynemex.ai33_huihua1.ui.PasswordHelpActivity;
import com.zhanglaosan.huihua.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;
import startup.StartupInitializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in, SMS registration and password help, as a new user does them. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // Names come from unique(), so an account already in server.accounts cannot make a test's
        // name taken.
        server = StubServer.ensureStarted();
        StartupInitializer.loadConfig();
    }

    @After
    public void tearDown() {
        // A live LoginActivity would keep taking EventBus events of later tests.
        if (controller != null) controller.pause().stop().destroy();
        // Resetting the switches after each test stops a switch one test flips from reaching the
        // next.
        StubServer.resetSwitches();
    }

    /**
     * Each round idles the main looper for 20 ms, checks the condition, fails with "timed out"
     * once 10 s of wall-clock time have passed, and then sleeps 20 ms so background work can
     * progress. A condition met in the last round still passes, because it is checked before the
     * time limit.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static String unique() {
        // This keeps the last eight decimal digits of nanoTime: for example, 123456789012 gives
        // "u56789012".
        return "u" + System.nanoTime() % 100_000_000;
    }

    private LoginActivity open() {
        // The controller is stored so tearDown can destroy the screen; a test that called open
        // twice would leave the first screen undestroyed.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    private void fill(String account, String password, String confirm) {
        activity.viewBinding.etAccount.setText(account);
        activity.viewBinding.etPassword.setText(password);
        activity.viewBinding.etPasswordConfirm.setText(confirm);
    }

    private void submit(String expectedToast) throws InterruptedException {
        // Resetting first matters when two cases in a row expect the same text: without it, the
        // earlier toast would end the wait before the new reply came.
        ShadowToast.reset();
        activity.viewBinding.btnSubmit.performClick();
        waitFor(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * This puts an account straight into the server's map, so the login tests need not register
     * first.
     */
    private StubServer.Account existing(String name, String password) {
        StubServer.Account a = new StubServer.Account();
        a.userName = name;
        a.password = password;
        server.accounts.put(name, a);
        return a;
    }

    @Test
    public void newAccountRegistersLogsInAndCloses() throws InterruptedException {
        open();
        activity.viewBinding.tvToRegister.performClick();
        assertEquals(View.VISIBLE, activity.viewBinding.layoutForm.getVisibility());
        assertEquals("注册", activity.viewBinding.tvFormTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.viewBinding.layoutPasswordConfirm.getVisibility());
        // With SMS verification off, the register form shows the confirm field but no code field.
        assertEquals(View.GONE, activity.viewBinding.layoutCode.getVisibility());
        String name = unique();
        fill(name, "abc12345", "abc12345");
        // This ticks the agreement box; registerFormRulesAndAgreement submits without it and gets
        // a tip dialog instead.
        activity.viewBinding.ivAgreeCheck.performClick();
        activity.viewBinding.btnSubmit.performClick();
        waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertTrue(CacheUtils.isLogin());
        assertEquals(name, CacheUtils.getUserPassword().getUserName());
        // A newly registered account starts with StubServer.FREE_USES free uses.
        assertEquals(StubServer.FREE_USES, server.accounts.get(name).freeUses);
    }

    @Test
    public void registerFormRulesAndAgreement() throws InterruptedException {
        open();
        activity.viewBinding.tvToRegister.performClick();
        String name = unique();
        // Each row holds a name, a password, a confirmation and the expected toast. The row
        // "abc12345" with "abc12" yields the length message rather than the mismatch message,
        // which shows that the confirmation's length is checked before equality.
        String[][] cases = {
                {"", "abc12345", "abc12345", "用户名不能为空"},
                {"ab", "abc12345", "abc12345", "请输入3-11位的用户名"},
                {name, "abc12", "abc12", "请输入6-16位的密码"},
                {name, "abc!1234", "abc!1234", "密码只能输入字母和数字"},
                {name, "abc12345", "abc12", "请输入6-16位的密码"},
                {name, "abc12345", "abc123456", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            fill(c[0], c[1], c[2]);
            submit(c[3]);
        }
        // The fields are now valid, but the agreement box was never ticked in this test.
        fill(name, "abc12345", "abc12345");
        activity.viewBinding.btnSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // A submit without agreement shows DialogTipAiFirst under the tag "PublicDialog"; its OK
        // button only closes it, and no account is created.
        DialogTipAiFirst tip = (DialogTipAiFirst) activity.getSupportFragmentManager().findFragmentByTag("PublicDialog");
        assertNotNull(tip);
        tip.requireDialog().findViewById(R.id.tvTipFirstOk).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(tip.isAdded());
        assertFalse(server.accounts.containsKey(name));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void existingAccountIsRefusedByTheServer() throws InterruptedException {
        String name = existing(unique(), "abc12345").userName;
        open();
        activity.viewBinding.tvToRegister.performClick();
        fill(name, "xyz12345", "xyz12345");
        activity.viewBinding.ivAgreeCheck.performClick();
        // The server refuses the name and keeps the stored password unchanged.
        submit("账号已存在");
        assertFalse(activity.isFinishing());
        assertFalse(CacheUtils.isLogin());
        assertEquals("abc12345", server.accounts.get(name).password);
    }

    @Test
    public void logInWithWrongThenRightPassword() throws InterruptedException {
        String name = existing(unique(), "abc12345").userName;
        open();
        activity.viewBinding.tvToLogin.performClick();
        assertEquals("登录", activity.viewBinding.btnSubmit.getText().toString());
        assertEquals(View.GONE, activity.viewBinding.layoutPasswordConfirm.getVisibility());
        assertEquals(View.VISIBLE, activity.viewBinding.tvForgetPassword.getVisibility());
        activity.viewBinding.ivAgreeCheck.performClick();
        // The confirmation is left empty because login mode hides that field.
        fill(name, "wrong123", "");
        submit("密码错误");
        assertFalse(activity.isFinishing());
        assertFalse(CacheUtils.isLogin());
        // After a failed login, the typed account stays in the field.
        assertEquals(name, activity.viewBinding.etAccount.getText().toString());

        // A fresh unique name is unknown to the server.
        fill(unique(), "abc12345", "");
        submit("账号不存在");
        fill(name, "abc12345", "");
        activity.viewBinding.btnSubmit.performClick();
        waitFor(activity::isFinishing);
        assertEquals(name, CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void smsRegistrationWithTheServersCode() throws InterruptedException {
        StubServer.NEED_SMS_VERIFICATION_CODE = true;
        // The config is reloaded after the switch changes, so the screen opened next builds its
        // phone-number form.
        StartupInitializer.loadConfig();
        open();
        TextView account = activity.viewBinding.etAccount;
        assertEquals(InputType.TYPE_CLASS_PHONE, account.getInputType());
        assertEquals("请输入手机号", account.getHint().toString());
        assertEquals("手机号", activity.viewBinding.tvAccountLabel.getText().toString());
        activity.viewBinding.tvToRegister.performClick();
        assertEquals(View.VISIBLE, activity.viewBinding.layoutCode.getVisibility());
        assertEquals(View.VISIBLE, activity.viewBinding.tvSendCode.getVisibility());

        // Seven digits are rejected before any code is sent.
        account.setText("1380013");
        activity.viewBinding.tvSendCode.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // "139" plus eight zero-padded digits gives an 11-digit number: a remainder of 42 gives
        // "13900000042".
        String phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000);
        fill(phone, "abc12345", "abc12345");
        activity.viewBinding.ivAgreeCheck.performClick();
        // Submitting without a code fails locally.
        submit("请输入验证码");
        activity.viewBinding.tvSendCode.performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the button shows a countdown and stops taking clicks.
        assertTrue(activity.viewBinding.tvSendCode.getText().toString().matches("\\d+ S后重新获取"));
        assertFalse(activity.viewBinding.tvSendCode.isClickable());

        String code = server.smsCode(phone);
        // This picks a code that surely differs from the server's: "111111" if the server sent
        // "000000", otherwise "000000".
        activity.viewBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        submit("验证码错误");
        assertFalse(server.accounts.containsKey(phone));
        // The phone number's format is checked again on submit, not only when sending a code.
        account.setText("1390000");
        submit("请输入正确的手机号码");
        account.setText(phone);
        activity.viewBinding.etCode.setText(code);
        activity.viewBinding.btnSubmit.performClick();
        waitFor(activity::isFinishing);
        assertEquals(phone, CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void forgotPasswordOpensHelpWithTwoTabs() {
        open();
        activity.viewBinding.tvToLogin.performClick();
        activity.viewBinding.tvForgetPassword.performClick();
        // The forgot-password link starts PasswordHelpActivity from the login screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PasswordHelpActivity.class.getName(), intent.getComponent().getClassName());
        PasswordHelpActivity help = Robolectric.buildActivity(PasswordHelpActivity.class, intent).setup().get();
        assertEquals("取回密码", ((TextView) help.findViewById(R.id.mTitle)).getText().toString());
        // Tab one's layout shows first, and each tab shows its own layout while hiding the other.
        assertEquals(View.VISIBLE, help.viewBinding.layoutOne.getVisibility());
        assertEquals(View.GONE, help.viewBinding.layoutTwo.getVisibility());
        help.viewBinding.tabTwo.performClick();
        assertEquals(View.GONE, help.viewBinding.layoutOne.getVisibility());
        assertEquals(View.VISIBLE, help.viewBinding.layoutTwo.getVisibility());
        help.viewBinding.tabOne.performClick();
        assertEquals(View.VISIBLE, help.viewBinding.layoutOne.getVisibility());
    }
}
