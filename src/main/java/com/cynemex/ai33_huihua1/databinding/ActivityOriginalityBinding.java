/*
 * Keeps the template screen's six views as final fields: a banner container, three text buttons,
 * an icon and a content text. The constructor hands the component, root and observed-field count
 * to ViewDataBinding and then stores each view.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the template screen (activity_originality).
 */
public abstract class ActivityOriginalityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters run in field-name order; btnCopy, btnDetail and btnUse are all TextViews, so
   * passing them out of order still compiles but wires the wrong buttons.
   */
  public ActivityOriginalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView btnCopy, TextView btnDetail, TextView btnUse,
      ImageView imgIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnCopy = btnCopy;
    this.btnDetail = btnDetail;
    this.btnUse = btnUse;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
  }
}
