/*
 * Holds the account screen's two text views as final fields; the constructor forwards the
 * component, root and observed-field count to ViewDataBinding, then stores each view it is given.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account screen (activity_mine_new).
 */
public abstract class ActivityMineNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserName;

  public ActivityMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogin, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
    this.tvUserName = tvUserName;
  }
}
