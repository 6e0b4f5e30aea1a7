/*
 * Wraps a LinearLayout root; getRoot returns the public field, which a caller must assign before
 * use.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
