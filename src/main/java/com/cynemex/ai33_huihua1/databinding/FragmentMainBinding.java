/*
 * Holds 27 views of the home page as public final fields, filled once by the constructor after
 * ViewDataBinding receives the component, root and observed-field count. The card fields run from
 * click1 to click18, with the fifteenth named clickclick15, and mix RelativeLayout with
 * LinearLayout. All the remaining entry fields are LinearLayout.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home page (fragment_main): the 18 template cards, the shortcuts and the mine entry.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout click1;

  /**
   * click10 sits between click1 and click2 because the names sort as strings: after the shared
   * "click" prefix, "10" compares below "2" character by character.
   */
  @NonNull
  public final RelativeLayout click10;

  /**
   * A LinearLayout, like click3, click4, click9, click17 and clickclick15; every other click field
   * is a RelativeLayout, so each value passed in must have the matching type.
   */
  @NonNull
  public final LinearLayout click11;

  @NonNull
  public final RelativeLayout click12;

  @NonNull
  public final RelativeLayout click13;

  @NonNull
  public final RelativeLayout click14;

  @NonNull
  public final RelativeLayout click16;

  @NonNull
  public final LinearLayout click17;

  @NonNull
  public final RelativeLayout click18;

  @NonNull
  public final RelativeLayout click2;

  @NonNull
  public final LinearLayout click3;

  @NonNull
  public final LinearLayout click4;

  @NonNull
  public final RelativeLayout click5;

  @NonNull
  public final RelativeLayout click6;

  @NonNull
  public final RelativeLayout click7;

  @NonNull
  public final RelativeLayout click8;

  @NonNull
  public final LinearLayout click9;

  /**
   * Named clickclick15, so it sorts after click9 rather than between click14 and click16.
   */
  @NonNull
  public final LinearLayout clickclick15;

  @NonNull
  public final LinearLayout linCH;

  @NonNull
  public final LinearLayout linClickSDHH;

  @NonNull
  public final LinearLayout linClickSM;

  @NonNull
  public final LinearLayout linClickSheYing;

  @NonNull
  public final LinearLayout linGf;

  @NonNull
  public final LinearLayout linNewHand;

  @NonNull
  public final LinearLayout linWzwl;

  @NonNull
  public final LinearLayout minLine;

  /**
   * Typed LinearLayout despite its rel prefix.
   */
  @NonNull
  public final LinearLayout relClickChongHui;

  /**
   * Runs of same-typed parameters (click12, click13, click14 and click16 are all RelativeLayout)
   * mean a swap still compiles but attaches the wrong card, so the argument order must stay
   * identical to the field list.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout click1,
      RelativeLayout click10, LinearLayout click11, RelativeLayout click12,
      RelativeLayout click13, RelativeLayout click14, RelativeLayout click16,
      LinearLayout click17, RelativeLayout click18, RelativeLayout click2, LinearLayout click3,
      LinearLayout click4, RelativeLayout click5, RelativeLayout click6, RelativeLayout click7,
      RelativeLayout click8, LinearLayout click9, LinearLayout clickclick15, LinearLayout linCH,
      LinearLayout linClickSDHH, LinearLayout linClickSM, LinearLayout linClickSheYing,
      LinearLayout linGf, LinearLayout linNewHand, LinearLayout linWzwl, LinearLayout minLine,
      LinearLayout relClickChongHui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click1 = click1;
    this.click10 = click10;
    this.click11 = click11;
    this.click12 = click12;
    this.click13 = click13;
    this.click14 = click14;
    this.click16 = click16;
    this.click17 = click17;
    this.click18 = click18;
    this.click2 = click2;
    this.click3 = click3;
    this.click4 = click4;
    this.click5 = click5;
    this.click6 = click6;
    this.click7 = click7;
    this.click8 = click8;
    this.click9 = click9;
    this.clickclick15 = clickclick15;
    this.linCH = linCH;
    this.linClickSDHH = linClickSDHH;
    this.linClickSM = linClickSM;
    this.linClickSheYing = linClickSheYing;
    this.linGf = linGf;
    this.linNewHand = linNewHand;
    this.linWzwl = linWzwl;
    this.minLine = minLine;
    this.relClickChongHui = relClickChongHui;
  }
}
