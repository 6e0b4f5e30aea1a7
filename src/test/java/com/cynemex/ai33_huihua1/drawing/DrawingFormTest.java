/*
 * Drives the drawing form inside a real MainActivity under Robolectric: it clicks views of the
 * fragment's binding and reads back the fragment's fields and the lists held on the MyApplication
 * instance. openDrawingPage accepts the agreement, sets up the activity, switches to the drawing
 * tab and keeps the fragment and its binding, so each test starts in mode 1 on freshly inflated
 * views; close tears the activity down. The helpers pick a mode through the popup, fetch dialogs
 * by tag after idling the main looper, write PNG files of a chosen size into a temporary folder,
 * skip permission prompts among started activities, and answer those prompts by feeding a result
 * back to the activity.
 */
package com.cynemex.ai33_huihua1.drawing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai33_huihua1.dialog.DialogHeightBase;
import com.cynemex.ai33_huihua1.dialog.DialogMenuMain;
import com.cynemex.ai33_huihua1.dialog.DialogTop;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.ui.AiDrawingMainFragment;
import com.cynemex.ai33_huihua1.ui.CreationActivity;
import com.cynemex.ai33_huihua1.ui.LoginActivity;
import com.cynemex.ai33_huihua1.ui.MainActivity;
import com.cynemex.ai33_huihua1.ui.MineNewActivity;
import com.cynemex.ai33_huihua1.ui.NewHandActivity;
import com.cynemex.ai33_huihua1.ui.TextStyleActivity;
import com.cynemex.ai33_huihua1.util.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhanglaosan.huihua.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import tools.ImageSizeParser;
import utils.AgreementChecker;

import static android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES;
import static android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The drawing form (AiDrawingMainFragment) as a user runs it in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DrawingFormTest {
    /**
     * TemporaryFolder gives each test a new directory and deletes it afterwards, so PNG files
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    ActivityController<MainActivity> controller;
    MainActivity act;
    AiDrawingMainFragment f;
    FragmentAiDrawingBinding v;
    MyApplication app;

    @Before
    public void openDrawingPage() {
        app = MyApplication.getInstance();
        // This is done before the activity is built, so MainActivity starts with the agreement
        // already accepted.
        AgreementChecker.setAgreed();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        act = controller.get();
        // drawingFragment is read only after this click, so the tab switch has to come before f
        // and v are assigned.
        act.findViewById(R.id.tvTabDrawing).performClick();
        f = act.drawingFragment;
        v = f.viewBinding;
        // Running the posted work lets the fragment finish its initial setup before any test
        // touches its views.
        idle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    static void idle() {
        // Runs every task already due on the main looper without moving the clock, so tasks posted
        // with a delay stay queued.
        ShadowLooper.idleMainLooper();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws for such a position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    View popupItem(int mode) {
        // The popup's children are in mode order, so mode m is child m - 1; for example, mode 5 is
        // child 4.
        return ((ViewGroup) act.modePopup.getContentView()).getChildAt(mode - 1);
    }

    void mode(int m) {
        // Per the binding table, V0 is tvClickTopMenu. Clicking it opens the mode popup, and
        // clicking the popup child selects the mode.
        v.V0.performClick();
        popupItem(m).performClick();
        idle();
    }

    <T> T dialog(String tag) {
        // Idling first commits a dialog whose show was posted. The cast is unchecked, so the
        // caller's target type decides, and null comes back when no fragment has the tag.
        idle();
        return (T) f.getChildFragmentManager().findFragmentByTag(tag);
    }

    String png(int w, int h) throws IOException {
        // The file is named by its size, so a test can check the chosen path by its suffix, such
        // as "1280x720.png". newFile throws if the name already exists, so each size can be
        // written only once per test.
        File file = tmp.newFile(w + "x" + h + ".png");
        // A blank RGB image of the exact dimensions, since only the width and height matter to the
        // code under test.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    // The next screen started, past the system's permission prompts.
    Intent started() {
        Intent intent;
        // Permission requests show up as started intents without a component. The loop skips them
        // and returns the first explicit intent, or null once the queue is empty.
        do {
            intent = shadowOf(act).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    // Answers the pending permission prompt as the user would; returns what it asked for.
    String[] answerPermission(int result) {
        // The next started intent must be the permission request itself; any other intent would
        // have no names extra here.
        Intent prompt = shadowOf(act).getNextStartedActivity();
        String[] names = prompt.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES);
        // On a grant, the permissions are granted application-wide, so later self-checks see them.
        // A denial leaves the permission state as it was.
        if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(names);
        // Delivering the result through receiveResult takes the same path a real answer from the
        // system takes. The results array holds only the single value given.
        shadowOf(act).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        return names;
    }

    @Test
    public void eachModeFromThePopupShowsItsSectionsAndResetsTheInputs() {
        // The popup titles for modes 1 to 6, in order.
        String[] titles = {"AI绘画", "图生图", "文生图", "文字纹理", "人物风格重绘", "相似图像生成"};
        // L prompt, n0 图生图, p0 文字风格, P 人物风格, s0 相似图像, C0 style grid, Q style row
        String[] shown = {"VGGGGVV", "GVGGGVG", "VGGGGVG", "GGVGGGG", "GGGVGGG", "GGGGVGG"};
        for (int m = 1; m <= 6; m++) {
            // Before each switch the inputs are dirtied with a prompt, a modifier and the 16:9
            // ratio (x), so the reset done by the mode switch can be seen.
            v.b.setText("草地");
            app.modifierList.add("高清");
            v.x.performClick();
            mode(m);
            assertFalse(act.modePopup.isShowing());
            assertEquals(titles[m - 1], text(v.V0));
            StringBuilder s = new StringBuilder();
            for (View section : new View[]{v.L, v.n0, v.p0, v.P, v.s0, v.C0, v.Q}) {
                s.append(section.getVisibility() == VISIBLE ? 'V' : 'G');
            }
            assertEquals(shown[m - 1], s.toString());
            // After the switch the prompt is empty, the modifier list is empty and the ratio is
            // back to 1:1, which together read "|[]|1:1".
            assertEquals("|[]|1:1", text(v.b) + "|" + app.modifierList + "|" + f.imageRatio);
            v.V0.performClick();
            // Reopening the popup marks the current mode's item as selected. It is dismissed so
            // the next round opens it fresh.
            assertTrue(popupItem(m).isSelected());
            act.modePopup.dismiss();
        }
    }

    @Test
    public void promptsKeepTheirLimitsAndFillFromTagsAndTheMenu() {
        // 600 characters is more than every field's limit. The fields keep 500 for b, 100 for c
        // and d, and 4 for k1, and the counters show those clipped lengths.
        String text = new String(new char[600]).replace('\0', '字');
        v.b.setText(text);
        v.c.setText(text);
        v.d.setText(text);
        v.k1.setText("春夏秋冬天");
        assertEquals("500/500 100/100 100/100 4/4", text(v.m1) + " " + text(v.n1) + " " + text(v.o1) + " " + text(v.r1));
        assertEquals("500 100 春夏秋冬", v.b.length() + " " + v.d.length() + " " + text(v.k1));
        // Per the table, z0 is llClear. Clicking it empties b, so the counter drops to 0/500.
        v.z0.performClick();
        assertEquals("0/500", text(v.m1));

        // The hint views H0 and J0 each replace the prompt with a string resource, and the later
        // click wins.
        v.H0.performClick();
        assertEquals(act.getString(R.string.text2sdhh), text(v.b));
        v.J0.performClick();
        assertEquals(act.getString(R.string.text10sdhh), text(v.b));

        // U0 opens the menu dialog with row 0 selected. Tapping row 5 fills the prompt with that
        // row's text and closes the dialog.
        v.U0.performClick();
        DialogMenuMain menu = dialog("DialogMenuMain");
        assertTrue(item(menu.requireView().findViewById(R.id.recyclerView), 0).isSelected());
        item(menu.requireView().findViewById(R.id.recyclerView), 5).performClick();
        assertEquals(act.getString(R.string.text6sdhh), text(v.b));
        assertNull(dialog("DialogMenuMain"));
        // Reopened, the dialog marks row 5, so the last choice is remembered between openings.
        v.U0.performClick();
        menu = dialog("DialogMenuMain");
        assertTrue(item(menu.requireView().findViewById(R.id.recyclerView), 5).isSelected());
        // tvAiWrite starts CreationActivity and also closes the dialog.
        menu.requireView().findViewById(R.id.tvAiWrite).performClick();
        assertEquals(CreationActivity.class.getName(), started().getComponent().getClassName());
        assertNull(dialog("DialogMenuMain"));
    }

    @Test
    public void stylesFromTheGridAndTheShortcutRowStayInStep() {
        item(v.C0, 3).performClick();
        assertEquals("<watercolor>", f.selectedStyleKey); // item 3 is 水彩
        assertEquals(VISIBLE, v.M1.getVisibility());
        // W, linSDbar5 in the shortcut row, switches the key to the flat style, moves the tick
        // from M1 to L1 and selects grid item 9 in place of item 3.
        v.W.performClick();
        idle();
        assertEquals("<flat illustration>", f.selectedStyleKey);
        assertEquals(View.INVISIBLE, v.M1.getVisibility());
        assertEquals(VISIBLE, v.L1.getVisibility());
        assertTrue(item(v.C0, 9).findViewById(R.id.imgIcon).isSelected());
        assertFalse(item(v.C0, 3).findViewById(R.id.imgIcon).isSelected());

        // In mode 5 the choice comes from D0, and only its index is kept, in selectedStyleIndex.
        mode(5);
        item(v.D0, 4).performClick();
        idle();
        assertEquals(4, f.selectedStyleIndex);
        assertTrue(item(v.D0, 4).findViewById(R.id.imgIcon).isSelected());
    }

    @Test
    public void modifiersAreChosenInTheirDialogsAndChipsRemoveThem() {
        // w0 opens the multi-choice dialog tagged DialogHeightXSC. The fourth tick is refused with
        // the limit toast because at most 3 may be chosen.
        v.w0.performClick();
        DialogHeightBase xsc = dialog("DialogHeightXSC");
        for (int i = 0; i < 4; i++) {
            item(xsc.requireView().findViewById(R.id.recyclerView), i).performClick();
            idle();
        }
        assertEquals("最多可选3个", ShadowToast.getTextOfLatestToast());
        // OK writes the first three words into modifierList in tick order, hides the hint f1 and
        // shows the words on the chips X0 to Z0. Removing Y0 drops only the second word.
        xsc.requireView().findViewById(R.id.tvOk).performClick();
        List<String> w = xsc.words;
        assertEquals(w.subList(0, 3), app.modifierList);
        assertEquals(GONE, v.f1.getVisibility());
        assertEquals(w.get(2), text(v.Z0));
        v.Y0.performClick();
        assertEquals(Arrays.asList(w.get(0), w.get(2)), app.modifierList);
        // Reopened, the dialog ticks the chosen words and adds to them, within the limit.
        v.w0.performClick();
        xsc = dialog("DialogHeightXSC");
        RecyclerView words = xsc.requireView().findViewById(R.id.recyclerView);
        // The reopened dialog ticks the remaining words 0 and 2. Adding row 3 reaches the limit,
        // so the tick on row 4 is refused and the list becomes words 0, 2 and 3.
        assertEquals("true false true", item(words, 0).isSelected() + " " + item(words, 1).isSelected() + " " + item(words, 2).isSelected());
        item(words, 3).performClick();
        idle();
        item(words, 4).performClick();
        xsc.requireView().findViewById(R.id.tvOk).performClick();
        assertEquals(Arrays.asList(w.get(0), w.get(2), w.get(3)), app.modifierList);
        assertEquals(w.get(3), text(v.Z0));
        v.X0.performClick();
        v.Y0.performClick();
        v.Z0.performClick();
        assertTrue(app.modifierList.isEmpty());
        assertEquals(VISIBLE, v.f1.getVisibility());

        // One word each: a second tick replaces the first.
        View[] opens = {v.x0, v.y0, v.N, v.H, v.O};
        View[] chips = {v.e1, v.d1, v.b1, v.a1, v.c1};
        View[] hints = {v.l1, v.j1, v.h1, v.g1, v.i1};
        List<List<String>> lists = Arrays.asList(app.artistList, app.viewAngleList, app.shotList, app.lightingList, app.qualityList);
        for (int i = 0; i < 5; i++) {
            opens[i].performClick();
            DialogHeightBase d = dialog("DialogHeightXSC");
            item(d.requireView().findViewById(R.id.recyclerView), 0).performClick();
            idle();
            item(d.requireView().findViewById(R.id.recyclerView), 1).performClick();
            d.requireView().findViewById(R.id.tvOk).performClick();
            assertEquals(Collections.singletonList(d.words.get(1)), lists.get(i));
            assertEquals(d.words.get(1), text(chips[i]));
            assertEquals(GONE, hints[i].getVisibility());
            chips[i].performClick();
            assertTrue(lists.get(i).isEmpty());
            assertEquals(VISIBLE, hints[i].getVisibility());
        }
        // Closing writes nothing.
        v.x0.performClick();
        DialogHeightBase ysj = dialog("DialogHeightXSC");
        item(ysj.requireView().findViewById(R.id.recyclerView), 0).performClick();
        ysj.requireView().findViewById(R.id.imgClose).performClick();
        assertNull(dialog("DialogHeightXSC"));
        assertTrue(app.artistList.isEmpty());
        assertEquals(GONE, v.e1.getVisibility());
    }

    @Test
    public void notifyRatiosStrengthRepaintAndAlphaToggles() {
        // imgNotify (m) toggles the modifier switch. The first click hides K, and that state
        // survives a round trip through mode 2.
        v.m.performClick();
        assertEquals(GONE, v.K.getVisibility());
        // Back in mode 1 the modifier rows still follow the switch, which still reads off.
        mode(2);
        mode(1);
        assertEquals(GONE, v.K.getVisibility());
        assertEquals(GONE, v.z.getVisibility());
        // The second click sets modifierSwitch to 1 and shows z again.
        v.m.performClick();
        assertEquals(1, f.modifierSwitch);
        assertEquals(VISIBLE, v.z.getVisibility());
        // Each ratio row sets the ratio label and the pixel size together; for example, x gives
        // 16:9 at 1280x720.
        v.x.performClick();
        assertEquals("16:9 1280x720", f.imageRatio + " " + f.drawingWidth + "x" + f.drawingHeight);
        v.y.performClick();
        assertEquals("9:16 720x1280", f.imageRatio + " " + f.drawingWidth + "x" + f.drawingHeight);
        v.w.performClick();
        assertEquals("1:1 1024x1024", f.imageRatio + " " + f.drawingWidth + "x" + f.drawingHeight);
        // The label shows the progress divided by 10, so 4 reads "0.4". At the maximum of 10 the
        // label is hidden.
        v.F0.setProgress(4);
        assertEquals("0.4", text(v.s1));
        v.F0.setProgress(10);
        assertEquals(GONE, v.s1.getVisibility());
        // T0 and S0 set the structure mode strings, and P0 and N0 turn alphaChannel on and off.
        v.T0.performClick();
        assertEquals("refonly", f.structureMode);
        v.S0.performClick();
        assertEquals("repaint", f.structureMode);
        v.P0.performClick();
        assertTrue(f.alphaChannel);
        v.N0.performClick();
        assertFalse(f.alphaChannel);
    }

    @Test
    public void textStyleChosenInItsScreenShowsOnTheForm() {
        mode(4);
        v.E.performClick();
        // TextStyleActivity is built from the intent the form started, so it opens as it would in
        // the app.
        TextStyleActivity styles = Robolectric.buildActivity(TextStyleActivity.class, started()).setup().get();
        idle();
        assertEquals(app.creativeDefaultMap.size(), styles.adapter.getItemCount());
        String key = styles.keys.get(2);
        // Tapping row 2 stores its key as currentKey and finishes the screen. The form's D1 then
        // shows that entry's title, read from creativeDefaultMap.
        item(styles.viewBinding.recyclerView, 2).performClick();
        assertEquals(key, app.currentKey);
        assertTrue(styles.isFinishing());
        assertEquals(app.creativeDefaultMap.get(key).title, text(v.D1));
    }

    SelectorConfig pick(View button) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker ignores an open within 600 ms of the last
        button.performClick();
        idle();
        // Opening the picker starts PictureSelectorSupporterActivity. The config singleton then
        // holds the listeners the fragment set for this opening.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started().getComponent().getClassName());
        return SelectorProviders.getInstance().getSelectorConfig();
    }

    static void choose(SelectorConfig picker, String path) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(path);
        // This calls the result listener the fragment registered, passing one item whose real path
        // is the given file.
        picker.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void referenceImagesArePickedAfterThePermission() throws IOException {
        // A opens the picker only after the storage permission. E1 is shown while the prompt is
        // pending, and a denial hides it and starts nothing.
        v.A.performClick();
        assertEquals(VISIBLE, v.E1.getVisibility());
        assertArrayEquals(PermissionUtils.STORAGE_PERMISSIONS, answerPermission(PERMISSION_DENIED));
        assertEquals(GONE, v.E1.getVisibility());
        assertNull(started());

        // The clock is moved past the picker's 600 ms guard so the second open is not ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.A.performClick();
        answerPermission(PERMISSION_GRANTED);
        assertEquals(GONE, v.E1.getVisibility());
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started().getComponent().getClassName());
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        // After a pick, B is shown and imagePathSource holds the path. Clearing it with q empties
        // the path and shows A again.
        choose(picker, png(1280, 720));
        assertEquals(VISIBLE, v.B.getVisibility());
        assertTrue(f.imagePathSource.endsWith("1280x720.png"));
        v.q.performClick();
        assertEquals("", f.imagePathSource);
        assertEquals(VISIBLE, v.A.getVisibility());

        // The picker asks for the camera through PermissionUtils, DialogTop telling why meanwhile.
        boolean[] camera = new boolean[1];
        // Calls the permission listener the fragment gave the picker. The one-element array lets
        // the lambda record the granted flag.
        picker.onPermissionsEventListener.requestPermission(f, PermissionUtils.CAMERA_PERMISSIONS, (p, ok) -> camera[0] = ok);
        DialogTop top = dialog("DialogTop");
        assertEquals("相机权限，用于拍摄照片", text(top.requireView().findViewById(R.id.tvDesc)));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, answerPermission(PERMISSION_GRANTED));
        assertTrue(camera[0]);
        assertNull(dialog("DialogTop"));

        mode(2);
        // In mode 2 the picture goes into imagePathRepaint and shows c0, and s clears it.
        choose(pick(v.b0), png(800, 600));
        assertEquals(VISIBLE, v.c0.getVisibility());
        assertTrue(f.imagePathRepaint.endsWith("800x600.png"));
        v.s.performClick();
        assertEquals("", f.imagePathRepaint);

        mode(5);
        choose(pick(v.C), png(1920, 1080));
        // In mode 5 the label shows 1920x1080 reduced to 16:9, and drawingWidth takes the
        // picture's width.
        assertEquals("图像比例 16:9 1920", text(v.R0) + " " + f.drawingWidth);
        v.r.performClick();
        assertEquals("", f.imagePathStyle);
        assertEquals(VISIBLE, v.C.getVisibility());

        mode(6);
        // In mode 6, 600x800 reduces to 3:4. Clearing with t resets the label to "- -" and empties
        // imagePathFace.
        choose(pick(v.F), png(600, 800));
        assertEquals("图像比例 3:4", text(v.F1));
        assertEquals(VISIBLE, v.G.getVisibility());
        v.t.performClick();
        assertEquals("图像比例 - -", text(v.F1));
        assertEquals("", f.imagePathFace);
    }

    @Test
    public void imageSizeParserReducesTheRatio() throws IOException {
        // parse returns the width, the height and the ratio divided by their common divisor; for
        // example, 750x1000 has a divisor of 250 and gives 3:4.
        assertArrayEquals(new String[]{"1280", "720", "16:9"}, ImageSizeParser.parse(png(1280, 720)));
        assertArrayEquals(new String[]{"1024", "1024", "1:1"}, ImageSizeParser.parse(png(1024, 1024)));
        assertArrayEquals(new String[]{"750", "1000", "3:4"}, ImageSizeParser.parse(png(750, 1000)));
    }

    @Test
    public void tutorialAndMineScreensOpen() {
        // n opens NewHandActivity, whose list is a two-column grid.
        v.n.performClick();
        NewHandActivity hand = Robolectric.buildActivity(NewHandActivity.class, started()).setup().get();
        idle();
        assertEquals(2, ((GridLayoutManager) hand.viewBinding.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("草丛，微距镜头，摄影级作品", text(item(hand.viewBinding.recyclerView, 1).findViewById(R.id.tvContent)));

        // A0 opens MineNewActivity, which shows the logged-out name. Its login button starts
        // LoginActivity.
        v.A0.performClick();
        Intent mineIntent = started();
        MineNewActivity mine = Robolectric.buildActivity(MineNewActivity.class, mineIntent).setup().get();
        assertEquals("未登录", text(mine.viewBinding.tvUserName));
        mine.viewBinding.tvLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // After saveUser, a screen rebuilt from the same intent shows the saved name and hides the
        // login button. logout in finally keeps the cached user out of later tests.
        CacheUtils.saveUser("13800000000", "小画家", "token");
        try {
            mine = Robolectric.buildActivity(MineNewActivity.class, mineIntent).setup().get();
            assertEquals("小画家", text(mine.viewBinding.tvUserName));
            assertEquals(GONE, mine.viewBinding.tvLogin.getVisibility());
        } finally {
            CacheUtils.logout();
        }
    }
}
