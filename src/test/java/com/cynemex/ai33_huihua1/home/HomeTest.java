/*
 * Robolectric tests that drive the home page of MainActivity and check the screen or state each
 * tap leads to. setUp records consent, starts MainActivity and keeps its home fragment's binding
 * and its drawing fragment for the tests to tap and read. openTemplate connects a home card to
 * OriginalityActivity: it taps the card by index, checks the intent and builds that activity from
 * it. The template tests then compare the screens against the beans in MyApplication's
 * originalityMap. Every activity built here goes into started, so tearDown can pause, stop and
 * destroy each one after the test.
 */
package com.cynemex.ai33_huihua1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.databinding.FragmentMainBinding;
import com.cynemex.ai33_huihua1.entity.OriginalityBean;
import com.cynemex.ai33_huihua1.ui.AiDrawingMainFragment;
import com.cynemex.ai33_huihua1.ui.MainActivity;
import com.cynemex.ai33_huihua1.ui.MineNewActivity;
import com.cynemex.ai33_huihua1.ui.NewHandActivity;
import com.cynemex.ai33_huihua1.ui.OriginalityActivity;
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

import java.util.ArrayList;
import java.util.List;

import utils.AgreementChecker;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Holds every controller built during a test, MainActivity first; tearDown walks the list in
     * insertion order.
     */
    public List<ActivityController<?>> started = new ArrayList<>();
    public MainActivity main;
    public FragmentMainBinding home;
    public AiDrawingMainFragment drawing;

    @Before
    public void setUp() {
        // Consent is recorded before the build, so MainActivity starts as it does for a user who
        // already agreed, without the consent dialog that PrivacyTest checks on a first start.
        AgreementChecker.setAgreed();
        // setup() drives the activity through create, start and resume, so its fragments exist
        // when the next lines read them.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        main = controller.get();
        // These references stay valid for the whole test because the same MainActivity stays alive
        // until tearDown.
        home = main.homeFragment.viewBinding;
        drawing = main.drawingFragment;
    }

    @After
    public void tearDown() {
        // Closed screens leave EventBus, so a later test's events reach only its own screens.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    public ViewGroup[] cards() {
        // The index in this array is the template type: the card at index n must open
        // OriginalityActivity with type n, and its children 0 and 1 must be its image and name.
        // The array has 18 entries, which matches the loop bound in
        // eachTemplateShowsCopiesAndDetails.
        return new ViewGroup[]{home.click1, home.click2, home.click3, home.click4, home.click5, home.click6,
                home.click7, home.click8, home.click9, home.click10, home.click11, home.click12, home.click13,
                home.click14, home.clickclick15, home.click16, home.click17, home.click18};
    }

    /** Taps the card of a template and opens the screen it starts. */
    public OriginalityActivity openTemplate(int type) {
        // A type outside 0..17 throws ArrayIndexOutOfBoundsException here.
        cards()[type].performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only the start that this click caused.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OriginalityActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 lets the check tell a missing extra apart from type 0.
        assertEquals(type, intent.getIntExtra("type", -1));
        // The activity is built from the intent the card sent, so it reads the same type extra.
        ActivityController<OriginalityActivity> controller = Robolectric.buildActivity(OriginalityActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Test
    public void eachTemplateShowsCopiesAndDetails() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The home page starts visible; usingATemplateFillsTheDrawingPage checks that it becomes
        // hidden.
        assertFalse(main.homeFragment.isHidden());
        for (int type = 0; type < 18; type++) {
            OriginalityBean bean = MyApplication.getInstance().originalityMap.get(type);
            // The card shows the template's image and category.
            ImageView cardImage = (ImageView) cards()[type].getChildAt(0);
            // getCreatedFromResId returns the resource id the drawable was loaded from, so the
            // card image must be set from the bean's icon resource.
            assertEquals(bean.icon, shadowOf(cardImage.getDrawable()).getCreatedFromResId());
            assertEquals(bean.name, ((TextView) cards()[type].getChildAt(1)).getText().toString());

            OriginalityActivity activity = openTemplate(type);
            assertEquals(bean.icon, shadowOf(activity.viewBinding.imgIcon.getDrawable()).getCreatedFromResId());
            assertEquals(bean.context, activity.viewBinding.tvContent.getText().toString());

            activity.viewBinding.btnCopy.performClick();
            // After copying, the first clip item must hold exactly the template's text.
            assertEquals(bean.context, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("已复制描述词", ShadowToast.getTextOfLatestToast());

            activity.viewBinding.btnDetail.performClick();
            // Idling runs any posted work, so a popup shown after the click is up before it is
            // looked up.
            ShadowLooper.idleMainLooper();
            // Only the latest popup is taken, which is why the previous iteration closes its popup
            // first.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            View content = popup.getContentView();
            assertEquals("图像比例：" + bean.radio, ((TextView) content.findViewById(R.id.tv2)).getText().toString());
            assertEquals("创意模板：" + bean.name, ((TextView) content.findViewById(R.id.tv3)).getText().toString());
            // Closing the popup here keeps it from being mistaken for the next template's popup.
            content.findViewById(R.id.imgClose).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void usingATemplateFillsTheDrawingPage() {
        // Template → expected creative style: 1 3D卡通 → 6, 0 摄影 → 1, 4 动画 → 7, 11 风景 → 0.
        int[][] cases = {{1, 6}, {0, 1}, {4, 7}, {11, 0}};
        for (int[] c : cases) {
            // Each case starts from the home page with the drawing fragment in mode 2, so a mode
            // of 1 afterwards proves that btnUse switched the mode.
            main.showPage(0);
            drawing.switchMode(2);
            OriginalityActivity activity = openTemplate(c[0]);
            activity.viewBinding.btnUse.performClick();
            // After btnUse the template screen finishes, and MainActivity shows the drawing
            // fragment and hides home.
            assertTrue(activity.isFinishing());
            assertFalse(drawing.isHidden());
            assertTrue(main.homeFragment.isHidden());
            assertEquals(1, drawing.mode);
            assertEquals("AI绘画", drawing.viewBinding.V0.getText().toString());
            // The template's text must land in the prompt field b.
            assertEquals(MyApplication.getInstance().originalityMap.get(c[0]).context, drawing.viewBinding.b.getText().toString());
            assertEquals(c[1], drawing.creativeStyleAdapter.selected);
            // The style key must stay in step with the selected index. For example, template 1
            // selects index 6, so the key must be STYLE_KEYS[6].
            assertEquals(drawing.STYLE_KEYS[c[1]], drawing.selectedStyleKey);
        }
    }

    @Test
    public void shortcutsOpenTheDrawingPageInTheirModeOrStyle() {
        // modeEntries, modes and titles are parallel by index: linClickSDHH gives mode 1 with
        // title "AI绘画", and relClickChongHui gives mode 5 with "人物风格重绘".
        View[] modeEntries = {home.linClickSDHH, home.linCH, home.linWzwl, home.relClickChongHui};
        int[] modes = {1, 2, 4, 5};
        String[] titles = {"AI绘画", "图生图", "文字纹理", "人物风格重绘"};
        for (int i = 0; i < modes.length; i++) {
            main.showPage(0);
            modeEntries[i].performClick();
            assertFalse(drawing.isHidden());
            assertEquals(modes[i], drawing.mode);
            assertEquals(titles[i], drawing.viewBinding.V0.getText().toString());
        }
        // 摄影, 中国画, 素描: drawing mode with that creative style.
        View[] styleEntries = {home.linClickSheYing, home.linGf, home.linClickSM};
        int[] styles = {1, 2, 4};
        for (int i = 0; i < styles.length; i++) {
            main.showPage(0);
            // Mode 4 is set first, so mode 1 after the click shows that the style shortcut also
            // switches the mode.
            drawing.switchMode(4);
            styleEntries[i].performClick();
            assertFalse(drawing.isHidden());
            assertEquals(1, drawing.mode);
            assertEquals(styles[i], drawing.creativeStyleAdapter.selected);
            assertEquals(drawing.STYLE_KEYS[styles[i]], drawing.selectedStyleKey);
        }
    }

    @Test
    public void tutorialAndMineEntries() {
        home.linNewHand.performClick();
        // Each getNextStartedActivity call consumes one start, so the second check sees only the
        // start caused by tapping minLine.
        assertEquals(NewHandActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.minLine.performClick();
        assertEquals(MineNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
