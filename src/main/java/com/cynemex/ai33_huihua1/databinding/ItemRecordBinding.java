/*
 * Wraps a CardView root; getRoot returns the public field, which a caller must assign before use.
 */
package com.cynemex.ai33_huihua1.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
