/*
 * Holds every view of the login layout as a final, non-null field: its panels, inputs, separators
 * and text links. The constructor receives all 26 views from ActivityLoginDaohang19BindingImpl and
 * stores them once. After that, no code here changes them.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of LoginActivity: the entry screen, the form of both modes (code row, confirmation row) and the agreement.
 */
public abstract class ActivityLoginDaohang19Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  /**
   * imgClose2 and imgReturn are the only two ImageViews besides ivAgreeCheck.
   */
  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutEntry;

  @NonNull
  public final LinearLayout layoutEntryButtons;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutPasswordConfirm;

  /**
   * Typed as a plain View because the binding only needs a reference, not any widget methods.
   */
  @NonNull
  public final View lineCode;

  /**
   * Also a plain View, like lineCode.
   */
  @NonNull
  public final View linePasswordConfirm;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAgreeTip;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvFormTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The parameters follow the field order, which is alphabetical.
   * ActivityLoginDaohang19BindingImpl passes bindings slots 1 to 26 in that same order, so slot
   * numbers and parameter positions line up one to one. Adding a view means changing this list,
   * the field list and the Impl's slot table together.
   */
  public ActivityLoginDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText etAccount,
      EditText etCode,
      EditText etPassword,
      EditText etPasswordConfirm,
      ImageView imgClose2,
      ImageView imgReturn,
      ImageView ivAgreeCheck,
      LinearLayout layoutAgreement,
      LinearLayout layoutCode,
      LinearLayout layoutEntry,
      LinearLayout layoutEntryButtons,
      LinearLayout layoutForm,
      LinearLayout layoutPasswordConfirm,
      View lineCode,
      View linePasswordConfirm,
      TextView tvAccountLabel,
      TextView tvAgreeTip,
      TextView tvAppName,
      TextView tvForgetPassword,
      TextView tvFormTitle,
      TextView tvPrivacyPolicy,
      TextView tvSendCode,
      TextView tvToLogin,
      TextView tvToRegister,
      TextView tvUserAgreement) {
    // The Impl passes 0 local fields, so the base class observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.imgClose2 = imgClose2;
    this.imgReturn = imgReturn;
    this.ivAgreeCheck = ivAgreeCheck;
    this.layoutAgreement = layoutAgreement;
    this.layoutCode = layoutCode;
    this.layoutEntry = layoutEntry;
    this.layoutEntryButtons = layoutEntryButtons;
    this.layoutForm = layoutForm;
    this.layoutPasswordConfirm = layoutPasswordConfirm;
    this.lineCode = lineCode;
    this.linePasswordConfirm = linePasswordConfirm;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAgreeTip = tvAgreeTip;
    this.tvAppName = tvAppName;
    this.tvForgetPassword = tvForgetPassword;
    this.tvFormTitle = tvFormTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSendCode = tvSendCode;
    this.tvToLogin = tvToLogin;
    this.tvToRegister = tvToRegister;
    this.tvUserAgreement = tvUserAgreement;
  }
}
