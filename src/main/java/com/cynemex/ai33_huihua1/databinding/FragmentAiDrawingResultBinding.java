/*
 * Holds fifteen views of the drawing result layout as public final fields; the constructor passes
 * the component, root and observed-field count to ViewDataBinding, then stores each argument in
 * the field of the same name. Parameters run in field-name order, and a subclass must pass them in
 * exactly that sequence.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Views of the drawing result layout (fragment_ai_drawing_result), in the parameter order that
 * FragmentAiDrawingResultBindingImpl passes them.
 */
public abstract class FragmentAiDrawingResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView imgClickFinish;

  /**
   * A RoundedImageView from the shapeimageview library, so the slot passed here must hold that
   * type and not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgSet;

  /**
   * Typed TextView despite its name; llSave is also a TextView, and llShare is an ImageView.
   */
  @NonNull
  public final TextView llDelete;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llSaveContainer;

  @NonNull
  public final ImageView llShare;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTime;

  /**
   * Many neighbouring parameters share a type (llDelete, llSave, mTitle, tvAgain and tvErrorText
   * are all TextViews), so swapping two of them still compiles but wires the wrong view.
   */
  public FragmentAiDrawingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView imgClickFinish, RoundedImageView imgSet, TextView llDelete,
      LinearLayout llError, LinearLayout llLoading, TextView llSave, LinearLayout llSaveContainer,
      ImageView llShare, TextView mTitle, ProgressBar progressBar, TextView tvAgain,
      TextView tvErrorText, TextView tvFinish, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.imgClickFinish = imgClickFinish;
    this.imgSet = imgSet;
    this.llDelete = llDelete;
    this.llError = llError;
    this.llLoading = llLoading;
    this.llSave = llSave;
    this.llSaveContainer = llSaveContainer;
    this.llShare = llShare;
    this.mTitle = mTitle;
    this.progressBar = progressBar;
    this.tvAgain = tvAgain;
    this.tvErrorText = tvErrorText;
    this.tvFinish = tvFinish;
    this.tvTime = tvTime;
  }
}
