package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the agreement page (activity_privacy) that HttpPrivacy3Activity reads from the binding.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }
}
