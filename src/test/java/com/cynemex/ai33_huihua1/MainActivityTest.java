/*
 * Robolectric test of MainActivity's tabs. After the full create, start and resume setup, the home
 * fragment is visible and the drawing fragment hidden. A click on the drawing tab then shows the
 * drawing fragment with its prompt field on screen.
 */
package com.cynemex.ai33_huihua1;

import android.view.View;

import com.cynemex.ai33_huihua1.ui.MainActivity;
import com.zhanglaosan.huihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomePageAndSwitchesToTheDrawingForm() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.drawingFragment.isHidden());

        activity.findViewById(R.id.tvTabDrawing).performClick();

        assertTrue(activity.drawingFragment.isVisible());
        View prompt = activity.drawingFragment.requireView().findViewById(R.id.etRemark);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // isShown also checks every ancestor, so it fails when the field itself is VISIBLE but its
        // fragment's container is still hidden.
        assertTrue(prompt.isShown());
        controller.destroy(); // leaves EventBus, which outlives the test
    }
}
