package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for this layout's binding, adding a public, final reference for each named view to the
 * ViewDataBinding machinery. It is abstract, so instances come only from subclasses, which must
 * call the constructor below with every view in the declared order.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText4;

  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final android.widget.ImageView imageView5;

  @NonNull
  public final android.widget.ImageView imageView6;

  @NonNull
  public final android.widget.ImageView imageView7;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final android.widget.ImageView imageView9;

  @NonNull
  public final android.widget.ImageView imageView10;

  @NonNull
  public final android.widget.ImageView imageView11;

  @NonNull
  public final android.widget.ImageView imageView12;

  @NonNull
  public final android.widget.ImageView imageView13;

  @NonNull
  public final android.widget.ImageView imageView14;

  @NonNull
  public final android.widget.ImageView imageView15;

  @NonNull
  public final android.widget.ImageView imageView16;

  @NonNull
  public final android.widget.ImageView imageView17;

  /**
   * LinearLayout fields are numbered among themselves, not by their place in the constructor.
   * rootLayout comes first and three slots are dropped along the way, so field and argument
   * positions drift apart (see the notes at the assignments).
   */
  @NonNull
  public final android.widget.LinearLayout linearLayout1;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.LinearLayout linearLayout3;

  @NonNull
  public final android.widget.LinearLayout linearLayout4;

  @NonNull
  public final android.widget.LinearLayout linearLayout5;

  @NonNull
  public final android.widget.LinearLayout linearLayout6;

  @NonNull
  public final android.widget.LinearLayout linearLayout7;

  /**
   * Fields of different types are interleaved in the same order as the constructor arguments.
   * Keeping that order makes it easier to check an added or removed view against the argument
   * list.
   */
  @NonNull
  public final android.widget.RelativeLayout relativeLayout1;

  @NonNull
  public final android.widget.LinearLayout linearLayout8;

  @NonNull
  public final android.widget.LinearLayout linearLayout9;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout2;

  @NonNull
  public final android.widget.LinearLayout linearLayout10;

  @NonNull
  public final android.widget.LinearLayout linearLayout11;

  @NonNull
  public final android.widget.LinearLayout linearLayout12;

  @NonNull
  public final android.widget.LinearLayout linearLayout13;

  @NonNull
  public final android.widget.LinearLayout linearLayout14;

  @NonNull
  public final android.widget.LinearLayout linearLayout15;

  @NonNull
  public final android.widget.LinearLayout linearLayout16;

  @NonNull
  public final android.widget.LinearLayout linearLayout17;

  @NonNull
  public final android.widget.LinearLayout linearLayout18;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollView;

  @NonNull
  public final android.widget.LinearLayout linearLayout19;

  @NonNull
  public final android.widget.LinearLayout linearLayout20;

  @NonNull
  public final android.widget.LinearLayout linearLayout21;

  @NonNull
  public final android.widget.LinearLayout linearLayout22;

  @NonNull
  public final android.widget.LinearLayout linearLayout23;

  @NonNull
  public final android.widget.LinearLayout linearLayout24;

  @NonNull
  public final android.widget.LinearLayout linearLayout25;

  @NonNull
  public final android.widget.LinearLayout linearLayout26;

  @NonNull
  public final android.widget.LinearLayout linearLayout27;

  @NonNull
  public final android.widget.LinearLayout linearLayout28;

  @NonNull
  public final android.widget.LinearLayout linearLayout29;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout3;

  @NonNull
  public final android.widget.LinearLayout linearLayout30;

  @NonNull
  public final android.widget.LinearLayout linearLayout31;

  @NonNull
  public final android.widget.LinearLayout linearLayout32;

  @NonNull
  public final android.widget.LinearLayout linearLayout33;

  @NonNull
  public final android.widget.LinearLayout linearLayout34;

  @NonNull
  public final android.widget.LinearLayout linearLayout35;

  @NonNull
  public final android.widget.LinearLayout linearLayout36;

  @NonNull
  public final android.widget.LinearLayout linearLayout37;

  @NonNull
  public final android.widget.LinearLayout linearLayout38;

  @NonNull
  public final android.widget.LinearLayout linearLayout39;

  @NonNull
  public final android.widget.LinearLayout linearLayout40;

  @NonNull
  public final android.widget.LinearLayout linearLayout41;

  @NonNull
  public final android.widget.LinearLayout linearLayout42;

  @NonNull
  public final android.widget.LinearLayout linearLayout43;

  @NonNull
  public final android.widget.LinearLayout linearLayout44;

  @NonNull
  public final android.widget.LinearLayout linearLayout45;

  @NonNull
  public final android.widget.LinearLayout linearLayout46;

  @NonNull
  public final android.widget.LinearLayout linearLayout47;

  @NonNull
  public final android.widget.LinearLayout linearLayout48;

  @NonNull
  public final android.widget.LinearLayout linearLayout49;

  @NonNull
  public final android.widget.LinearLayout linearLayout50;

  @NonNull
  public final android.widget.LinearLayout linearLayout51;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.LinearLayout linearLayout52;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout4;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout5;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout6;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout7;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView textView9;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView11;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final android.widget.TextView textView13;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textView17;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.widget.TextView textView19;

  @NonNull
  public final android.widget.TextView textView20;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView textView22;

  @NonNull
  public final android.widget.TextView textView23;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final android.widget.TextView textView25;

  @NonNull
  public final android.widget.TextView textView26;

  @NonNull
  public final android.widget.TextView textView27;

  @NonNull
  public final android.widget.TextView textView28;

  /**
   * editText5 sits between textView28 and textView29 because that is its place in the argument
   * order. The EditText numbering restarts per type, so editText5 is not the fifth argument
   * overall.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText5;

  @NonNull
  public final android.widget.TextView textView29;

  @NonNull
  public final android.widget.TextView textView30;

  @NonNull
  public final android.widget.TextView textView31;

  @NonNull
  public final android.widget.TextView textView32;

  @NonNull
  public final android.widget.TextView textView33;

  @NonNull
  public final android.widget.TextView textView34;

  @NonNull
  public final android.widget.TextView textView35;

  @NonNull
  public final android.widget.TextView textView36;

  @NonNull
  public final android.widget.TextView textView37;

  @NonNull
  public final android.widget.TextView textView38;

  @NonNull
  public final android.widget.TextView textView39;

  @NonNull
  public final android.widget.TextView textView40;

  @NonNull
  public final android.widget.TextView textView41;

  @NonNull
  public final android.widget.TextView textView42;

  @NonNull
  public final android.widget.TextView textView43;

  @NonNull
  public final android.widget.TextView textView44;

  @NonNull
  public final android.widget.TextView textView45;

  @NonNull
  public final android.widget.TextView textView46;

  @NonNull
  public final android.widget.TextView textView47;

  @NonNull
  public final android.widget.LinearLayout linearLayout53;

  @NonNull
  public final android.widget.TextView textView48;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.view.View view4;

  @NonNull
  public final android.view.View view5;

  @NonNull
  public final android.view.View view6;

  @NonNull
  public final android.view.View view7;

  @NonNull
  public final android.view.View view8;

  @NonNull
  public final android.view.View view9;

  @NonNull
  public final android.view.View view10;

  // Some views are passed in but not kept as fields.
  public FragmentAiDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatEditText editText1, AppCompatEditText editText2,
      AppCompatEditText editText3, AppCompatEditText editText4, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ImageView imageView10, ImageView unboundImageView, ImageView imageView11,
      ImageView imageView12, ImageView imageView13,
      ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout unboundLinearLayout1, LinearLayout linearLayout5,
      LinearLayout linearLayout6,
      LinearLayout linearLayout7, RelativeLayout relativeLayout1, LinearLayout linearLayout8,
      LinearLayout linearLayout9, RelativeLayout relativeLayout2, LinearLayout linearLayout10,
      LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13,
      LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16,
      LinearLayout linearLayout17, LinearLayout linearLayout18,
      HorizontalScrollView horizontalScrollView, LinearLayout linearLayout19,
      LinearLayout linearLayout20, LinearLayout linearLayout21, LinearLayout linearLayout22,
      LinearLayout linearLayout23, LinearLayout linearLayout24, LinearLayout linearLayout25,
      LinearLayout linearLayout26, LinearLayout linearLayout27, LinearLayout linearLayout28,
      LinearLayout linearLayout29, RelativeLayout relativeLayout3, LinearLayout linearLayout30,
      LinearLayout linearLayout31, LinearLayout linearLayout32, LinearLayout linearLayout33,
      LinearLayout linearLayout34, LinearLayout linearLayout35,
      LinearLayout unboundLinearLayout2, LinearLayout unboundLinearLayout3,
      LinearLayout unboundLinearLayout4, LinearLayout linearLayout36,
      LinearLayout linearLayout37, LinearLayout linearLayout38, LinearLayout linearLayout39,
      LinearLayout linearLayout40, LinearLayout linearLayout41, LinearLayout linearLayout42,
      LinearLayout linearLayout43, LinearLayout linearLayout44, LinearLayout linearLayout45,
      LinearLayout linearLayout46, LinearLayout linearLayout47, LinearLayout linearLayout48,
      LinearLayout linearLayout49, LinearLayout linearLayout50, LinearLayout linearLayout51,
      TextView textView1, LinearLayout linearLayout52, NestedScrollView nestedScrollView,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RelativeLayout relativeLayout4,
      SeekBar seekBar, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27, TextView textView28, AppCompatEditText editText5,
      TextView textView29, TextView textView30, TextView textView31, TextView textView32,
      TextView textView33, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37, TextView textView38, TextView textView39, TextView textView40,
      TextView textView41, TextView textView42, TextView textView43, TextView textView44,
      TextView textView45, TextView textView46, TextView textView47, LinearLayout linearLayout53,
      TextView textView48, View view1, View view2, View view3, View view4, View view5, View view6,
      View view7, View view8, View view9, View view10) {
    // Java requires the super call before any field is touched. _bindingComponent, _root and
    // _localFieldCount go to ViewDataBinding unchanged, and the subclass must supply a
    // _localFieldCount that matches the variables it observes.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes exactly the argument of the same name, in declaration order, with no
    // copying or checking. Many adjacent parameters share a type, so swapping two of them still
    // compiles but silently binds the wrong view. Any change to the argument list must be made in
    // the same position here and in every caller.
    this.rootLayout = rootLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    // The ImageView argument between imageView10 and imageView11 is accepted but not stored. As a
    // result imageView11 is the 12th ImageView argument, not the 11th. Dropping that parameter
    // would shift every later ImageView by one without a compile error.
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    // The LinearLayout argument between linearLayout4 and linearLayout5 is accepted but not
    // stored. Counting rootLayout as the first, linearLayout5 is the 7th LinearLayout argument.
    // From here to linearLayout35, each field linearLayoutN receives argument N+2 of that type.
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.relativeLayout1 = relativeLayout1;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.horizontalScrollView = horizontalScrollView;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.linearLayout29 = linearLayout29;
    this.relativeLayout3 = relativeLayout3;
    this.linearLayout30 = linearLayout30;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    this.linearLayout34 = linearLayout34;
    // Three LinearLayout arguments between linearLayout35 and linearLayout36 are accepted but not
    // stored. That makes linearLayout36 the 41st LinearLayout argument (rootLayout, 35 numbered, 1
    // earlier skipped, then 3 more). From here on, linearLayoutN receives argument N+5 of that
    // type.
    this.linearLayout35 = linearLayout35;
    this.linearLayout36 = linearLayout36;
    this.linearLayout37 = linearLayout37;
    this.linearLayout38 = linearLayout38;
    this.linearLayout39 = linearLayout39;
    this.linearLayout40 = linearLayout40;
    this.linearLayout41 = linearLayout41;
    this.linearLayout42 = linearLayout42;
    this.linearLayout43 = linearLayout43;
    this.linearLayout44 = linearLayout44;
    this.linearLayout45 = linearLayout45;
    this.linearLayout46 = linearLayout46;
    this.linearLayout47 = linearLayout47;
    this.linearLayout48 = linearLayout48;
    this.linearLayout49 = linearLayout49;
    this.linearLayout50 = linearLayout50;
    this.linearLayout51 = linearLayout51;
    // textView1 comes right after linearLayout51 and before linearLayout52. The TextView numbering
    // starts here, well after the first LinearLayout and ImageView arguments, so numbers across
    // types say nothing about position.
    this.textView1 = textView1;
    this.linearLayout52 = linearLayout52;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout4 = relativeLayout4;
    // This is the only SeekBar argument, so its type alone pins its slot. The TextView slots on
    // either side can still be swapped with each other unnoticed.
    this.seekBar = seekBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    // editText5 is the one AppCompatEditText argument after editText4. There are many intervening
    // arguments of other types, so moving it among the TextViews would be caught by the compiler,
    // but reordering textView28 and textView29 would not.
    this.editText5 = editText5;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.linearLayout53 = linearLayout53;
    this.textView48 = textView48;
    // The ten plain View arguments close the list. Because View is the supertype of every other
    // argument type here, an extra or missing argument near the end can still compile against a
    // View slot. Counting these last ten carefully matters more than anywhere else.
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
  }
}
