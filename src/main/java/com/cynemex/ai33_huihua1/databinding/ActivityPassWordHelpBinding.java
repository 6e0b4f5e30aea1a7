/*
 * Stores the six views of the password help screen as final fields after ViewDataBinding receives
 * the component, root and observed-field count. includeBar differs from the other fields: it holds
 * the IncludeBarBinding of the included title bar, not a view, so the bar's own views are reached
 * through that nested binding.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of PasswordHelpActivity: the title bar, the two tabs with one layout each and the banner container.
 */
public abstract class ActivityPassWordHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * The subclass builds this with IncludeBarBinding.bind on the include's root, or sets it to null
   * when that slot is empty.
   */
  @NonNull
  public final IncludeBarBinding includeBar;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabTwo;

  public ActivityPassWordHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      IncludeBarBinding includeBar,
      LinearLayout layoutOne,
      LinearLayout layoutTwo,
      TextView tabOne,
      TextView tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.includeBar = includeBar;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
  }
}
