/*
 * Declares the typed handles a record-list screen's binding exposes: cancel and select-all labels,
 * a delete button with its count label, a loading layout, the list, a content container, and the
 * nested binding of an included empty-state layout. A subclass builds the view array and passes
 * its entries to the constructor, which stores them in final fields after the base class is set
 * up.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final LinearLayout btDelete;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout minLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDeleteCount;

  /**
   * The 13 view arguments come in a fixed order that the subclass's array casts must follow;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, LinearLayout btDelete, TextView btnSelectAll, EmptyLayoutBinding emptyLayout,
      LinearLayout llLoading, TextView mTitle, LinearLayout minLine, ProgressBar progressBar,
      RecyclerView recyclerView, LinearLayout llContent, TextView tvDeleteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.btnSelectAll = btnSelectAll;
    this.emptyLayout = emptyLayout;
    this.llLoading = llLoading;
    this.minLine = minLine;
    this.recyclerView = recyclerView;
    this.llContent = llContent;
    this.tvDeleteCount = tvDeleteCount;
  }
}
