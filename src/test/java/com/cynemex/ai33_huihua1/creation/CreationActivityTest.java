/*
 * Robolectric tests drive CreationActivity, CreationResultActivity and HistoryDetailsActivity as a
 * user would, against StubServer, whose accounts and switches the tests set. A test that needs a
 * user calls logIn, which loads the config and logs a fresh account in through NetManager. follow
 * builds the next activity from the intent the last one started. Network and database work finish
 * on other threads, so waitFor runs the main looper until a condition holds. tearDown resets the
 * server switches, so a test that changes one does not affect later tests.
 */
package com.cynemex.ai33_huihua1.creation;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai33_huihua1.database.AppDatabase;
import com.cynemex.ai33_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai33_huihua1.database.entity.TextGenerateHistoryBean;
import com.cynemex.ai33_huihua1.databinding.ActivityCreationBinding;
import com.cynemex.ai33_huihua1.databinding.ActivityCreationResultBinding;
import com.cynemex.ai33_huihua1.databinding.FragmentRecordBinding;
import com.cynemex.ai33_huihua1.dialog.PublicDialog;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.net.NetManager;
import com.cynemex.ai33_huihua1.ui.CreationActivity;
import com.cynemex.ai33_huihua1.ui.CreationResultActivity;
import com.cynemex.ai33_huihua1.ui.HistoryDetailsActivity;
import com.cynemex.ai33_huihua1.ui.LoginActivity;
import com.zhanglaosan.huihua.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;
import startup.StartupInitializer;
import utils.AgreementChecker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Keywords to a description, its result screen and the history, as the user goes. */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    /**
     * Set by logIn. Tests read its freeUses to see what the server charged, or change it to grant
     * uses partway through a test.
     */
    private StubServer.Account account;

    @Before
    public void setUp() {
        StubServer.ensureStarted();
        // Consent is stored as given, so screens that check the agreement act as after the user
        // tapped agree.
        AgreementChecker.setAgreed();
    }

    @After
    public void tearDown() {
        StubServer.resetSwitches();
    }

    /**
     * Polls every 20 ms. Each time it first runs main-looper tasks due within 20 ms, so callbacks
     * posted from background threads reach the UI before the condition is checked. It fails with
     * "timed out" once 10 seconds have passed without the condition holding.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    /** A new account, logged in through the app. */
    private void logIn(int freeUses) throws InterruptedException {
        // The blocking config load runs first, so the backend's switches are in CacheUtils before
        // any activity reads them.
        StartupInitializer.loadConfig();
        account = new StubServer.Account();
        // nanoTime gives each call its own user name, so no two tests share an account on the
        // server.
        account.userName = "creation" + System.nanoTime();
        account.password = "secret1";
        account.freeUses = freeUses;
        StubServer.ensureStarted().accounts.put(account.userName, account);
        NetManager.login(account.userName, account.password);
        // Login answers asynchronously. Waiting for CacheUtils.isLogin makes the session usable by
        // the activities opened next.
        waitFor(CacheUtils::isLogin);
    }

    private static CreationActivity open() {
        return Robolectric.buildActivity(CreationActivity.class).setup().get();
    }

    private static String started(FragmentActivity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Asserts that the next started intent targets the expected class, then builds that activity
     * from the same intent, so its extras arrive as they would in the app. getNextStartedActivity
     * removes the intent it returns, so each start can be followed only once.
     */
    private static <T extends FragmentActivity> T follow(FragmentActivity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A DialogFragment shown by a click is added only when the looper runs, so pending work runs
     * before the lookup. Null means no dialog with that tag.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        ShadowLooper.idleMainLooper();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void ok(DialogFragment dialog) {
        dialog.requireDialog().findViewById(R.id.tvDialogOk).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A row, scrolled to and laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return text((TextView) row(list, position).findViewById(id));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void keywordsAreLimitedCountedClearedAndRequired() {
        CreationActivity activity = open();
        ActivityCreationBinding b = activity.viewBinding;
        // 250 characters go into the field, and the length check shows that its limit cuts them to
        // 200.
        b.etInput.setText(new String(new char[250]).replace('\0', '猫'));
        assertEquals(200, b.etInput.length());
        Spanned count = (Spanned) b.tvCount.getText();
        assertEquals("200/200", count.toString());
        // Only the count before the slash is coloured: in the 7-character "200/200", the first
        // span ends at index 3.
        assertEquals(3, count.getSpanEnd(count.getSpans(0, 7, ForegroundColorSpan.class)[0]));

        // Picking the second language turns its label white and leaves the first one another
        // colour.
        b.tvLanguageTwo.performClick();
        assertEquals(Color.WHITE, b.tvLanguageTwo.getCurrentTextColor());
        assertNotEquals(Color.WHITE, b.tvLanguageOne.getCurrentTextColor());

        b.ivClear.performClick();
        assertEquals("0/200", text(b.tvCount));
        // With the field cleared, Generate is refused with a toast and no screen starts.
        b.tvGenerate.performClick();
        ShadowLooper.idleMainLooper();
        // utilcode's ToastUtils puts the text in its own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入关键词", text(toast));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loggedOutGenerateAndHistoryLeadToLogin() {
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText("海边");
        activity.viewBinding.tvGenerate.performClick();
        PublicDialog dialog = (PublicDialog) dialog(activity, "PublicDialog");
        // Generate while logged out shows the PublicDialog of type 7, and confirming it starts
        // LoginActivity. History while logged out goes straight to LoginActivity with no dialog.
        assertEquals(7, dialog.type);
        ok(dialog);
        assertEquals(LoginActivity.class.getName(), started(activity));

        activity.viewBinding.btnHistory.performClick();
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    /** A new user writes a description, copies it, finds it in the history. */
    @Test
    public void descriptionIsWrittenCopiedSavedAndFoundInHistory() throws Exception {
        // Three free uses are granted, so one generated description must leave two on the server,
        // as checked below.
        logIn(3);
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText("海边 日落");
        activity.viewBinding.tvLanguageTwo.performClick();
        activity.viewBinding.tvGenerate.performClick();
        // The audit and the start of the result screen both happen asynchronously, so the test
        // polls for a started intent without consuming it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        CreationResultActivity result = follow(activity, CreationResultActivity.class);
        // The result screen receives the keywords and the chosen language, English after the
        // second language button, as one prompt text.
        assertEquals("文本内容是：海边 日落，文本语言是：English", result.text);

        waitFor(() -> result.viewBinding.llResult.getVisibility() == View.VISIBLE);
        String description = text(result.viewBinding.tvResult);
        assertTrue(description.startsWith("A detailed painting of 海边, 日落"));
        assertEquals(2, account.freeUses);
        result.viewBinding.btnCopy.performClick();
        ClipboardManager clip = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(description, clip.getPrimaryClip().getItemAt(0).getText());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        TextGenerateDao dao = AppDatabase.get(result).textGenerateDao();
        // The history row is written in the background after the result shows, so its count is
        // polled. The DAO methods return Object, hence the cast.
        waitFor(() -> (Integer) dao.getCount(null) == 1);
        activity.viewBinding.btnHistory.performClick();
        HistoryDetailsActivity history = follow(activity, HistoryDetailsActivity.class);
        waitFor(() -> history.viewBinding.llLoading.getVisibility() == View.GONE);
        assertEquals("海边 日落", text(history.viewBinding.recyclerView, 0, R.id.tvKeywords));
        assertEquals(description, text(history.viewBinding.recyclerView, 0, R.id.tvContent));
    }

    @Test
    public void refusedKeywordsShowTheTipAndBackAsksWhileBusy() throws Exception {
        logIn(3);
        ActivityController<CreationActivity> controller = Robolectric.buildActivity(CreationActivity.class).setup();
        CreationActivity activity = controller.get();
        ActivityCreationBinding b = activity.viewBinding;
        b.etInput.setText("暴力");
        b.tvGenerate.performClick();
        // The app goes to the background while the audit runs; the tip waits for its return.
        waitFor(() -> "正在检测敏感词...".equals(text(b.tvGenerate)));
        controller.pause().stop();
        waitFor(() -> dialog(activity, "DialogTipAi2") != null);
        controller.start().resume();
        assertEquals("正在检测敏感词...", text(b.tvGenerate));

        // Back while the audit is busy asks first with the PublicDialog of type 6. Confirming the
        // audit tip restores the button label and starts no screen. Confirming the leave dialog
        // then finishes the activity.
        activity.onBackPressed();
        PublicDialog leave = (PublicDialog) dialog(activity, "PublicDialog");
        assertEquals(6, leave.type);
        ok(dialog(activity, "DialogTipAi2"));
        assertEquals("生成描述词", text(b.tvGenerate));
        assertNull(shadowOf(activity).getNextStartedActivity());
        ok(leave);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutFreeUsesNothingIsSent() throws Exception {
        // With the text audit switched off, the only gate left is paid use. With no free uses,
        // FeatureGate's used-up toast appears and nothing starts.
        StubServer.AITOOL_ENABLE_TEXTCENSOR = false;
        logIn(0);
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText("雪山");
        activity.viewBinding.tvGenerate.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(activity.getString(R.string.feature_gate_used_up), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedCallShowsTheErrorAndRetryWrites() throws Exception {
        logIn(0);
        // The result screen is opened directly with a ready prompt, so CreationActivity's checks
        // are skipped. With zero free uses, the server's own refusal is shown as the error.
        Intent intent = new Intent().putExtra(CreationResultActivity.EXTRA_TEXT, "文本内容是：雪山，文本语言是：中文");
        ActivityCreationResultBinding r =
                Robolectric.buildActivity(CreationResultActivity.class, intent).setup().get().viewBinding;
        waitFor(() -> r.llError.getVisibility() == View.VISIBLE);
        assertEquals("免费次数已用完", text(r.tvError));

        // One use is granted on the server before Retry. Loading shows at once and the result
        // follows, so Retry sends the same text again.
        account.freeUses = 1;
        r.btnRetry.performClick();
        assertEquals(View.VISIBLE, r.llLoading.getVisibility());
        waitFor(() -> r.llResult.getVisibility() == View.VISIBLE);
        assertTrue(text(r.tvResult).startsWith("一幅以雪山为主题的画作"));
    }

    @Test
    public void historySelectsAndDeletesNewestFirst() throws Exception {
        logIn(3);
        TextGenerateDao dao = AppDatabase.get(RuntimeEnvironment.getApplication()).textGenerateDao();
        String[] keywords = {"橘猫", "雪山", "森林"};
        // Three rows are inserted with times 1, 3 and 2, out of order. The expected list order 1,
        // 2, 0 then proves the list is sorted by time, newest first.
        for (int i = 0; i < 3; i++) {
            TextGenerateHistoryBean bean = new TextGenerateHistoryBean();
            bean.other1 = keywords[i];
            bean.time = new long[]{1, 3, 2}[i];
            dao.insert(bean, null);
        }
        CreationActivity activity = open();
        activity.viewBinding.btnHistory.performClick();
        HistoryDetailsActivity history = follow(activity, HistoryDetailsActivity.class);
        FragmentRecordBinding h = history.viewBinding;
        waitFor(() -> h.llLoading.getVisibility() == View.GONE);
        RecyclerView list = h.recyclerView;
        for (int i = 0; i < 3; i++) {
            assertEquals(keywords[new int[]{1, 2, 0}[i]], text(list, i, R.id.tvKeywords));
        }

        // After minLine, Delete with nothing selected only shows a toast. The counter then follows
        // a single selection (1), select-all (3) and cancel (0).
        h.minLine.performClick();
        h.btDelete.performClick();
        assertEquals("请选择要删除的记录", ShadowToast.getTextOfLatestToast());
        row(list, 0).performClick();
        assertEquals("(1)", text(h.tvDeleteCount));
        h.btnSelectAll.performClick();
        assertEquals("(3)", text(h.tvDeleteCount));
        h.btCancel.performClick();
        assertEquals("(0)", text(h.tvDeleteCount));

        // Rows 0 and 2 hold the rows with times 3 and 1. Deleting them leaves the time-2 row,
        // which moves to position 0.
        row(list, 0).performClick();
        row(list, 2).performClick();
        h.btDelete.performClick();
        // The delete finishes in the background, so the test waits until the list has shrunk and
        // the loading view is hidden again.
        waitFor(() -> history.list.size() == 1 && h.llLoading.getVisibility() == View.GONE);
        assertEquals(1, dao.getCount(null));
        assertEquals("森林", text(list, 0, R.id.tvKeywords));

        h.minLine.performClick();
        h.btnSelectAll.performClick();
        h.btDelete.performClick();
        waitFor(() -> history.list.isEmpty() && h.llLoading.getVisibility() == View.GONE);
        // An emptied list hides the RecyclerView and shows the empty layout in its place.
        assertEquals(View.VISIBLE, h.emptyLayout.getRoot().getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
