/*
 * Runs the drawing page's generate button end to end against StubServer, then drives the
 * DrawingActivity result screen. setUp starts the server, loads the config, accepts the agreement
 * and opens the drawing tab. tearDown destroys the activity and resets the picker's click guard,
 * the server switches and the billing flag, since these are static and would otherwise carry into
 * later tests. Results arrive in real time as well as through the looper, so waitFor alternates
 * idling the main looper with sleeping until a condition holds. A typical test logs in a new
 * account, fills the form, taps generate, catches the DrawingActivity intent, builds that activity
 * from it and waits for loading to end.
 */
package com.cynemex.ai33_huihua1.generate;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cynemex.ai33_huihua1.dialog.DialogTipAi2;
import com.cynemex.ai33_huihua1.dialog.PublicDialog;
import com.cynemex.ai33_huihua1.entity.DrawBean;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.net.NetManager;
import com.cynemex.ai33_huihua1.ui.AiDrawingMainFragment;
import com.cynemex.ai33_huihua1.ui.DrawingActivity;
import com.cynemex.ai33_huihua1.ui.LoginActivity;
import com.cynemex.ai33_huihua1.ui.MainActivity;
import com.cynemex.ai33_huihua1.util.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zhanglaosan.huihua.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import billing.BillingClient;
import server.StubServer;
import startup.StartupInitializer;
import utils.AgreementChecker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawing page's 生成创意画作 path and the result screen, as the user runs them. */
@RunWith(RobolectricTestRunner.class)
public class GenerateTest {
    private StubServer server;
    private StubServer.Account account;
    private MainActivity main;
    private ActivityController<MainActivity> mainController;
    private AiDrawingMainFragment page;

    @Before
    public void setUp() {
        // The server returned here is the one whose accounts map and switches the tests write to.
        server = StubServer.ensureStarted();
        StartupInitializer.loadConfig();
        AgreementChecker.setAgreed();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        main.viewBinding.tvTabDrawing.performClick();
        page = main.drawingFragment;
    }

    @After
    public void tearDown() throws Exception {
        mainController.destroy(); // leaves EventBus, which outlives the test
        resetPickerClock();
        StubServer.resetSwitches();
        setPaid(false);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The 10-second deadline is measured on the wall clock, not on Robolectric's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round moves the looper clock 20 ms so delayed posts also run, and the sleep
            // gives real time to work done off the main thread.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private void logIn(int freeUses) throws InterruptedException {
        account = new StubServer.Account();
        // nanoTime makes each account name unique, so repeated logins never overwrite an entry in
        // server.accounts.
        account.userName = "gen" + System.nanoTime();
        account.password = "secret1";
        // freeUses is the count the server lowers for each drawing; for example, logIn(3) followed
        // by one drawing leaves 2.
        account.freeUses = freeUses;
        server.accounts.put(account.userName, account);
        NetManager.login(account.userName, account.password);
        // The login finishes asynchronously, and the wait ends once CacheUtils reports a logged-in
        // user.
        waitFor(CacheUtils::isLogin);
    }

    private void generate() {
        page.viewBinding.W0.performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent waitForDrawing() throws InterruptedException {
        // Peeking does not consume the intent, so the get below still receives it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawingActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private DialogFragment dialog(String tag) throws InterruptedException {
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void ok(DialogFragment dialog) {
        // The OK view sits in the dialog's own window. requireDialog throws if the dialog has not
        // been created yet.
        dialog.requireDialog().findViewById(R.id.tvDialogOk).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static File png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small valid PNG used wherever an upload only needs to decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static DrawingActivity waitForImage(Intent intent) throws InterruptedException {
        DrawingActivity d = Robolectric.buildActivity(DrawingActivity.class, intent).setup().get();
        // llLoading is hidden once the screen has either shown the image or shown the error, and
        // both tests that fail and tests that succeed wait on this.
        waitFor(() -> d.viewBinding.llLoading.getVisibility() == View.GONE);
        return d;
    }

    @Test
    public void drawingIsGeneratedSavedSharedAndDeleted() throws Exception {
        logIn(3);
        page.viewBinding.b.setText("一只橘猫在窗台上晒太阳");
        page.viewBinding.x.performClick(); // 16:9
        generate();
        Intent intent = waitForDrawing();
        DrawBean bean = (DrawBean) intent.getSerializableExtra("drawBean");
        // The content has to begin with the prompt, and the test allows text after it.
        assertTrue(bean.getContent().startsWith("一只橘猫在窗台上晒太阳"));
        assertEquals("16:9", bean.getWidthBHeight());

        DrawingActivity d = waitForImage(intent);
        assertEquals("AI绘画", d.viewBinding.mTitle.getText().toString());
        assertEquals(View.VISIBLE, d.viewBinding.imgSet.getVisibility());
        Bitmap shown = ((BitmapDrawable) d.viewBinding.imgSet.getDrawable()).getBitmap();
        // The shown bitmap is 1280x720, matching the 16:9 ratio picked on the form.
        assertEquals(1280, shown.getWidth());
        assertEquals(720, shown.getHeight());
        assertTrue(d.viewBinding.tvTime.getText().toString().startsWith("创作时间："));
        // One drawing used one free use, so 3 became 2.
        assertEquals(2, account.freeUses);

        // Save: one gallery row holding the PNG.
        Uri row = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(d.getContentResolver()).registerOutputStream(row, gallery);
        d.viewBinding.llSave.performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved bytes must equal d.png, the PNG the screen holds.
        assertArrayEquals(d.png, gallery.toByteArray());
        assertEquals(1, shadowOf(d.getContentResolver()).getInsertStatements().size());

        d.viewBinding.llShare.performClick();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share wraps an ACTION_SEND in a chooser whose stream is the gallery row written by
        // the save above.
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM));

        File file = d.imageFile;
        assertTrue(file.isFile());
        // Deleting removes the local file and the gallery row, and then finishes the screen.
        d.viewBinding.llDelete.performClick();
        assertFalse(file.exists());
        assertTrue(shadowOf(d.getContentResolver()).getDeletedUris().contains(row));
        assertTrue(d.isFinishing());
    }

    private static File picture(String name, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        // Fills the whole 60x80 image with one colour, so two colours give two different inputs.
        for (int y = 0; y < 80; y++) for (int x = 0; x < 60; x++) img.setRGB(x, y, rgb);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", file);
        return file;
    }

    /** The picker ignores an open within 600 ms of its last, a time kept from earlier tests' clocks. */
    private static void resetPickerClock() throws Exception {
        // lastClickTime is static, so it is zeroed by reflection and the clock is then moved past
        // the picker's 600 ms window.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Picks the picture with the mode's button, as the picker hands it back, and draws. */
    private byte[] drawFrom(View button, File picture) throws Exception {
        // drawFrom runs several times in quick succession, so the guard is reset before every
        // opening.
        resetPickerClock();
        button.performClick();
        ShadowLooper.idleMainLooper();
        // Taking the picker's start here matters, because otherwise waitForDrawing would meet this
        // intent first and fail.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        generate();
        // Returns the PNG bytes the result screen produced from this picture.
        return waitForImage(waitForDrawing()).png;
    }

    @Test
    public void pictureModesDrawFromThePickedPicture() throws Exception {
        logIn(9);
        // Granting the storage permissions up front makes each pick button open the picker without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        File red = picture("red.png", 0xCC2233), blue = picture("blue.png", 0x2244CC);
        int[] modes = {2, 5, 6};
        View[] buttons = {page.viewBinding.b0, page.viewBinding.C, page.viewBinding.F};
        for (int i = 0; i < modes.length; i++) {
            page.switchMode(modes[i]);
            page.viewBinding.d.setText("花园"); // mode 2's prompt
            // The red, blue, red sequence checks that a different picture changes the result and
            // the same picture gives identical bytes. Nine free uses cover the three modes with
            // three drawings each.
            byte[] first = drawFrom(buttons[i], red), other = drawFrom(buttons[i], blue), again = drawFrom(buttons[i], red);
            assertFalse("mode " + modes[i], Arrays.equals(first, other));
            assertArrayEquals("mode " + modes[i], first, again);
        }
    }

    @Test
    public void resultShowsWholeAtItsRatio() throws Exception {
        logIn(3);
        for (int[] size : new int[][]{{1280, 720}, {720, 1280}, {1024, 1024}}) {
            DrawBean bean = new DrawBean();
            bean.setContent("山水");
            bean.setWidth(size[0]);
            bean.setHeight(size[1]);
            bean.setTitle("AI绘画");
            // The bean is built directly rather than through the form, and each size tests one
            // orientation.
            DrawingActivity d = waitForImage(new Intent(main, DrawingActivity.class).putExtra("drawBean", bean));
            // Advancing 100 ms lets the picture be laid out, so its view has real sizes.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lays the picture out
            View image = d.viewBinding.imgSet, frame = (View) image.getParent();
            assertTrue(image.getWidth() > 0 && image.getWidth() <= frame.getWidth() && image.getHeight() <= frame.getHeight());
            // The view's aspect must match the requested one within 0.02; for example, 1280 by 720
            // is about 1.778.
            assertEquals((float) size[0] / size[1], (float) image.getWidth() / image.getHeight(), 0.02f);
        }
    }

    @Test
    public void failedDrawingShowsTheReasonAndRetries() throws Exception {
        // With no free uses, the server refuses and the screen shows the error with its reason.
        logIn(0);
        DrawBean bean = new DrawBean();
        bean.setContent("山水");
        bean.setWidth(720);
        bean.setHeight(1280);
        bean.setTitle("AI绘画");
        // The title extra overrides the bean's title on the screen.
        Intent intent = new Intent(main, DrawingActivity.class).putExtra("drawBean", bean).putExtra("title", "相似图像生成");
        DrawingActivity d = waitForImage(intent);
        assertEquals("相似图像生成", d.viewBinding.mTitle.getText().toString());
        assertEquals(View.VISIBLE, d.viewBinding.llError.getVisibility());
        assertEquals("免费次数已用完", d.viewBinding.tvErrorText.getText().toString());

        // Giving one use back lets tvAgain retry: loading shows, then the image replaces the
        // error, with the height of 1280 from the bean.
        account.freeUses = 1;
        d.viewBinding.tvAgain.performClick();
        assertEquals(View.VISIBLE, d.viewBinding.llLoading.getVisibility());
        waitFor(() -> d.viewBinding.imgSet.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.viewBinding.llError.getVisibility());
        assertEquals(1280, ((BitmapDrawable) d.viewBinding.imgSet.getDrawable()).getBitmap().getHeight());
        d.viewBinding.tvFinish.performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void missingInputIsRefusedWithItsToast() throws Exception {
        // Each refusal below shows its own toast, and the final assertion confirms that none of
        // them started a screen.
        generate();
        assertEquals("请输入图像描述语", ShadowToast.getTextOfLatestToast());
        page.switchMode(6);
        generate();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        page.switchMode(4);
        page.viewBinding.k1.setText("福");
        generate();
        assertEquals("请选择文字风格", ShadowToast.getTextOfLatestToast());
        logIn(3);
        page.switchMode(2);
        generate();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        page.viewBinding.b.setText("星空");
        generate();
        // A logged-out user gets PublicDialog of type 7, and its OK button starts LoginActivity.
        PublicDialog dialog = (PublicDialog) dialog("publicDialog7");
        assertEquals(7, dialog.type);
        ok(dialog);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannedWordIsRefusedUntilTheTipIsConfirmed() throws Exception {
        logIn(3);
        page.viewBinding.b.setText("画一个暴力场面");
        page.viewBinding.W0.performClick();
        // The app goes to the background while the audit runs; the tip waits for its return.
        mainController.pause().stop();
        // The text audit's tip is shown with KIND_TEXT while the button reads the checking label.
        DialogTipAi2 tip = (DialogTipAi2) dialog("DialogTipAi2");
        mainController.start().resume();
        assertEquals(DialogTipAi2.KIND_TEXT, tip.kind);
        assertEquals("正在检测敏感信息...", page.viewBinding.W0.getText().toString());
        generate(); // ignored while the tip is open
        // Confirming the tip restores the button label, clears isAuditing and starts no drawing.
        ok(tip);
        assertEquals("生成创意画作", page.viewBinding.W0.getText().toString());
        assertFalse(page.isAuditing);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void imageAuditRefusesBadDataAndGoesOnWithoutItsToken() throws Exception {
        logIn(3);
        File bad = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.png");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            // A file of plain text under a .png name, which the image audit refuses with its
            // KIND_IMAGE tip.
            out.write("not an image".getBytes());
        }
        page.viewBinding.b.setText("小狗");
        page.imagePathSource = bad.getPath();
        page.viewBinding.W0.performClick();
        mainController.pause().stop();
        DialogTipAi2 tip = (DialogTipAi2) dialog("ditip3");
        mainController.start().resume();
        assertEquals(DialogTipAi2.KIND_IMAGE, tip.kind);
        ok(tip);
        assertEquals("生成创意画作", page.viewBinding.W0.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the token switch set, the image audit cannot get its token. Generation still goes
        // on, the toast reports the failure, and the picked path reaches the bean. tearDown resets
        // the switch.
        StubServer.IMAGE_AUDIT_TOKEN_FAIL = true;
        page.imagePathSource = png("good.png").getPath();
        generate();
        DrawBean bean = (DrawBean) waitForDrawing().getSerializableExtra("drawBean");
        // utilcode's toast carries its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("图像内容审核，获取token失败", toast.getText().toString());
        assertEquals(page.imagePathSource, bean.getImagePath());
    }

    @Test
    public void oppoChannelNoticesTheImageUploadFirst() throws Exception {
        ApplicationInfo info = shadowOf(main.getPackageManager())
                .getInternalMutablePackageInfo(main.getPackageName()).applicationInfo;
        // Writes the channel value into the app's meta-data, which makes the page show
        // PublicDialog type 26 before starting anything.
        info.metaData.putString("UMENG_CHANNEL", "OPPO");
        logIn(3);
        page.viewBinding.b.setText("小狗");
        page.imagePathSource = png("pick.png").getPath();
        generate();
        PublicDialog notice = (PublicDialog) dialog("PublicDialog26");
        assertEquals(26, notice.type);
        assertNull(shadowOf(main).peekNextStartedActivity());
        // Only after OK on the notice does the drawing screen start.
        ok(notice);
        assertNotNull(waitForDrawing());
    }

    @Test
    public void noFreeUseLeftRunsNothingUnlessPaidOrMember() throws Exception {
        logIn(0);
        page.viewBinding.b.setText("森林小屋");
        generate();
        // With zero free uses the page only toasts the reason and starts nothing.
        waitFor(() -> "免费次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());

        // The paid flag lets generation run without free uses, and so does member on the account
        // after the flag is cleared.
        setPaid(true);
        generate();
        assertNotNull(waitForDrawing());

        setPaid(false);
        account.member = true; // a member needs no free use
        generate();
        assertNotNull(waitForDrawing());
    }

    /** Only the tests make the billing stand-in answer paid. */
    private static void setPaid(boolean paid) throws Exception {
        // paid is a static field, so it is set by reflection with a null target. tearDown sets it
        // back to false.
        java.lang.reflect.Field field = BillingClient.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.set(null, paid);
    }
}
