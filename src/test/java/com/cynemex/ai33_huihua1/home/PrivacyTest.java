/*
 * Robolectric tests for the consent flow and the agreement pages. A first MainActivity start shows
 * a consent dialog; its agree and disagree buttons decide whether AgreementChecker records consent
 * and whether the analytics SDK's static UMConfigure.isInit becomes true. AppSetup.init is checked
 * to start that SDK only after consent. HttpPrivacy3Activity is checked per type extra for its
 * title, loaded URL and asset content, for the DuanZiObject JavaScript bridge, and for a progress
 * bar driven by its WebView clients. start and tearDown share started, and tearDown also resets
 * isInit because that static field outlives each test.
 */
package com.cynemex.ai33_huihua1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cynemex.ai33_huihua1.ui.HttpPrivacy3Activity;
import com.cynemex.ai33_huihua1.ui.MainActivity;
import com.cynemex.ai33_huihua1.ui.PasswordHelpActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.zhanglaosan.huihua.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;

import setup.AppSetup;
import utils.AgreementChecker;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    /**
     * Only MainActivity controllers go here; the agreement pages built inside tests are not
     * tracked in this list.
     */
    public List<ActivityController<MainActivity>> started = new ArrayList<>();

    public MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        // Closed screens leave EventBus; the analytics SDK keeps its started flag in a static field.
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
        // Without this reset, the assertFalse on isInit at the start of the next test would see
        // the previous test's value.
        UMConfigure.isInit = false;
    }

    @Test
    public void firstStartAsksConsentAndAgreeStartsAnalyticsOnce() {
        // Checked before the start, so the later true can only come from the agree click.
        assertFalse(UMConfigure.isInit);
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A back press leaves the dialog up; until a button is tapped, no consent is stored and
        // the SDK stays off.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(AgreementChecker.isAgreed());
        assertFalse(UMConfigure.isInit);

        // Both links open their agreement page.
        TextView content = dialog.findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Span order from getSpans is not something to rely on, so sorting by start offset makes
        // links[0] the first link in the text, the user agreement.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Link i opens the agreement page with type i + 1: 1 for the user agreement and 2 for
            // the privacy policy. The default of 0 marks a missing extra.
            assertEquals(i + 1, intent.getIntExtra("type", 0));
            HttpPrivacy3Activity page = Robolectric.buildActivity(HttpPrivacy3Activity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.mTitle)).getText().toString());
        }

        // tvPrimary is the agree button: it closes the dialog, keeps MainActivity open, stores
        // consent and starts the SDK.
        dialog.findViewById(R.id.tvPrimary).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(AgreementChecker.isAgreed());
        assertTrue(UMConfigure.isInit);

        // Next start: no dialog.
        start();
        // The latest dialog is still the first one, which shows that the second start opened no
        // new dialog once consent was stored.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeClosesTheApp() {
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tvSecondary is the disagree button: it closes the dialog and finishes MainActivity
        // without storing consent.
        dialog.findViewById(R.id.tvSecondary).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertFalse(AgreementChecker.isAgreed());
        assertFalse(UMConfigure.isInit);
    }

    @Test
    public void laterStartStartsAnalyticsOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // init is called twice on the same application: the first call, before consent, must leave
        // the SDK off, and the second call must start it.
        AppSetup.init(app);
        assertFalse(UMConfigure.isInit);
        AgreementChecker.setAgreed();
        AppSetup.init(app);
        assertTrue(UMConfigure.isInit);
        // The manifest's key reaches the SDK as the string it is.
        assertEquals("UMENG_APPKEY_PLACEHOLDER", UMUtils.getAppkey(app));
    }

    @Test
    public void consentTextIsReadableToItsEnd() {
        start();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        // Each character's colour (its last colour span, else the view's) is dark enough for the white dialog.
        for (int i = 0; i < text.length(); i++) {
            ForegroundColorSpan[] spans = text.getSpans(i, i + 1, ForegroundColorSpan.class);
            // Where spans overlap, the last one returned is taken as the character's colour.
            int color = spans.length == 0 ? content.getCurrentTextColor() : spans[spans.length - 1].getForegroundColor();
            assertTrue("char " + i + " #" + Integer.toHexString(color),
                    Color.alpha(color) == 0xFF && Color.luminance(color) < 0.35f);
        }
    }

    public static int background(Activity activity) {
        // The first child of android.R.id.content is the root of the layout passed to
        // setContentView.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // This throws ClassCastException if the root's background is not a plain colour.
        return ((ColorDrawable) root.getBackground()).getColor();
    }

    @Test
    public void agreementPagesLeaveOtherScreensDark() {
        // Consent is set first so the MainActivity started below shows no dialog.
        AgreementChecker.setAgreed();
        for (int type = 1; type <= 3; type++) {
            ActivityController<HttpPrivacy3Activity> page = Robolectric.buildActivity(HttpPrivacy3Activity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HttpPrivacy3Activity.class).putExtra("type", type)).setup();
            // The page's own WebView background stays see-through.
            assertEquals(0, ((ColorDrawable) page.get().findViewById(R.id.webView).getBackground()).getAlpha());
            // Each agreement page is destroyed inside the loop, so none is alive when the other
            // screens' backgrounds are read.
            page.pause().stop().destroy();
        }
        // Both MainActivity and PasswordHelpActivity must keep the opaque background 0xFF131822
        // after the agreement pages have run.
        assertEquals(0xFF131822, background(start()));
        assertEquals(0xFF131822, background(Robolectric.buildActivity(PasswordHelpActivity.class).setup().get()));
    }

    @Test
    public void eachAgreementPageLoadsWithItsTitle() throws Exception {
        // Each row holds the type extra, the expected title and the exact URL. Types 1001 and
        // 123123 are accepted alongside 1 to 3.
        Object[][] pages = {
                {1, "用户协议", "file:///android_asset/user_agreement.html"},
                {2, "隐私政策", "http://privacy.example/aitool_white_text.html?n=AI绘画助手&gs=张老三科技有限公司&qq=10000"},
                {3, "个人信息收集清单", "file:///android_asset/peopleinfosdklist.html"},
                {1001, "第三方SDK共享清单", "file:///android_asset/othersdk.html"},
                {123123, "会员服务协议", "http://privacy.example/vip_agreement.html?n=AI绘画助手&gs=张老三科技有限公司&qq=QQ10000"},
        };
        for (Object[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HttpPrivacy3Activity.class)
                    .putExtra("type", (int) page[0]);
            HttpPrivacy3Activity activity = Robolectric.buildActivity(HttpPrivacy3Activity.class, intent).setup().get();
            assertEquals(page[1], ((TextView) activity.findViewById(R.id.mTitle)).getText().toString());
            ShadowWebView webView = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView));
            // getLastLoadedUrl returns the string passed to loadUrl, so the URL must match
            // exactly, query string included.
            assertEquals(page[2], webView.getLastLoadedUrl());
            String url = (String) page[2];
            // Only bundled asset pages can be opened and searched here; remote pages are checked
            // by URL alone.
            if (url.startsWith("file:///android_asset/")) {
                // The page exists and fills its text from the bridge.
                try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
                    // The "\\A" delimiter makes next() return the whole stream as one token; an
                    // empty asset would throw NoSuchElementException.
                    String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    assertTrue(html.contains("DuanZiObject.getAppName()"));
                    assertTrue(html.contains("DuanZiObject.getCompany()"));
                    assertTrue(html.contains("DuanZiObject.getKefuQQ()"));
                }
            }
        }
    }

    @Test
    public void bridgeAnswersAndProgressShowsWhileLoading() {
        ActivityController<HttpPrivacy3Activity> controller = Robolectric.buildActivity(HttpPrivacy3Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), HttpPrivacy3Activity.class).putExtra("type", 1));
        HttpPrivacy3Activity activity = controller.setup().get();
        android.webkit.WebView webView = activity.findViewById(R.id.webView);
        // The bridge is registered under "DuanZiObject", the same name the asset pages call.
        HttpPrivacy3Activity.AppInfoBridge bridge =
                (HttpPrivacy3Activity.AppInfoBridge) shadowOf(webView).getJavascriptInterface("DuanZiObject");
        assertEquals("AI绘画助手", bridge.getAppName());
        assertEquals("张老三科技有限公司", bridge.getCompany());
        assertEquals("QQ10000", bridge.getKefuQQ());

        ProgressBar bar = activity.findViewById(R.id.webProgress);
        String url = "file:///android_asset/user_agreement.html";
        // The clients are called directly, with no real page load. A page start must show the bar,
        // progress 40 must set it to 40, and a page finish must hide it.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, bar.getProgress());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
