/*
 * Wraps a RelativeLayout root for a folder-list row; getRoot returns the public field, which a
 * caller must assign first.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VwLayoutItemFolderListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
