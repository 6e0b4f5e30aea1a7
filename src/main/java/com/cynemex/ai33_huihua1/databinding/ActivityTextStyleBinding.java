/*
 * Holds the single RecyclerView of the text style screen; the constructor forwards the component,
 * root and observed-field count to ViewDataBinding, then stores the list.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the text style screen (activity_text_style).
 */
public abstract class ActivityTextStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
