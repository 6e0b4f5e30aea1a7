/*
 * Wraps a single TextView as the root; getRoot returns the public field, which a caller must
 * assign first.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TvTextBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
