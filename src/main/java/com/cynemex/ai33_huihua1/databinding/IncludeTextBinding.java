/*
 * Wraps a ConstraintLayout root for view-binding callers; getRoot returns the public field, which
 * a caller must assign first.
 */
package com.cynemex.ai33_huihua1.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeTextBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
