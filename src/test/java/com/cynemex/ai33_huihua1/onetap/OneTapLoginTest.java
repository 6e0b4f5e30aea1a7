/*
 * Drives the app's login prompts under Robolectric against the stub server and the one-tap SDK
 * stub, then checks the shared helper's counters, the toasts and CacheUtils' login state. setUp
 * turns the backend switch on before loading the config, marks the agreement accepted, clears the
 * SIM number, zeroes the singleton helper's counters and starts MainActivity. Each test sets a SIM
 * number if it needs one, opens a prompt and confirms its dialog. Token answers are posted to the
 * main looper, so the tests idle it before asserting. tearDown destroys every started activity and
 * resets the switches, because the helper and EventBus outlive each test.
 */
package com.cynemex.ai33_huihua1.onetap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.dialog.PublicDialog;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.ui.AiDrawingMainFragment;
import com.cynemex.ai33_huihua1.ui.CreationActivity;
import com.cynemex.ai33_huihua1.ui.LoginActivity;
import com.cynemex.ai33_huihua1.ui.MainActivity;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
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

import java.util.ArrayList;
import java.util.List;

import auth.login.AuthManager;
import auth.login.FullScreenAuthPage;
import server.StubServer;
import startup.StartupInitializer;
import utils.AgreementChecker;

/** One-tap phone login: the login prompts start it when the backend switch is on. */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {
    /**
     * The process-wide singleton. Its counters and listeners carry over between tests, which is
     * why setUp zeroes them.
     */
    PhoneNumberAuthHelper helper;
    MainActivity main;
    /**
     * Every controller start() builds is kept here so tearDown can destroy it.
     */
    List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        StubServer.ensureStarted();
        // The switch has to be set before loadConfig, or the loaded config would not see it.
        StubServer.ONE_KEY_LOGIN = true;
        StartupInitializer.loadConfig();
        AgreementChecker.setAgreed();
        // Null means a phone without a SIM card, so each test that needs a number sets one itself.
        PhoneNumberAuthHelper.setSimPhoneNumber(null);
        helper = PhoneNumberAuthHelper.getInstance(MyApplication.getInstance(), null);
        helper.tokenRequests = 0;
        helper.pageQuits = 0;
        main = start(MainActivity.class);
    }

    @After
    public void tearDown() {
        // unregisters them from EventBus, which outlives the test
        for (ActivityController<?> c : started) {
            // Runs the activity lifecycle to its end so that each screen unregisters its EventBus
            // subscribers.
            c.pause().stop().destroy();
        }
        StubServer.resetSwitches();
        PhoneNumberAuthHelper.setSimPhoneNumber(null);
    }

    static String newNumber() {
        // Takes microseconds mod 10^8, zero-padded to 8 digits, so the result is always 11 digits.
        // For example, nanoTime 123456789012345 gives 123456789012, then 56789012, then
        // "13856789012". The value changes between calls, so each test signs in a new user.
        return "138" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** Taps ok on the PublicDialog shown under the tag. */
    static void confirm(FragmentManager fm, String tag) {
        // Lets the dialog transaction commit so that findFragmentByTag can see it.
        ShadowLooper.idleMainLooper();
        PublicDialog dialog = (PublicDialog) fm.findFragmentByTag(tag);
        assertEquals(7, dialog.type);
        dialog.requireView().findViewById(R.id.tvDialogOk).performClick();
        // Runs the handlers that the ok tap posted, including the token delivery.
        ShadowLooper.idleMainLooper();
    }

    static void waitForLogin() throws InterruptedException {
        // Polls for at most 200 × 25 ms = 5 s. Sleeping lets work off the main thread go on, and
        // idling runs whatever it posted. On a timeout it returns quietly and the caller's
        // assertTrue fails.
        for (int i = 0; i < 200 && !CacheUtils.isLogin(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    static void assertNoLoginScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Passes when nothing was started or when another screen was started.
        // getNextStartedActivity consumes the intent it returns.
        assertTrue(next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be tapped.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    CreationActivity creation() {
        return start(CreationActivity.class);
    }

    @Test
    public void drawingPagePromptLogsNewUserInWithSimNumber() throws Exception {
        String number = newNumber();
        PhoneNumberAuthHelper.setSimPhoneNumber(number);
        // Entering a prompt and tapping generate raises the confirm dialog. Confirming it starts
        // one-tap login instead of LoginActivity.
        main.showPage(1);
        AiDrawingMainFragment page = main.drawingFragment;
        page.viewBinding.b.setText("一只橘猫在窗台上");
        page.viewBinding.W0.performClick();
        confirm(page.getChildFragmentManager(), "publicDialog7");

        assertNoLoginScreen(main);
        // Exactly one getLoginToken call. The stub then posts 600001 and then 600000 with a token
        // naming the number.
        assertEquals(1, helper.tokenRequests);
        waitForLogin();
        assertTrue(CacheUtils.isLogin());
        // The signed-in user name equals the SIM number, so the number carried in the token
        // reached the backend.
        assertEquals(number, CacheUtils.getUserPassword().getUserName());
        // the page closed after the token, and the listener was detached
        assertFalse(helper.pageShown);
        assertNull(helper.tokenListener);
    }

    @Test
    public void creationGeneratePromptLogsInWithSimNumber() throws Exception {
        PhoneNumberAuthHelper.setSimPhoneNumber(newNumber());
        CreationActivity activity = creation();
        activity.viewBinding.etInput.setText("春天的诗");
        activity.viewBinding.tvGenerate.performClick();
        confirm(activity.getSupportFragmentManager(), "PublicDialog");

        assertNoLoginScreen(activity);
        assertEquals(1, helper.tokenRequests);
        waitForLogin();
        assertTrue(CacheUtils.isLogin());
    }

    @Test
    public void historyWithoutSimCardToastsAndQuitsPage() {
        CreationActivity activity = creation();
        activity.viewBinding.btnHistory.performClick();
        ShadowLooper.idleMainLooper();

        assertNoLoginScreen(activity);
        assertEquals(1, helper.tokenRequests);
        // With no SIM card the stub delivers 600008. The app shows this text and quits the page
        // once.
        assertEquals("请开启移动网络后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, helper.pageQuits);
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void otherFailureCodesToastTheirMessages() {
        AuthManager manager = new AuthManager();
        manager.initSdk("info");
        // Each failure JSON is handled by its code. 600015 shows the SDK message behind a "__"
        // prefix.
        manager.tokenListener.onTokenFailed("{\"code\":\"600011\",\"msg\":\"x\"}");
        assertEquals("登录失败，请重试", ShadowToast.getTextOfLatestToast());
        manager.tokenListener.onTokenFailed("{\"code\":\"600012\",\"msg\":\"x\"}");
        assertEquals("预取号失败，请检查手机时间设置是否正确", ShadowToast.getTextOfLatestToast());
        manager.tokenListener.onTokenFailed("{\"code\":\"600015\",\"msg\":\"接口超时\"}");
        assertEquals("__接口超时", ShadowToast.getTextOfLatestToast());
        // unparsable: no toast, the page still quits
        int toasts = ShadowToast.shownToastCount();
        manager.tokenListener.onTokenFailed("not json");
        assertEquals(toasts, ShadowToast.shownToastCount());
        // No page was opened here, so all four quits come from the four failures, the unparsable
        // one included.
        assertEquals(4, helper.pageQuits);
        assertNull(helper.tokenListener);
    }

    @Test
    public void switchOffOpensLoginActivity() {
        StubServer.ONE_KEY_LOGIN = false;
        // The config is loaded again so the app sees the switch turned off.
        StartupInitializer.loadConfig();
        CreationActivity activity = creation();
        activity.viewBinding.btnHistory.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        activity.viewBinding.etInput.setText("春天的诗");
        activity.viewBinding.tvGenerate.performClick();
        confirm(activity.getSupportFragmentManager(), "PublicDialog");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both prompts went to LoginActivity, so the SDK was never asked for a token.
        assertEquals(0, helper.tokenRequests);
    }

    @Test
    public void fullScreenPageInstallsConfigAndHandlesClicks() {
        FullScreenAuthPage page = new FullScreenAuthPage(main, helper);
        page.configure();
        AuthUIConfig config = helper.authUIConfig;
        assertEquals(false, config.values.get("privacyState"));
        assertEquals(true, config.values.get("logBtnToastHidden"));
        assertEquals(7, config.values.get("screenOrientation"));
        // Three quarters of the page width, truncated. For example, a width of 1080 gives 810.
        assertEquals((int) (page.width * 3 / 4.0F), config.values.get("privacyAlertWidth"));
        assertTrue(page.width > 0 && page.height > page.width);

        for (String code : new String[]{"700000", "700010", "700011"}) {
            // Back and the two user-controlled cancel codes each quit the page, so there are 3
            // quits. 700001 adds none.
            helper.uiClickListener.onClick(code, main, "");
        }
        assertEquals(3, helper.pageQuits);
        helper.uiClickListener.onClick("700001", main, "");
        assertEquals(3, helper.pageQuits);

        int toasts = ShadowToast.shownToastCount();
        helper.uiClickListener.onClick("700002", main, "{\"isChecked\":true}");
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The login button with the box unchecked shows the custom toast. Checked, it shows
        // nothing, and in neither case does the page quit.
        helper.uiClickListener.onClick("700002", main, "{\"isChecked\":false}");
        assertEquals(main.getString(R.string.custom_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(3, helper.pageQuits);
        // A screen opened from the page may finish without a result intent.
        helper.activityResultListener.onActivityResult(1002, 0, null);
        assertEquals(3, helper.pageQuits);
        // Result code 0 with a null intent leaves the page open, and 1 quits it.
        helper.activityResultListener.onActivityResult(1002, 1, null);
        assertEquals(4, helper.pageQuits);
    }
}
