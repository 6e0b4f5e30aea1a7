/*
 * Holds the launcher's page container and its two tab labels as final, non-null fields, filled
 * once by the constructor.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the launcher: the page container and the two tab labels.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTabDrawing;

  @NonNull
  public final TextView tvTabHome;

  /**
   * 0 local fields would mean nothing is observed. The three views arrive in field order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvTabDrawing, TextView tvTabHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvTabDrawing = tvTabDrawing;
    this.tvTabHome = tvTabHome;
  }
}
