/*
 * Wraps a MaxHeightLayout root for view-binding callers; getRoot returns the public field, which a
 * caller must assign before use.
 */
package com.cynemex.ai33_huihua1.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cynemex.ai33_huihua1.util.pickvideo.MaxHeightLayout;

public final class VwLayoutFolderListBinding implements ViewBinding {
  @NonNull
  public MaxHeightLayout rootLayout;

  @Override
  @NonNull
  public MaxHeightLayout getRoot() {
    return rootLayout;
  }
}
