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
import com.cynemex.ai33_huihua1.dialog.DialogTipAi2;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;
import startup.StartupInitializer;
import utils.AgreementChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a description from keywords, its result screen and the history, as the user does it. */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    private StubServer server;
    private StubServer.Account account;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        AgreementChecker.setAgreed();
    }

    @After
    public void tearDown() {
        StubServer.resetSwitches();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A new account with the given free uses, logged in through the app. */
    private void logIn(int freeUses) throws InterruptedException {
        StartupInitializer.loadConfig();
        account = new StubServer.Account();
        account.userName = "creation" + System.nanoTime();
        account.password = "secret1";
        account.freeUses = freeUses;
        server.accounts.put(account.userName, account);
        NetManager.logNet(account.userName, account.password);
        waitFor(CacheUtils::isLogin);
    }

    private static CreationActivity open() {
        return Robolectric.buildActivity(CreationActivity.class).setup().get();
    }

    private static <T extends FragmentActivity> T follow(FragmentActivity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        ShadowLooper.idleMainLooper();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Row views exist after a layout pass. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** utilcode's ToastUtils puts the text in its own view. */
    private static String blankjToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void keywordsAreLimitedCountedClearedAndRequired() {
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText(new String(new char[250]).replace('\0', '猫'));
        assertEquals(200, activity.viewBinding.etInput.length());
        Spanned count = (Spanned) activity.viewBinding.tvCount.getText();
        assertEquals("200/200", count.toString());
        assertEquals(3, count.getSpanEnd(count.getSpans(0, count.length(), ForegroundColorSpan.class)[0]));

        activity.viewBinding.tvLanguageTwo.performClick();
        assertEquals(Color.WHITE, activity.viewBinding.tvLanguageTwo.getCurrentTextColor());
        assertEquals(Color.parseColor("#7F838E"), activity.viewBinding.tvLanguageOne.getCurrentTextColor());

        activity.viewBinding.ivClear.performClick();
        assertEquals("0/200", activity.viewBinding.tvCount.getText().toString());
        activity.viewBinding.tvGenerate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入关键词", blankjToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loggedOutGenerateAndHistoryLeadToLogin() {
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText("海边");
        activity.viewBinding.tvGenerate.performClick();
        PublicDialog dialog = (PublicDialog) dialog(activity, "PublicDialog");
        assertEquals(7, dialog.type);
        click(dialog, R.id.tvDialogOk);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.viewBinding.btnHistory.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new user writes a description, copies it and finds it in the history. */
    @Test
    public void descriptionIsWrittenCopiedSavedAndFoundInHistory() throws Exception {
        logIn(3);
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText("海边 日落");
        activity.viewBinding.tvLanguageTwo.performClick();
        activity.viewBinding.tvGenerate.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        CreationResultActivity result = follow(activity, CreationResultActivity.class);
        assertEquals("文本内容是：海边 日落，文本语言是：English", result.text);

        waitFor(() -> result.viewBinding.llResult.getVisibility() == View.VISIBLE);
        String description = result.viewBinding.tvResult.getText().toString();
        assertTrue(description, description.startsWith("A detailed painting of 海边, 日落"));
        assertEquals(2, account.freeUses);
        result.viewBinding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(description, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        TextGenerateDao dao = AppDatabase.get(result).textGenerateDao();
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
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText("暴力");
        activity.viewBinding.tvGenerate.performClick();
        waitFor(() -> dialog(activity, "DialogTipAi2") != null);
        assertEquals("正在检测敏感词...", activity.viewBinding.tvGenerate.getText().toString());

        activity.onBackPressed();
        PublicDialog leave = (PublicDialog) dialog(activity, "PublicDialog");
        assertEquals(6, leave.type);
        click((DialogTipAi2) dialog(activity, "DialogTipAi2"), R.id.tvDialogOk);
        assertEquals("生成描述词", activity.viewBinding.tvGenerate.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(leave, R.id.tvDialogOk);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutFreeUsesNothingIsSent() throws Exception {
        StubServer.AITOOL_ENABLE_TEXTCENSOR = false;
        logIn(0);
        CreationActivity activity = open();
        activity.viewBinding.etInput.setText("雪山");
        activity.viewBinding.tvGenerate.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(activity.getString(R.string.feature_gate_used_up), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("生成描述词", activity.viewBinding.tvGenerate.getText().toString());
    }

    @Test
    public void failedCallShowsTheErrorAndRetryWrites() throws Exception {
        logIn(0);
        CreationResultActivity.startActivity(RuntimeEnvironment.getApplication(), "文本内容是：雪山，文本语言是：中文");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CreationResultActivity result = Robolectric.buildActivity(CreationResultActivity.class, intent).setup().get();
        waitFor(() -> result.viewBinding.llError.getVisibility() == View.VISIBLE);
        assertEquals("免费次数已用完", result.viewBinding.tvError.getText().toString());

        account.freeUses = 1;
        result.viewBinding.btnRetry.performClick();
        assertEquals(View.VISIBLE, result.viewBinding.llLoading.getVisibility());
        waitFor(() -> result.viewBinding.llResult.getVisibility() == View.VISIBLE);
        assertTrue(result.viewBinding.tvResult.getText().toString().startsWith("一幅以雪山为主题的画作"));
    }

    @Test
    public void historySelectsAndDeletesNewestFirst() throws Exception {
        logIn(3);
        TextGenerateDao dao = AppDatabase.get(RuntimeEnvironment.getApplication()).textGenerateDao();
        String[] keywords = {"橘猫", "雪山", "森林"};
        long[] times = {1000, 3000, 2000};
        for (int i = 0; i < 3; i++) {
            TextGenerateHistoryBean bean = new TextGenerateHistoryBean();
            bean.other1 = keywords[i];
            bean.content = "描述" + i;
            bean.time = times[i];
            dao.insert(bean, null);
        }
        CreationActivity activity = open();
        activity.viewBinding.btnHistory.performClick();
        HistoryDetailsActivity history = follow(activity, HistoryDetailsActivity.class);
        waitFor(() -> history.viewBinding.llLoading.getVisibility() == View.GONE);
        RecyclerView list = history.viewBinding.recyclerView;
        assertEquals("雪山", text(list, 0, R.id.tvKeywords));
        assertEquals("森林", text(list, 1, R.id.tvKeywords));
        assertEquals("橘猫", text(list, 2, R.id.tvKeywords));

        history.viewBinding.minLine.performClick();
        history.viewBinding.btDelete.performClick();
        assertEquals("请选择要删除的记录", ShadowToast.getTextOfLatestToast());
        row(list, 0).performClick();
        assertEquals("(1)", history.viewBinding.tvDeleteCount.getText().toString());
        history.viewBinding.btnSelectAll.performClick();
        assertEquals("(3)", history.viewBinding.tvDeleteCount.getText().toString());
        history.viewBinding.btCancel.performClick();
        assertEquals("(0)", history.viewBinding.tvDeleteCount.getText().toString());
        assertEquals(View.GONE, history.viewBinding.btDelete.getVisibility());

        row(list, 0).performClick();
        row(list, 2).performClick();
        history.viewBinding.btDelete.performClick();
        waitFor(() -> history.list.size() == 1 && history.viewBinding.llLoading.getVisibility() == View.GONE);
        assertEquals(1, dao.getCount(null));
        assertEquals("森林", text(list, 0, R.id.tvKeywords));

        history.viewBinding.minLine.performClick();
        history.viewBinding.btnSelectAll.performClick();
        history.viewBinding.btDelete.performClick();
        waitFor(() -> history.list.isEmpty() && history.viewBinding.llLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, history.viewBinding.emptyLayout.getRoot().getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
