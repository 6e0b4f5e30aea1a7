/*
 * Holds references to the views of one layout as public final fields, so other code can reach each
 * view directly. The abstract class extends ViewDataBinding, and its single constructor has two
 * steps. First it hands the binding component, root view and local field count to the base class.
 * Then it copies 146 of its 151 view arguments into the fields, one each, in declaration order.
 * The views are supplied by the caller, and nothing here creates, reads or changes them after they
 * are assigned.
 */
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
 * Declares only fields and a constructor, so any behaviour beyond holding the views comes from
 * ViewDataBinding or a subclass. Being abstract, it can only be created through a subclass that
 * calls the constructor below. The fields come in runs of one type, in the same order as the
 * parameters. Within a run, only the argument position tells fields apart.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {
  /**
   * Assigned from rootLayout, the first LinearLayout argument. It is set independently of _root,
   * which goes only to the base class; the constructor does not check that the two are the same
   * object.
   */
  @NonNull
  public final android.widget.LinearLayout a;

  /**
   * The fields b through e take editText1 to editText4 in order. The only other AppCompatEditText
   * field is k1, far down the list, which takes the fifth and last argument of that type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText b;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText c;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText d;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText e;

  /**
   * Starts the ImageView run f through v: 17 fields filled from 18 ImageView arguments. The gap
   * comes after o, so fields f to o line up one-to-one with imageView1 to imageView10.
   */
  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.ImageView i;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.ImageView k;

  @NonNull
  public final android.widget.ImageView l;

  @NonNull
  public final android.widget.ImageView m;

  @NonNull
  public final android.widget.ImageView n;

  @NonNull
  public final android.widget.ImageView o;

  /**
   * Holds imageView11, which is the 12th ImageView argument because the argument after imageView10
   * is not stored. From p to v, field type position N takes argument N+1 of that type; for
   * example, v takes imageView17, the 18th.
   */
  @NonNull
  public final android.widget.ImageView p;

  @NonNull
  public final android.widget.ImageView q;

  @NonNull
  public final android.widget.ImageView r;

  @NonNull
  public final android.widget.ImageView s;

  @NonNull
  public final android.widget.ImageView t;

  @NonNull
  public final android.widget.ImageView u;

  @NonNull
  public final android.widget.ImageView v;

  /**
   * LinearLayout parameters are numbered among themselves, not by their place in the constructor.
   * rootLayout comes first and three slots are dropped along the way, so parameter and argument
   * positions drift apart (see the notes at the assignments).
   */
  @NonNull
  public final android.widget.LinearLayout w;

  @NonNull
  public final android.widget.LinearLayout x;

  @NonNull
  public final android.widget.LinearLayout y;

  @NonNull
  public final android.widget.LinearLayout z;

  @NonNull
  public final android.widget.LinearLayout A;

  @NonNull
  public final android.widget.LinearLayout B;

  @NonNull
  public final android.widget.LinearLayout C;

  /**
   * One of three RelativeLayout fields (D, G, c0) set inside the long LinearLayout run. Because
   * their type differs, swapping one with a LinearLayout neighbour fails to compile, unlike swaps
   * among the LinearLayouts themselves.
   */
  @NonNull
  public final android.widget.RelativeLayout D;

  @NonNull
  public final android.widget.LinearLayout E;

  @NonNull
  public final android.widget.LinearLayout F;

  @NonNull
  public final android.widget.RelativeLayout G;

  @NonNull
  public final android.widget.LinearLayout H;

  @NonNull
  public final android.widget.LinearLayout I;

  @NonNull
  public final android.widget.LinearLayout J;

  @NonNull
  public final android.widget.LinearLayout K;

  @NonNull
  public final android.widget.LinearLayout L;

  @NonNull
  public final android.widget.LinearLayout M;

  @NonNull
  public final android.widget.LinearLayout N;

  @NonNull
  public final android.widget.LinearLayout O;

  @NonNull
  public final android.widget.LinearLayout P;

  /**
   * The only HorizontalScrollView field, sitting between P and R in the LinearLayout run.
   */
  @NonNull
  public final android.widget.HorizontalScrollView Q;

  @NonNull
  public final android.widget.LinearLayout R;

  @NonNull
  public final android.widget.LinearLayout S;

  @NonNull
  public final android.widget.LinearLayout T;

  @NonNull
  public final android.widget.LinearLayout U;

  @NonNull
  public final android.widget.LinearLayout V;

  @NonNull
  public final android.widget.LinearLayout W;

  @NonNull
  public final android.widget.LinearLayout X;

  @NonNull
  public final android.widget.LinearLayout Y;

  @NonNull
  public final android.widget.LinearLayout Z;

  @NonNull
  public final android.widget.LinearLayout a0;

  @NonNull
  public final android.widget.LinearLayout b0;

  @NonNull
  public final android.widget.RelativeLayout c0;

  @NonNull
  public final android.widget.LinearLayout d0;

  @NonNull
  public final android.widget.LinearLayout e0;

  @NonNull
  public final android.widget.LinearLayout f0;

  @NonNull
  public final android.widget.LinearLayout g0;

  @NonNull
  public final android.widget.LinearLayout h0;

  @NonNull
  public final android.widget.LinearLayout i0;

  @NonNull
  public final android.widget.LinearLayout j0;

  @NonNull
  public final android.widget.LinearLayout k0;

  @NonNull
  public final android.widget.LinearLayout l0;

  @NonNull
  public final android.widget.LinearLayout m0;

  @NonNull
  public final android.widget.LinearLayout n0;

  @NonNull
  public final android.widget.LinearLayout o0;

  @NonNull
  public final android.widget.LinearLayout p0;

  @NonNull
  public final android.widget.LinearLayout q0;

  @NonNull
  public final android.widget.LinearLayout r0;

  @NonNull
  public final android.widget.LinearLayout s0;

  @NonNull
  public final android.widget.LinearLayout t0;

  @NonNull
  public final android.widget.LinearLayout u0;

  @NonNull
  public final android.widget.LinearLayout v0;

  @NonNull
  public final android.widget.LinearLayout w0;

  @NonNull
  public final android.widget.LinearLayout x0;

  @NonNull
  public final android.widget.LinearLayout y0;

  /**
   * The first TextView field. It interrupts the LinearLayout run between y0 and A0 and takes
   * textView1.
   */
  @NonNull
  public final android.widget.TextView z0;

  @NonNull
  public final android.widget.LinearLayout A0;

  /**
   * The only NestedScrollView field.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView B0;

  /**
   * C0 and D0 are the only RecyclerView fields and take recyclerView1 and recyclerView2 in that
   * order. Since both share a type, exchanging the two arguments would still compile.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView C0;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView D0;

  @NonNull
  public final android.widget.RelativeLayout E0;

  /**
   * The only SeekBar field, placed between the RelativeLayout E0 and the TextView run starting at
   * G0.
   */
  @NonNull
  public final android.widget.SeekBar F0;

  @NonNull
  public final android.widget.TextView G0;

  @NonNull
  public final android.widget.TextView H0;

  @NonNull
  public final android.widget.TextView I0;

  @NonNull
  public final android.widget.TextView J0;

  /**
   * K0, L0 and M0 take relativeLayout5 to relativeLayout7. With D, G, c0 and E0 they make seven
   * RelativeLayout fields in total.
   */
  @NonNull
  public final android.widget.RelativeLayout K0;

  @NonNull
  public final android.widget.RelativeLayout L0;

  @NonNull
  public final android.widget.RelativeLayout M0;

  @NonNull
  public final android.widget.TextView N0;

  @NonNull
  public final android.widget.TextView O0;

  @NonNull
  public final android.widget.TextView P0;

  @NonNull
  public final android.widget.TextView Q0;

  @NonNull
  public final android.widget.TextView R0;

  @NonNull
  public final android.widget.TextView S0;

  @NonNull
  public final android.widget.TextView T0;

  @NonNull
  public final android.widget.TextView U0;

  @NonNull
  public final android.widget.TextView V0;

  @NonNull
  public final android.widget.TextView W0;

  @NonNull
  public final android.widget.TextView X0;

  @NonNull
  public final android.widget.TextView Y0;

  @NonNull
  public final android.widget.TextView Z0;

  @NonNull
  public final android.widget.TextView a1;

  @NonNull
  public final android.widget.TextView b1;

  @NonNull
  public final android.widget.TextView c1;

  @NonNull
  public final android.widget.TextView d1;

  @NonNull
  public final android.widget.TextView e1;

  @NonNull
  public final android.widget.TextView f1;

  @NonNull
  public final android.widget.TextView g1;

  @NonNull
  public final android.widget.TextView h1;

  @NonNull
  public final android.widget.TextView i1;

  @NonNull
  public final android.widget.TextView j1;

  /**
   * k1 (editText5) sits between j1 and l1 (textView28, textView29): its place in the argument
   * order. The EditText numbering restarts per type, so editText5 is not the fifth argument
   * overall.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText k1;

  @NonNull
  public final android.widget.TextView l1;

  @NonNull
  public final android.widget.TextView m1;

  @NonNull
  public final android.widget.TextView n1;

  @NonNull
  public final android.widget.TextView o1;

  @NonNull
  public final android.widget.TextView p1;

  @NonNull
  public final android.widget.TextView q1;

  @NonNull
  public final android.widget.TextView r1;

  @NonNull
  public final android.widget.TextView s1;

  @NonNull
  public final android.widget.TextView t1;

  @NonNull
  public final android.widget.TextView u1;

  @NonNull
  public final android.widget.TextView v1;

  @NonNull
  public final android.widget.TextView w1;

  @NonNull
  public final android.widget.TextView x1;

  @NonNull
  public final android.widget.TextView y1;

  @NonNull
  public final android.widget.TextView z1;

  @NonNull
  public final android.widget.TextView A1;

  @NonNull
  public final android.widget.TextView B1;

  @NonNull
  public final android.widget.TextView C1;

  @NonNull
  public final android.widget.TextView D1;

  /**
   * Takes linearLayout53. By the N+5 rule from the later note, it is the 58th and last
   * LinearLayout argument, and it sits between the TextView fields D1 and F1.
   */
  @NonNull
  public final android.widget.LinearLayout E1;

  @NonNull
  public final android.widget.TextView F1;

  /**
   * G1 through P1 are ten plain View fields taking view1 to view10. They are the final parameters,
   * so the constructor's argument list ends with them.
   */
  @NonNull
  public final android.view.View G1;

  @NonNull
  public final android.view.View H1;

  @NonNull
  public final android.view.View I1;

  @NonNull
  public final android.view.View J1;

  @NonNull
  public final android.view.View K1;

  @NonNull
  public final android.view.View L1;

  @NonNull
  public final android.view.View M1;

  @NonNull
  public final android.view.View N1;

  @NonNull
  public final android.view.View O1;

  @NonNull
  public final android.view.View P1;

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
    // Java requires this call to come first. The base class is therefore set up with the
    // component, root and field count before any view field is written.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes exactly the argument named on its line, in declaration order, with no
    // copying or checking. Many adjacent parameters share a type, so swapping two of them still
    // compiles but silently binds the wrong view. Any change to the argument list must be made in
    // the same position here and in every caller.
    this.a = rootLayout;
    // b to e copy editText1 to editText4 straight across, with no offset.
    this.b = editText1;
    this.c = editText2;
    this.d = editText3;
    this.e = editText4;
    this.f = imageView1;
    this.g = imageView2;
    this.h = imageView3;
    this.i = imageView4;
    this.j = imageView5;
    this.k = imageView6;
    this.l = imageView7;
    this.m = imageView8;
    this.n = imageView9;
    this.o = imageView10;
    // Here the ImageView numbering and the field order part by one: imageView11 fills p, the
    // eleventh ImageView field, but arrives as the twelfth ImageView argument.
    this.p = imageView11;
    this.q = imageView12;
    this.r = imageView13;
    this.s = imageView14;
    this.t = imageView15;
    this.u = imageView16;
    this.v = imageView17;
    // linearLayout1 is the second LinearLayout argument, after rootLayout, so w to y take
    // arguments 2 to 4 of that type.
    this.w = linearLayout1;
    this.x = linearLayout2;
    this.y = linearLayout3;
    // The LinearLayout argument between linearLayout4 and linearLayout5 is accepted but not
    // stored. Counting rootLayout as the first, linearLayout5 is the 7th LinearLayout argument.
    // From here to linearLayout35, parameter linearLayoutN is argument N+2 of that type.
    this.z = linearLayout4;
    this.A = linearLayout5;
    this.B = linearLayout6;
    this.C = linearLayout7;
    // relativeLayout1 and relativeLayout2 (to D and G) and later relativeLayout3 (to c0) break up
    // the LinearLayout numbering. The linearLayoutN counts used in the notes skip over them.
    this.D = relativeLayout1;
    this.E = linearLayout8;
    this.F = linearLayout9;
    this.G = relativeLayout2;
    this.H = linearLayout10;
    this.I = linearLayout11;
    this.J = linearLayout12;
    this.K = linearLayout13;
    this.L = linearLayout14;
    this.M = linearLayout15;
    this.N = linearLayout16;
    this.O = linearLayout17;
    this.P = linearLayout18;
    // The HorizontalScrollView is assigned between the P and R LinearLayout assignments, matching
    // where its parameter sits in the list.
    this.Q = horizontalScrollView;
    this.R = linearLayout19;
    this.S = linearLayout20;
    this.T = linearLayout21;
    this.U = linearLayout22;
    this.V = linearLayout23;
    this.W = linearLayout24;
    this.X = linearLayout25;
    this.Y = linearLayout26;
    this.Z = linearLayout27;
    this.a0 = linearLayout28;
    this.b0 = linearLayout29;
    this.c0 = relativeLayout3;
    this.d0 = linearLayout30;
    this.e0 = linearLayout31;
    this.f0 = linearLayout32;
    this.g0 = linearLayout33;
    this.h0 = linearLayout34;
    // Three LinearLayout arguments between linearLayout35 and linearLayout36 are accepted but not
    // stored. That makes linearLayout36 the 41st LinearLayout argument (rootLayout, 35 numbered, 1
    // earlier skipped, then 3 more). From here on, linearLayoutN is argument N+5 of that
    // type.
    this.i0 = linearLayout35;
    this.j0 = linearLayout36;
    this.k0 = linearLayout37;
    this.l0 = linearLayout38;
    this.m0 = linearLayout39;
    this.n0 = linearLayout40;
    this.o0 = linearLayout41;
    this.p0 = linearLayout42;
    this.q0 = linearLayout43;
    this.r0 = linearLayout44;
    this.s0 = linearLayout45;
    this.t0 = linearLayout46;
    this.u0 = linearLayout47;
    this.v0 = linearLayout48;
    this.w0 = linearLayout49;
    this.x0 = linearLayout50;
    this.y0 = linearLayout51;
    // textView1 is the only TextView argument that comes before the RecyclerView and SeekBar
    // parameters. Fields G0 onward continue the TextView numbering at textView2.
    this.z0 = textView1;
    this.A0 = linearLayout52;
    this.B0 = nestedScrollView;
    this.C0 = recyclerView1;
    this.D0 = recyclerView2;
    this.E0 = relativeLayout4;
    this.F0 = seekBar;
    this.G0 = textView2;
    this.H0 = textView3;
    this.I0 = textView4;
    this.J0 = textView5;
    this.K0 = relativeLayout5;
    this.L0 = relativeLayout6;
    this.M0 = relativeLayout7;
    // From textView6 on, each TextView field takes the next TextView argument in order up to
    // textView28. The run then breaks for editText5 and resumes at textView29.
    this.N0 = textView6;
    this.O0 = textView7;
    this.P0 = textView8;
    this.Q0 = textView9;
    this.R0 = textView10;
    this.S0 = textView11;
    this.T0 = textView12;
    this.U0 = textView13;
    this.V0 = textView14;
    this.W0 = textView15;
    this.X0 = textView16;
    this.Y0 = textView17;
    this.Z0 = textView18;
    this.a1 = textView19;
    this.b1 = textView20;
    this.c1 = textView21;
    this.d1 = textView22;
    this.e1 = textView23;
    this.f1 = textView24;
    this.g1 = textView25;
    this.h1 = textView26;
    this.i1 = textView27;
    this.j1 = textView28;
    // After this, TextView numbering continues at textView29 into l1. No TextView slot is skipped,
    // so l1 to D1 take textView29 to textView47 one-to-one.
    this.k1 = editText5;
    this.l1 = textView29;
    this.m1 = textView30;
    this.n1 = textView31;
    this.o1 = textView32;
    this.p1 = textView33;
    this.q1 = textView34;
    this.r1 = textView35;
    this.s1 = textView36;
    this.t1 = textView37;
    this.u1 = textView38;
    this.v1 = textView39;
    this.w1 = textView40;
    this.x1 = textView41;
    this.y1 = textView42;
    this.z1 = textView43;
    this.A1 = textView44;
    this.B1 = textView45;
    this.C1 = textView46;
    this.D1 = textView47;
    // The last LinearLayout assignment. It is followed by one TextView (textView48 into F1) and
    // the ten plain Views.
    this.E1 = linearLayout53;
    this.F1 = textView48;
    this.G1 = view1;
    this.H1 = view2;
    this.I1 = view3;
    this.J1 = view4;
    this.K1 = view5;
    this.L1 = view6;
    this.M1 = view7;
    this.N1 = view8;
    this.O1 = view9;
    // Last assignment. Every field is final, so Java refuses to compile the constructor if any of
    // the 146 assignments is removed, or if a field is assigned twice.
    this.P1 = view10;
  }
}
