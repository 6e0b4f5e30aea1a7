/*
 * Holds the tutorial screen's banner container and list as final fields, stored by the constructor
 * after ViewDataBinding receives the component, root and observed-field count;
 * ActivityNewHandBindingImpl supplies both views from its mapped slots.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the tutorial screen (activity_new_hand).
 */
public abstract class ActivityNewHandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityNewHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
  }
}
