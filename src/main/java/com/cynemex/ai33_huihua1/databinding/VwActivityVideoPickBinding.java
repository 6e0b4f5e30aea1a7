/*
 * Declares the handles of a video-picking screen: a top bar with back and done layouts, a folder
 * label, the video list, and its progress indicator. A subclass passes views from its mapped array
 * in the constructor's argument order, and the constructor stores the six exposed ones in final
 * fields after the base class is set up.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VwActivityVideoPickBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbVideoPick;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final RecyclerView rvVideoPick;

  @NonNull
  public final RelativeLayout tbPick;

  @NonNull
  public final TextView tvFolder;

  /**
   * The eleven view arguments must arrive in this exact order, because the subclass supplies them
   * as positional casts from its array.
   */
  public VwActivityVideoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFolder, LinearLayout llFolder, TextView mTitle, ProgressBar pbVideoPick,
      RelativeLayout relalg3, RelativeLayout rlBack, RelativeLayout rlDone, View rvTopDivider,
      RecyclerView rvVideoPick, RelativeLayout tbPick, TextView tvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbVideoPick = pbVideoPick;
    this.rlBack = rlBack;
    this.rlDone = rlDone;
    this.rvVideoPick = rvVideoPick;
    this.tbPick = tbPick;
    this.tvFolder = tvFolder;
  }
}
