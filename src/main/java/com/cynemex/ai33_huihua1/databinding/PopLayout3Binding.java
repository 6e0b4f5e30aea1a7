/*
 * Wraps a LinearLayout root; getRoot returns the public rootLayout field, which a caller must
 * assign first.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopLayout3Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
