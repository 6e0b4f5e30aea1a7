/*
 * Inflates the app's data-binding layouts under Robolectric and checks that each generated binding
 * holds the views its layout declares. Every binding comes from the generic inflate helper, which
 * wraps the application in the app theme before calling DataBindingUtil. The drawing-form test
 * walks the DRAWING_FIELDS table, resolves each view id by name and compares that view by identity
 * with the binding field read by reflection, then checks the form's starting label, visibilities
 * and seek-bar range. The second test checks that the other layouts inflate and that an included
 * layout is nested under the expected parent.
 */
package com.cynemex.ai33_huihua1.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhanglaosan.huihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each data-binding layout inflates through DataBindingUtil and its binding finds its views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    // FragmentAiDrawingBinding field = view id (fragment-binding-map.md).
    static final String DRAWING_FIELDS = "a=adLinearLayout b=etRemark c=etRemark2 d=etRemarkFZMSSC"
            + " e=etRemarkXiangSiTuXiang f=imgArrowHeight1 g=imgArrowHeightDG h=imgArrowHeightJt"
            + " i=imgArrowHeightPZ j=imgArrowHeightSJ1 k=imgArrowHeightYsj1 l=imgChongHuiSet m=imgNotify"
            + " n=imgRightBar o=imgSetWenZiFengGe p=imgXiangSiTuXiangSet q=ivAddDelete r=ivAddDeleteChongHui"
            + " s=ivAddDeleteTST t=ivAddDeleteXiangSiTuXiangSet u=ivCompare v=ivCompareTST w=lin1 x=lin2"
            + " y=lin3 z=linAuxiliaryRoot A=linClickReference B=linClickReference2 C=linClickReferenceChongHui"
            + " D=linClickReferenceChongHui2 E=linClickReferenceWenZiFengGe F=linClickReferenceXiangSiTuXiang"
            + " G=linClickReferenceXiangSiTuXiang2 H=linDG I=linFgmx J=linHeight K=linHeightRoot L=linInput1"
            + " M=linInput1_Hint N=linJt O=linPZ P=linRWCHRoot Q=linSDHHBar R=linSDbar1 S=linSDbar10"
            + " T=linSDbar2 U=linSDbar3 V=linSDbar4 W=linSDbar5 X=linSDbar6 Y=linSDbar7 Z=linSDbar8"
            + " a0=linSDbar9 b0=linTST c0=linTST2 d0=linTuPianBeiJing e0=linTuPianBeiJing2 f0=linVisibleBXCXDC"
            + " g0=linVisibleBXCXDC2 h0=linVisibleBiLi i0=linVisibleBiLi2 j0=linVisibleCkt k0=linVisibleCkt2"
            + " l0=linVisibleFZMSSC m0=linVisibleFZMSSC2 n0=linVisibleTST o0=linVisibleTST2"
            + " p0=linVisibleWenZiFengGe q0=linVisibleWenZiFengGe2 r0=linVisibleWenZiNeiRong"
            + " s0=linVisibleXiangSiTuXiang t0=linVisibleXiangSiTuXiang2 u0=linVisibleXiangSiTuXiang3"
            + " v0=linWenZiNeiRong w0=linXSC x0=linYsj y0=linYsjSJ z0=llClear A0=minLine B0=netScrollView"
            + " C0=recyclerView D0=recyclerView2 E0=relAlgWindow F0=stoke_width_seekbarZYD G0=tv1_1"
            + " H0=tv1Hint I0=tv1Hint2 J0=tv1Hint3 K0=tv1Root L0=tv1Root2 M0=tv1Root3 N0=tv1TuPianBeiJing"
            + " O0=tv2_2 P0=tv2TuPianBeiJing Q0=tv3_3 R0=tvChongHuiSet S0=tvCkContext T0=tvCkStyle"
            + " U0=tvClickSl V0=tvClickTopMenu W0=tvCommitNet X0=tvDel1 Y0=tvDel2 Z0=tvDel3 a1=tvDelDG"
            + " b1=tvDelJT c1=tvDelPZ d1=tvDelSJ1 e1=tvDelYsj1 f1=tvHint1 g1=tvHintDG h1=tvHintJT i1=tvHintPZ"
            + " j1=tvHintSJ1 k1=tvHintWenZiNeiRong l1=tvHintYsj1 m1=tvN n1=tvN2 o1=tvNFZMSSC p1=tvNum0"
            + " q1=tvNum1 r1=tvNumWenZiNeiRong s1=tvProgressValue t1=tvSD_bar1 u1=tvSD_bar10 v1=tvSD_bar2"
            + " w1=tvSD_bar3 x1=tvSD_bar4 y1=tvSD_bar5 z1=tvSD_bar6 A1=tvSD_bar7 B1=tvSD_bar8 C1=tvSD_bar9"
            + " D1=tvTextStyle E1=tvVisibleHint F1=tvXiangSiTuXiangSet G1=view1 H1=view10 I1=view2 J1=view3"
            + " K1=view4 L1=view5 M1=view6 N1=view7 O1=view8 P1=view9";

    <T extends ViewDataBinding> T inflate(int layout) {
        // The layouts are inflated under R.style.AppTheme so that attributes they take from the
        // theme resolve the same way they do in the app.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With a null parent and attachToRoot false, the root is left detached. T is inferred from
        // the caller's assignment, so a layout paired with the wrong binding type fails with a
        // ClassCastException at the call site, not here.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        // A null here means DataBindingUtil produced no binding for the given layout.
        assertNotNull(binding);
        return binding;
    }

    @Test
    public void drawingFieldsPointAtTheirViews() throws Exception {
        FragmentAiDrawingBinding binding = inflate(R.layout.fragment_ai_drawing);
        View root = binding.getRoot();
        // Every chunk after the first starts with one space, so the split yields no empty entries.
        // The count of 146 is 52 one-letter names, 52 ending in 0 and 42 ending in 1, so a pair
        // that is dropped or added is caught here.
        String[] pairs = DRAWING_FIELDS.split(" ");
        assertEquals(146, pairs.length);
        for (String pair : pairs) {
            String[] p = pair.split("=");
            // The id is looked up by its name string in the app package. An unknown name gives 0,
            // findViewById then finds nothing, and the assertSame below fails with that pair as
            // its message.
            int id = root.getResources().getIdentifier(p[1], "id", "com.zhanglaosan.huihua");
            // getField reads a public field by its generated name. A name the class lacks throws
            // NoSuchFieldException, which the throws clause turns into a test failure.
            Object view = FragmentAiDrawingBinding.class.getField(p[0]).get(binding);
            // Identity, not equality: the field must be the very view instance inside this
            // inflated tree.
            assertSame(pair, root.findViewById(id), view);
        }
        // Per the table, W0 is tvCommitNet, the generate button. This is its label before anything
        // is clicked.
        assertEquals("生成创意画作", binding.W0.getText().toString());
        // Mode 1 at start: its sections shown, the other modes' hidden, chips and previews hidden.
        assertEquals(View.VISIBLE, binding.L.getVisibility());
        assertEquals(View.VISIBLE, binding.Q.getVisibility());
        assertEquals(View.GONE, binding.P.getVisibility());
        assertEquals(View.GONE, binding.p0.getVisibility());
        assertEquals(View.GONE, binding.X0.getVisibility());
        assertEquals(View.GONE, binding.B.getVisibility());
        assertEquals(View.GONE, binding.E1.getVisibility());
        // F0 is stoke_width_seekbarZYD. With a maximum of 10, the form test reads a progress of 4
        // as "0.4".
        assertEquals(10, binding.F0.getMax());
    }

    @Test
    public void otherBindingLayoutsInflate() {
        FragmentAiDrawingResultBinding result = inflate(R.layout.fragment_ai_drawing_result);
        assertNotNull(result.imgSet);
        assertNotNull(result.progressBar);
        assertNotNull(result.llShare);
        assertNotNull(result.adLayout);

        FragmentRecordBinding record = inflate(R.layout.fragment_record);
        // fragment_record's root view is llContent itself, so the binding's root and that field
        // are the same object.
        assertSame(record.getRoot(), record.llContent);
        assertNotNull(record.recyclerView);
        assertNotNull(record.btDelete);
        // The included empty_layout is bound as its own binding inside the list area.
        assertSame(((FragmentRecordBindingImpl) record).rootLayout, record.emptyLayout.getRoot().getParent());
        assertEquals("暂无记录", record.emptyLayout.tvEmpty.getText().toString());

        VwActivityVideoPickBinding pick = inflate(R.layout.vw_activity_video_pick);
        assertNotNull(pick.rvVideoPick);
        assertNotNull(pick.rlDone);
        assertNotNull(pick.tbPick);

        FragmentMainBinding main = inflate(R.layout.fragment_main);
        assertNotNull(main.getRoot());

        // include_bar is inflated with a plain LayoutInflater and then bound with the static bind.
        // The test only requires that bind does not throw and that mTitle is a TextView.
        View bar = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.include_bar, null);
        IncludeBarBinding.bind(bar);
        assertTrue(bar.findViewById(R.id.mTitle) instanceof TextView);
    }
}
