/*
 * Connects an inflated fragment layout to the typed view fields of FragmentAiDrawingBinding by
 * looking up 151 identified views once, when the binding is built. A static table gives each view
 * resource id a slot number. The first constructor passes that table to mapBindings, which walks
 * the view tree and returns an array indexed by those slots, with slot 0 holding the root. The
 * second constructor casts the slots to their widget types and hands them to the superclass in the
 * order its constructor declares, then tags the root and marks the binding dirty. The binding has
 * no variables and no observable fields, so a rebind only clears the dirty flag under the object's
 * monitor.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps only the root layout as its own field. Every other view reaches the superclass as a
 * constructor argument, so adding a view means changing the slot table, the slot count and the
 * argument list together.
 */
public class FragmentAiDrawingBindingImpl extends FragmentAiDrawingBinding {

    /**
     * A null value tells mapBindings that the layout has no included layouts to bind as child
     * bindings. For the same reason, hasPendingBindings has no child bindings to check.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array that mapBindings returns. For
     * example, R.id.relAlgWindow maps to 1, so that view arrives at bindings[1] and is cast to
     * RelativeLayout before it is passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered from 1 because the second constructor reads the root from
        // bindings[0], and this table has no entry for the root. Two ids must never share a slot,
        // or one view would overwrite the other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.relAlgWindow, 1);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvClickTopMenu, 2);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgRightBar, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.minLine, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.netScrollView, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleWenZiFengGe, 6);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleWenZiFengGe2, 7);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickReferenceWenZiFengGe, 8);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgSetWenZiFengGe, 9);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvTextStyle, 10);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgVisibleArrowWZ, 11);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleWenZiNeiRong, 12);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linWenZiNeiRong, 13);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvHintWenZiNeiRong, 14);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvNumWenZiNeiRong, 15);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleXiangSiTuXiang, 16);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickReferenceXiangSiTuXiang, 17);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickReferenceXiangSiTuXiang2, 18);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgXiangSiTuXiangSet, 19);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivAddDeleteXiangSiTuXiangSet, 20);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleXiangSiTuXiang2, 21);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvXiangSiTuXiangSet, 22);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleXiangSiTuXiang3, 23);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etRemarkXiangSiTuXiang, 24);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linRWCHRoot, 25);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleChongHui, 26);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleChongHui2, 27);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickReferenceChongHui, 28);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickReferenceChongHui2, 29);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgChongHuiSet, 30);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivAddDeleteChongHui, 31);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linChongHui4, 32);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.recyclerView2, 33);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleChongHui3, 34);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvChongHuiSet, 35);
        // The numbered bars come in groups of three consecutive slots: a container, its text and a
        // view. For example, linSDbar1, tvSD_bar1 and view1 take 37, 38 and 39, and the tenth bar
        // takes 64, 65 and 66. The constructor arguments do not follow this order: each tenth-bar
        // slot is passed right after the matching first-bar slot.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDHHBar, 36);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar1, 37);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar1, 38);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view1, 39);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar2, 40);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar2, 41);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view2, 42);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar3, 43);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar3, 44);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view3, 45);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar4, 46);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar4, 47);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view4, 48);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar5, 49);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar5, 50);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view5, 51);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar6, 52);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar6, 53);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view6, 54);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar7, 55);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar7, 56);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view7, 57);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar8, 58);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar8, 59);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view8, 60);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar9, 61);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar9, 62);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view9, 63);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linSDbar10, 64);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSD_bar10, 65);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.view10, 66);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linInput1, 67);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etRemark, 68);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.llClear, 69);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvN, 70);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linInput1_Hint, 71);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvClickSl, 72);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1Hint, 73);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1Hint2, 74);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1Hint3, 75);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleTST, 76);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleTST2, 77);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linTST, 78);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linTST2, 79);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivCompareTST, 80);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivAddDeleteTST, 81);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linFgmx, 82);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.recyclerView, 83);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleCkt, 84);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleCkt2, 85);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickReference, 86);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickReference2, 87);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivCompare, 88);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivAddDelete, 89);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvCkContext, 90);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvCkStyle, 91);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.stoke_width_seekbarZYD, 92);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvNum0, 93);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvProgressValue, 94);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvNum1, 95);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleBXCXDC, 96);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleBXCXDC2, 97);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etRemark2, 98);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvN2, 99);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleFZMSSC, 100);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleFZMSSC2, 101);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etRemarkFZMSSC, 102);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvNFZMSSC, 103);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleBiLi, 104);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linVisibleBiLi2, 105);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.lin1, 106);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1Root, 107);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1_1, 108);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.lin2, 109);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1Root2, 110);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv2_2, 111);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.lin3, 112);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1Root3, 113);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv3_3, 114);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linTuPianBeiJing, 115);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linTuPianBeiJing2, 116);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv1TuPianBeiJing, 117);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv2TuPianBeiJing, 118);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linHeight, 119);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgNotify, 120);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linHeightRoot, 121);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linXSC, 122);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvHint1, 123);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDel1, 124);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDel2, 125);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDel3, 126);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgArrowHeight1, 127);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linYsj, 128);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvHintYsj1, 129);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDelYsj1, 130);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgArrowHeightYsj1, 131);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linAuxiliaryRoot, 132);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linYsjSJ, 133);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvHintSJ1, 134);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDelSJ1, 135);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgArrowHeightSJ1, 136);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linJt, 137);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvHintJT, 138);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDelJT, 139);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgArrowHeightJt, 140);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linDG, 141);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvHintDG, 142);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDelDG, 143);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgArrowHeightDG, 144);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linPZ, 145);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvHintPZ, 146);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDelPZ, 147);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgArrowHeightPZ, 148);
        // Slot 149 arrives at the superclass as a TextView. A view with this id in the layout must
        // be a TextView or a subclass, or the cast in the constructor throws ClassCastException.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvCommitNet, 149);
        // Slot 150 is the first view argument given to the superclass, which shows that the
        // argument order follows the superclass parameters and not the slot numbers.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.adLinearLayout, 150);
        // This is the highest slot, 151. The count of 152 passed to mapBindings must be at least
        // one more than it, so that bindings[151] exists.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvVisibleHint, 151);
    }
    /**
     * Cast from bindings[0] and typed as RelativeLayout. The layout's root element must therefore
     * be a RelativeLayout, or construction fails with ClassCastException.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Builds the binding from an inflated root. mapBindings fills a 152-element array (slots 0 to
     * 151) from the view tree using sViewsWithIds, and the second constructor then reads that
     * array. If the count were lowered below 152, reading bindings[151] would go out of bounds.
     */
    public FragmentAiDrawingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 152, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array laid out by the slot table above. A slot whose id is absent from the
     * inflated tree stays null and is passed to the superclass as null. A view of a different
     * class than its cast fails with ClassCastException before any field is set.
     */
    public FragmentAiDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of observable local fields, which is why onFieldChange
        // never has anything to report. Each later argument is the view at a slot, cast to the
        // type the superclass parameter requires. For example, bindings[68] comes second as an
        // AppCompatEditText and bindings[92] is passed as a SeekBar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[150]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[68]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[98]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[102]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[144]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[92]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[63]
            );
        // Slot 0 holds the root view itself. This line sets the only field that this class
        // declares directly.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root carried from inflation before the binding is attached, so
        // the root's tag no longer holds that value once binding completes.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so the library can find the existing binding from
        // the view later, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with 1 and
        // schedules a first rebind. Until that rebind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Marks the binding for a full rebind. Bit 0x1 is the only flag in use because the layout
     * declares no variables, so any nonzero value means work is pending.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use, so a reader on another thread sees either the old or the new value as a whole.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the monitor is released. The base class decides when executeBindings runs,
        // and that method takes the same monitor to clear the flag.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. Right after construction mDirtyFlags is
     * 1, so this returns true. Once executeBindings has set it to 0, it returns false until the
     * next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value. The mask is never
            // tested bit by bit here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was told there are 0 observable local fields, so no observable is ever
     * registered. Returning false means no field change ever triggers a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no binding expressions to evaluate, so it never touches the views. Its only effect is to
     * reset the dirty state that invalidateAll set, and view setup is left to code that uses the
     * binding's fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Setting the flag to 0 under the monitor makes hasPendingBindings return false until
            // the next call to invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
